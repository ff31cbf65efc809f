// Stand-in for the app's backend: robots (bought with XLD, producing mining output) and the referral team.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Robot/GetRobotInfoes, EstOuput, BuyRobot, FindRobotRecords; UserPerformance/GetTeamInfo, FindReferrals, FindIssueDetails. */
public final class Team {
    /** Share of a robot's price the buyer's inviter gets, in fresh green (1003). */
    static final double INVITER_PCT = 0.05;

    /** A robot kind: grade, price in XLD, fresh green it needs held, output per hour, days valid, limit per user. */
    public static final class Kind {
        public int investmentGrade, validityPeriod, maxPerUser;
        public double costXLDAmount, requireFreshGreen, outputHourly, contributionBonus, freshGreenBonus;
        Kind(int grade, double cost, double green, double hourly, int days, int max) {
            investmentGrade = grade; costXLDAmount = cost; requireFreshGreen = green; outputHourly = hourly; validityPeriod = days; maxPerUser = max;
            contributionBonus = cost / 100; freshGreenBonus = cost / 50;
        }
    }

    /** A bought robot (HistroyRobotBean). */
    public static final class Robot {
        public String uid, no, createTime, startTime, endTime;
        public int investmentGrade, validityPeriod, status = 1, presentType, sourceHonorLevel, availableTimes, numOfHold = 1, validityType = 1;
        public double costAmount, outputHourly, totalOutput, contributionBonus, freshGreenBonus, requireFreshGreen;
        public boolean isLoop;
        transient String owner;
    }

    public final List<Kind> kinds = new ArrayList<>();
    public final List<Robot> robots = new ArrayList<>();
    private final Server s;

