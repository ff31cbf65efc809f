// Stand-in for the app's backend: follows, fans, user spaces, blocking, reports and the caller's own numbers.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** User/FollowOrCancel, FetchFollowUsers, FetchFansUsers; Video/GetUserSpace, Block, CancelBlock; UserFaq/TipOff; UserPerformance/GetMyPerformance. */
public final class Social {
    /** "blocker>blocked" pairs. */
    public final Set<String> blocks = new HashSet<>();
    /** Reports: {reporter, reported, content, attachmentUids, time}. */
    public final List<Map<String, Object>> tipOffs = new ArrayList<>();
    private final Server s;

    Social(Server s) {
        this.s = s;
        State st = s.state;
        s.postAuth("api/User/FollowOrCancel", r -> {
            State.User other = user(st, r.str("userUid"));
            Env.check(!other.uid.equals(r.user.uid), "不能关注自己");
            String key = r.user.uid + ">" + other.uid;
            if (!r.bool("follow")) st.follows.remove(key);
            else if (!st.follows.containsKey(key)) {
                Env.check(!blockedEither(r.user.uid, other.uid), "对方已将你拉黑或你已拉黑对方");
                st.follows.put(key, st.now());
                st.notify(other.uid, r.user.uid, 4, r.user.nickName + " 关注了你", fan(st, r.user, other.uid, null));
            }
            return Env.ok();
        });
        s.postAuth("api/User/FetchFollowUsers", r -> Env.ok(people(st, r, true)));
        s.postAuth("api/User/FetchFansUsers", r -> Env.ok(people(st, r, false)));
        s.get("api/Video/GetUserSpace", r -> Env.ok(space(st, r, user(st, r.str("uid")))));
        s.getAuth("api/UserPerformance/GetMyPerformance", r -> Env.ok(space(st, r, r.user)));
        s.postAuth("api/Video/Block", r -> {
            State.User other = user(st, r.str("userUid"));
            Env.check(!other.uid.equals(r.user.uid), "不能拉黑自己");
            blocks.add(r.user.uid + ">" + other.uid);
            st.follows.remove(r.user.uid + ">" + other.uid);
            st.follows.remove(other.uid + ">" + r.user.uid);
            return Env.ok("已拉黑");
        });
        s.postAuth("api/Video/CancelBlock", r -> {
            blocks.remove(r.user.uid + ">" + user(st, r.str("userUid")).uid);
            return Env.ok("已取消拉黑");
        });
        s.postAuth("api/UserFaq/TipOff", r -> {
            tipOffs.add(Env.map("reporter", r.user.uid, "reported", r.str("userUid"), "content", r.need("content", "请填写举报内容"),
                    "attachmentUids", r.str("attachmentUids"), "time", st.now()));
            return Env.ok("举报已提交");
        });
    }

    boolean blockedEither(String a, String b) { return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a); }

    static State.User user(State st, String uid) throws Env.Fail {
        State.User u = st.users.get(uid);
        Env.check(u != null, "用户不存在");
        return u;
    }

    /** Follows (or fans) of userUid, or of the caller, newest first by follow time, filtered by keyword. */
    private List<Map<String, Object>> people(State st, Req r, boolean following) {
        String who = r.has("userUid") ? r.str("userUid") : r.user.uid, k = r.str("keyword");
        List<Map<String, Object>> all = new ArrayList<>();
        st.follows.forEach((pair, time) -> {
            String[] p = pair.split(">");
            State.User other = st.users.get(following ? p[1] : p[0]);
            if ((following ? p[0] : p[1]).equals(who) && (k.isEmpty() || other.nickName.contains(k) || k.equals(other.xldCode)))
                all.add(fan(st, other, r.user.uid, time));
        });
        return Paging.byTime(all, m -> (String) m.get("createTime"), r);
    }

    /** Another user as AttentionFansBean and the Fanse notification read him. */
    static Map<String, Object> fan(State st, State.User u, String viewer, String time) {
        return Env.map("_id", Integer.parseInt(u.userCode) % 100000, "userUid", u.uid, "nickName", u.nickName, "avatarKey", u.avatarKey,
                "avatarUrl", u.avatarUrl, "introduction", u.introduction, "xldCode", u.xldCode, "createTime", time,
                "follow", st.follows(viewer, u.uid), "beFollowed", st.follows(u.uid, viewer),
                "followNum", st.follows.keySet().stream().filter(f -> f.endsWith(">" + u.uid)).count());
    }

    /** A user's page (PerformanceBean): counts, balances for the owner, and the caller's relation. */
    private Map<String, Object> space(State st, Req r, State.User u) {
        String me = r.user == null ? null : r.user.uid;
        List<Videos.Video> mine = s.area(Videos.class).videos.stream().filter(v -> !v.deleted && v.userUid.equals(u.uid)).collect(Collectors.toList());
        Wallet w = s.area(Wallet.class);
        boolean own = u.uid.equals(me);
        return Env.map("uid", u.uid, "xldCode", u.xldCode, "nickName", u.nickName, "introduction", u.introduction, "avatarKey", u.avatarKey,
                "avatarUrl", u.avatarUrl, "registrationDate", u.registrationDate, "memberLevel", u.memberLevel, "shopid", u.shopId,
                "totalBeLikedNum", mine.stream().mapToInt(v -> v.likes.size()).sum(),
                "totalFollowNum", st.follows.keySet().stream().filter(f -> f.startsWith(u.uid + ">")).count(),
                "totalFansNum", st.follows.keySet().stream().filter(f -> f.endsWith(">" + u.uid)).count(),
                "videoNum", mine.size(), "likeNum", s.area(Videos.class).videos.stream().filter(v -> !v.deleted && v.likes.contains(u.uid)).count(),
                "xldBalance", own ? w.balance(u, 1000) : 0, "xlzBalance", own ? w.balance(u, 1003) : 0,
                "contribution", own ? w.balance(u, 1002) : 0, "stock", 0, "hasRealName", u.userCredentialStatus == 2,
                "isBlockedByOther", me != null && blocks.contains(u.uid + ">" + me), "blockedOther", me != null && blocks.contains(me + ">" + u.uid),
                "follow", st.follows(me, u.uid));
    }
}