    Team(Server s) {
        this.s = s;
        State st = s.state;
        kinds.add(new Kind(1, 100, 0, 0.05, 30, 5));
        kinds.add(new Kind(2, 500, 10, 0.3, 60, 3));
        kinds.add(new Kind(3, 2000, 50, 1.5, 90, 2));

        s.postAuth("api/Robot/GetRobotInfoes", r -> Env.ok(kinds.stream().map(k -> {
            Map<String, Object> m = Server.GSON.fromJson(Server.GSON.toJson(k), Map.class);
            m.put("numOfHold", active(r.user).stream().filter(b -> b.investmentGrade == k.investmentGrade).count());
            m.put("estTotalOutput", k.outputHourly * 24 * k.validityPeriod);
            return m;
        }).collect(Collectors.toList())));
        s.postAuth("api/Robot/EstOuput", r -> Env.ok(hourlyOutput(r.user)));
        s.postAuth("api/Robot/BuyRobot", r -> {
            Kind k = kinds.stream().filter(x -> x.investmentGrade == r.num("investmentGrade", -1)).findFirst().orElse(null);
            Env.check(k != null, "没有这个机器人");
            st.checkL2(r.user, r.str("l2Pwd"));
            Wallet w = s.area(Wallet.class);
            Env.check(active(r.user).stream().filter(b -> b.investmentGrade == k.investmentGrade).count() < k.maxPerUser, "已达到持有上限");
            Env.check(w.balance(r.user, 1003) >= k.requireFreshGreen, "鲜绿不足" + k.requireFreshGreen);
            Env.check(w.balance(r.user, 1000) >= k.costXLDAmount, "余额不足");
            Robot b = new Robot();
            b.uid = java.util.UUID.randomUUID().toString();
            b.no = "R" + st.nextId();
            b.owner = r.user.uid;
            b.investmentGrade = k.investmentGrade;
            b.validityPeriod = k.validityPeriod;
            b.costAmount = k.costXLDAmount;
            b.outputHourly = k.outputHourly;
            b.requireFreshGreen = k.requireFreshGreen;
            b.contributionBonus = k.contributionBonus;
            b.freshGreenBonus = k.freshGreenBonus;
            b.createTime = b.startTime = st.now();
            b.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + k.validityPeriod * 86400000L));
            robots.add(b);
            w.change(r.user, 1000, -k.costXLDAmount, 8, "购买机器人" + b.no).robotNo = b.no;
            w.change(r.user, 1002, k.contributionBonus, 8, "购买机器人贡献").robotNo = b.no;
            w.change(r.user, 1003, k.freshGreenBonus, 8, "购买机器人奖励").robotNo = b.no;
            r.user.investmentGrade = Math.max(r.user.investmentGrade, k.investmentGrade);
            State.User inviter = r.user.inviterUid == null ? null : st.users.get(r.user.inviterUid);
            if (inviter != null) {
                Wallet.Change c = w.change(inviter, 1003, Wallet.round(k.costXLDAmount * INVITER_PCT), 11, "推荐奖励");
                c.fromNickName = r.user.nickName;
                c.fromUserCode = r.user.userCode;
                c.robotNo = b.no;
            }
            return Env.ok();
        });
        s.postAuth("api/Robot/FindRobotRecords", r -> Paging.byIndex(robots.stream().filter(b -> b.owner.equals(r.user.uid)
                && (!r.has("investmentGrade") || r.num("investmentGrade", 0) == 0 || b.investmentGrade == r.num("investmentGrade", 0)))
                .map(b -> { b.status = b.endTime.compareTo(st.now()) > 0 ? 1 : 2; return b; })
                .sorted((a, b) -> b.createTime.compareTo(a.createTime)).collect(Collectors.toList()), r));
        s.getAuth("api/UserPerformance/GetTeamInfo", r -> {
            State.User u = r.user;
            List<State.User> team = team(u);
            int valid = (int) referrals(u).stream().filter(this::valid).count();
            Wallet w = s.area(Wallet.class);
            List<Wallet.Change> bonus = w.mine(u, 1003).stream().filter(c -> c.type == 11).collect(Collectors.toList());
            return Env.ok(Env.map("uid", u.uid, "nickName", u.nickName, "avatarKey", u.avatarKey, "avatarUrl", u.avatarUrl,
                    "honorLevel", String.valueOf(honor(valid)), "honorLevelAct", honor(valid), "countOfValidReferrals", valid,
                    "registrationDate", u.registrationDate, "investmentGrade", u.investmentGrade, "teamPerformance", performance(team),
                    "teamValidSize", team.stream().filter(this::valid).count(), "totalBonus", bonus.stream().mapToDouble(c -> c.amount).sum(),
                    "lastBonus", bonus.isEmpty() ? 0 : bonus.get(0).amount, "lastTotalPool", 0, "activity", (double) valid));
        });
        s.postAuth("api/UserPerformance/FindReferrals", r -> Paging.byIndex(referrals(r.user).stream().map(u -> {
            List<State.User> team = team(u);
            int valid = (int) referrals(u).stream().filter(this::valid).count();
            return Env.map("uid", u.uid, "nickName", u.nickName, "userCode", u.userCode, "registrationDate", u.registrationDate,
                    "countOfValidReferrals", valid, "teamValidSize", team.stream().filter(this::valid).count(), "teamPerformance", performance(team),
                    "honorLevel", honor(valid), "memberLevel", u.memberLevel, "avatarUrl", u.avatarUrl);
        }).collect(Collectors.toList()), r));
        s.postAuth("api/UserPerformance/FindIssueDetails", r -> Paging.byIndex(s.area(Wallet.class).mine(r.user, 0).stream()
                .filter(c -> c.type == 11).map(c -> Env.map("type", c.type, "createTime", c.createTime, "amount", c.amount)).collect(Collectors.toList()), r));
    }

    List<Robot> active(State.User u) {
        String now = s.state.now();
        return robots.stream().filter(b -> b.owner.equals(u.uid) && b.endTime.compareTo(now) > 0).collect(Collectors.toList());
    }

    /** What the user's running robots add to a mining session per hour. */
    double hourlyOutput(State.User u) { return active(u).stream().mapToDouble(b -> b.outputHourly).sum(); }

    /** Users who registered with this user's invitation code. */
    List<State.User> referrals(State.User u) {
        return s.state.users.values().stream().filter(o -> u.uid.equals(o.inviterUid)).collect(Collectors.toList());
    }

    /** Everyone below the user through invitation codes. */
    List<State.User> team(State.User u) {
        List<State.User> out = new ArrayList<>();
        for (State.User o : referrals(u)) { out.add(o); out.addAll(team(o)); }
        return out;
    }

    /** A referral counts once it owns a robot. */
    private boolean valid(State.User u) { return robots.stream().anyMatch(b -> b.owner.equals(u.uid)); }

    private double performance(List<State.User> team) {
        return robots.stream().filter(b -> team.stream().anyMatch(u -> u.uid.equals(b.owner))).mapToDouble(b -> b.costAmount).sum();
    }

    private static int honor(int valid) { return valid >= 30 ? 3 : valid >= 10 ? 2 : valid >= 3 ? 1 : 0; }
}
