// Stand-in for the app's backend: balances per currency, their changes, transfers, exchanges, sends, withdrawals, the address book.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/** Wallet/*, Transfer/*, Exchange/*, Send/*, UserAddressBook/*, Withdraw/*. */
public final class Wallet {
    /** Currency settings: price, what may be done with it, and the fee of each move (fractions; a send pays a flat miner fee). */
    public static final class Setting {
        public int currency;
        public String name;
        public double priceCny, changePct, transferFee, exchangeFee, sendFee, withdrawFee, minWithdraw = 10, maxWithdraw = 5000;
        public boolean canTransfer, canExchangeIn, canExchangeOut, canSend;
        Setting(int currency, String name, double priceCny, boolean transfer, boolean in, boolean out, boolean send) {
            this.currency = currency; this.name = name; this.priceCny = priceCny;
            canTransfer = transfer; canExchangeIn = in; canExchangeOut = out; canSend = send;
            transferFee = 0.01; exchangeFee = 0.02; sendFee = 1; withdrawFee = 0.05;
        }
    }

    /** One balance change, with the fields XlcItemBean and XlzItemBean read. */
    public static final class Change {
        public int id, type, currency, status = 1;
        public double amount, balance, actualAmount, feeAmount, totalAmount;
        public String notes = "", remark = "", fromUserCode = "", toUserCode = "", toAddress = "", fromAddress = "", txId = "", memo = "";
        public String createTime, sendTime = "", verifyTime = "", blockTime = "", fromNickName = "", robotNo = "";
        transient String uid;
    }

    public final Map<Integer, Setting> settings = new LinkedHashMap<>();
    public final Map<String, Map<Integer, Double>> balances = new HashMap<>();
    public final List<Change> changes = new ArrayList<>();
    /** "uid|currency" -> the deposit address GenerateAddress gave out. */
    public final Map<String, String> addresses = new HashMap<>();
    public final List<Map<String, Object>> addressBook = new ArrayList<>();
    /** Bank card last used per user, offered again by GetWithdrawalInfo. */
    final Map<String, Map<String, Object>> cards = new HashMap<>();
    private final Server s;

    Wallet(Server s) {
        this.s = s;
        State st = s.state;
        for (Setting c : Arrays.asList(new Setting(1000, "XLD", 0.5, true, true, true, true), new Setting(1002, "贡献值", 0, false, false, false, false), new Setting(1004, "锁定XLD", 0.5, false, false, false, false),
                new Setting(1003, "鲜绿", 1, false, true, true, false), new Setting(1009, "余额", 1, false, true, false, false),
                new Setting(2000, "USDT", 7, true, true, true, true))) settings.put(c.currency, c);
        for (State.User u : st.users.values()) {
            change(u, 1000, 1000, 3, "初始资金");
            change(u, 1003, 100, 3, "初始资金");
            change(u, 1009, 100, 3, "初始资金");
            change(u, 2000, 50, 3, "初始资金");
        }

        s.postAuth("api/Wallet/GetMyWalletInfo", r -> Env.ok(Env.map("balance", balance(r.user, cur(r, "currency")))));
        s.getAuth("api/Wallet/GetCoinAssetInfo", r -> {
            Setting c = setting(cur(r, "currency"));
            double b = balance(r.user, c.currency);
            return Env.ok(Env.map("balance", b, "currency", c.currency, "changePct", c.changePct, "priceCny", c.priceCny, "priceUsd", c.priceCny / 7,
                    "totalValueCny", b * c.priceCny, "totalValueUsd", b * c.priceCny / 7, "canTrade", c.canTransfer || c.canExchangeOut));
        });
        s.getAuth("api/Wallet/GetCurrencySetting", r -> {
            Setting c = setting(cur(r, "currency"));
            return Env.ok(Env.map("currency", c.currency, "canTransfer", c.canTransfer, "canExchangeIn", c.canExchangeIn, "canExchangeOut", c.canExchangeOut));
        });
        s.postAuth("api/Wallet/FindWalletChanges", r -> {
            List<String> types = Arrays.asList(r.str("types").split(",")), excluded = Arrays.asList(r.str("excludeTypes").split(","));
            return Paging.byIndex(mine(r.user, r.has("currency") ? cur(r, "currency") : 0).stream()
                    .filter(c -> (!r.has("types") || types.contains(String.valueOf(c.type))) && !excluded.contains(String.valueOf(c.type))
                            && (!r.has("beginTime") || c.createTime.compareTo(r.str("beginTime")) >= 0)
                            && (!r.has("endTime") || c.createTime.compareTo(r.str("endTime")) < 0)).collect(Collectors.toList()), r);
        });
        s.postAuth("api/Wallet/FindReceiveDetails", r -> Paging.byIndex(ofType(r, 3), r));
        s.postAuth("api/Wallet/FindSendDetails", r -> Paging.byIndex(ofType(r, 4), r));
        s.postAuth("api/Wallet/GenerateAddress", r -> {
            Setting c = setting(cur(r, "currency"));
            return Env.ok(addresses.computeIfAbsent(r.user.uid + "|" + c.currency, k -> "0x" + UUID.randomUUID().toString().replace("-", "")));
        });
        s.getAuth("api/Wallet/GetFreshGreenInfo", r -> Env.ok(Env.map("balance", balance(r.user, 1003),
                "realNameFreshGreenBonus", RealName.BONUS, "recommendedRealNameFreshGreenBonus", RealName.INVITER_BONUS,
                "recommendedRobotFreshGreenBonusPct", Team.INVITER_PCT)));
        s.postAuth("api/Wallet/FindFreshGreenChanges", r -> Paging.byIndex(mine(r.user, 1003), r));
        s.getAuth("api/Wallet/GetContributionInfo", r -> Env.ok(Env.map("contribution", balance(r.user, 1002),
                "totalContribution", mine(r.user, 1002).stream().filter(c -> c.amount > 0).mapToDouble(c -> c.amount).sum(),
                "likeContributionBonus", 0.1, "commentContributionBonus", 0.2, "maxLikeContributionBonusDaily", 5, "maxCommentContributionBonusDaily", 5,
                "freeMiningTimes", 0, "totalFreeMiningTimes", 0, "livingContributionBonus", 0, "livingContributionStep", 0,
                "miningContributionBonus", 0, "recommendedContributionBonus", 0, "videoLikeContributionBonus", 0, "videoLikeContributionStep", 0)));
        s.postAuth("api/Wallet/FindFreeTimeCostRecords", r -> Paging.byIndex(mine(r.user, 1000).stream().filter(c -> c.type == 9)
                .map(c -> Env.map("createTime", c.createTime, "no", String.valueOf(c.id))).collect(Collectors.toList()), r));
        s.getAuth("api/Wallet/GetAdBonusHistoryRecord", r -> {
            Map<String, Double> byDay = new LinkedHashMap<>();
            for (Change c : mine(r.user, 1002)) byDay.merge(c.createTime.substring(0, 10), c.amount, Double::sum);
            String today = st.now().substring(0, 10);
            return Env.ok(Env.map("dailyBonusMoney", byDay.getOrDefault(today, 0.0),
                    "monthBonusMoney", byDay.entrySet().stream().filter(e -> e.getKey().startsWith(today.substring(0, 7))).mapToDouble(Map.Entry::getValue).sum(),
                    "adGameDailyGoldInfo", Env.map("no", 0, "yGold", 0, "adGameDailyGoldList", new ArrayList<>()),
                    "adBonusHistoryRecordList", byDay.entrySet().stream().map(e -> Env.map("bonusDate", e.getKey(), "strMonth", e.getKey().substring(0, 7),
                            "contribution", e.getValue())).collect(Collectors.toList())));
        });
        s.postAuth("api/Transfer/GetTransferInfo", r -> {
            Setting c = setting(cur(r, "currency"));
            return Env.ok(Env.map("balance", balance(r.user, c.currency), "feePct", c.transferFee * 100, "actAmount", 0));
        });
        s.postAuth("api/Transfer/GetReceiverInfo", r -> {
            State.User to = byXld(st, r.str("toXLDCode"));
            return Env.ok(Env.map("isExisted", to != null, "realName", to == null ? "" : mask(to.fullName.isEmpty() ? to.nickName : to.fullName)));
        });
        s.postAuth("api/Transfer/Transfer", r -> {
            Setting c = setting(cur(r, "currency"));
            Env.check(c.canTransfer, c.name + "暂不支持转账");
            State.User to = byXld(st, r.need("toXLDCode", "请输入收款人编号"));
            Env.check(to != null, "收款人不存在");
            Env.check(to != r.user, "不能转账给自己");
            double amount = take(r, c);
            double fee = round(amount * c.transferFee);
            Change out = change(r.user, c.currency, -amount, 1, "转账给" + to.xldCode);
            Change in = change(to, c.currency, amount - fee, 2, "来自" + r.user.xldCode);
            out.feeAmount = in.feeAmount = fee;
            out.actualAmount = in.actualAmount = amount - fee;
            out.fromUserCode = in.fromUserCode = r.user.userCode;
            out.toUserCode = in.toUserCode = to.userCode;
            return Env.ok("转账成功");
        });
        s.getAuth("api/Exchange/GetExchangeInfo", r -> {
            Setting from = setting(cur(r, "fromCurrency")), to = setting(cur(r, "toCurrency"));
            return Env.ok(Env.map("fromCurrency", from.currency, "toCurrency", to.currency, "rate", rate(from, to), "feePct", from.exchangeFee,
                    "fromBalance", balance(r.user, from.currency), "canExchange", from.canExchangeOut && to.canExchangeIn,
                    "hasRealName", r.user.userCredentialStatus == 2, "actAmount", 0, "feeAmount", 0));
        });
        s.postAuth("api/Exchange/Estimate", r -> {
            Setting from = setting(cur(r, "from")), to = setting(cur(r, "to"));
            double amount = r.dbl("amount"), fee = round(amount * from.exchangeFee);
            return Env.ok(Env.map("fromAmount", amount, "feeAmount", fee, "feePct", from.exchangeFee, "rate", rate(from, to),
                    "actAmount", round((amount - fee) * rate(from, to))));
        });
        s.postAuth("api/Exchange/Exchange", r -> {
            Setting from = setting(cur(r, "from")), to = setting(cur(r, "to"));
            Env.check(from.currency != to.currency && from.canExchangeOut && to.canExchangeIn, "该币种暂不支持兑换");
            double amount = take(r, from), fee = round(amount * from.exchangeFee), got = round((amount - fee) * rate(from, to));
            change(r.user, from.currency, -amount, 5, "兑换为" + to.name).feeAmount = fee;
            change(r.user, to.currency, got, 6, "由" + from.name + "兑换").feeAmount = fee;
            return Env.ok();
        });
        s.postAuth("api/Send/GetSendInfo", r -> {
            Setting c = setting(cur(r, "currency"));
            return Env.ok(Env.map("currency", c.currency, "balance", balance(r.user, c.currency), "feePct", c.sendFee, "price", c.priceCny,
                    "hasMemo", false, "memo", "", "hasVerificationCodeCheck", true));
        });
        s.postAuth("api/Send/Send", r -> {
            Setting c = setting(cur(r, "currency"));
            Env.check(c.canSend, c.name + "暂不支持提币");
            String address = r.need("toAddress", "请输入地址");
            st.checkL2(r.user, r.str("l2Pwd"));
            st.useCode(r.need("mobileNoOrEmailAddress", "请输入手机号或邮箱"), r.has("type") ? r.str("type") : "6", r.str("verificationCode"));
            double amount = take(r, c), fee = c.sendFee;
            Change out = change(r.user, c.currency, -amount, 4, "提币");
            out.toAddress = address;
            out.memo = r.str("memo");
            out.remark = r.str("remark");
            out.feeAmount = fee;
            out.actualAmount = amount - fee;
            out.totalAmount = amount;
            out.sendTime = out.createTime;
            out.txId = UUID.randomUUID().toString().replace("-", "");
            String owner = addresses.entrySet().stream().filter(e -> e.getValue().equals(address)).map(e -> e.getKey().split("\\|")[0]).findFirst().orElse(null);
            out.status = owner == null ? 0 : 2;
            if (owner != null) {
                Change in = change(st.users.get(owner), c.currency, amount - fee, 3, "充值");
                in.fromAddress = addresses.get(r.user.uid + "|" + c.currency) == null ? "" : addresses.get(r.user.uid + "|" + c.currency);
                in.toAddress = address;
                in.txId = out.txId;
                in.blockTime = in.createTime;
            }
            return Env.ok(out.txId);
        });
        s.postAuth("api/UserAddressBook/FindUserAddressBooks", r -> Paging.byIndex(addressBook.stream()
                .filter(a -> a.get("uid").equals(r.user.uid) && (!r.has("currency") || a.get("currency").equals(r.str("currency"))))
                .map(a -> Env.map("id", a.get("id"), "name", a.get("name"), "address", a.get("address"), "currency", a.get("currency"), "isDefault", a.get("isDefault")))
                .collect(Collectors.toList()), r));
        s.postAuth("api/UserAddressBook/CreateUserAddressBook", r -> {
            st.checkL2(r.user, r.str("l2Pwd"));
            String currency = String.valueOf(setting(cur(r, "currency")).currency);
            if (r.bool("isDefault")) addressBook.stream().filter(a -> a.get("uid").equals(r.user.uid) && a.get("currency").equals(currency)).forEach(a -> a.put("isDefault", false));
            addressBook.add(new LinkedHashMap<>(Env.map("id", st.nextId(), "uid", r.user.uid, "name", r.need("name", "请输入地址名称"),
                    "address", r.need("address", "请输入地址"), "currency", currency, "isDefault", r.bool("isDefault"))));
            return Env.ok();
        });
        s.postAuth("api/UserAddressBook/RemoveUserAddressBook", r -> {
            Env.check(addressBook.removeIf(a -> a.get("uid").equals(r.user.uid) && String.valueOf(a.get("id")).equals(r.str("id"))), "地址不存在");
            return Env.ok();
        });
        s.postAuth("api/Withdraw/GetWithdrawalInfo", r -> {
            Setting c = setting(r.has("currency") ? cur(r, "currency") : 1003);
            Map<String, Object> m = Env.map("balance", balance(r.user, c.currency), "feePct", (int) Math.round(c.withdrawFee * 100), "baseAmount", 10,
                    "minAmount", c.minWithdraw, "maxAmount", c.maxWithdraw, "toDayCanWithdrawal", true, "withdrawalDate1", 1, "withdrawalDate2", 31,
                    "hasPartner", false, "hasShare", false, "aliPay", "", "weiXin", "", "cardholderName", "", "bankName", "", "subbranch", "", "cardNo", "");
            m.putAll(cards.getOrDefault(r.user.uid, Map.of()));
            return Env.ok(m);
        });
        s.postAuth("api/Withdraw/WithdrawGreen", r -> withdraw(r, 1003));
        s.postAuth("api/Withdraw/WithdrawBalance", r -> withdraw(r, 1009));
    }

    public double balance(State.User u, int currency) {
        return balances.getOrDefault(u.uid, Map.of()).getOrDefault(currency, 0.0);
    }

    /** Moves a balance and records the change (type as in the walletAuditLogType dictionary). */
    public Change change(State.User u, int currency, double amount, int type, String notes) {
        double b = round(balance(u, currency) + amount);
        balances.computeIfAbsent(u.uid, k -> new HashMap<>()).put(currency, b);
        Change c = new Change();
        c.id = s.state.nextId();
        c.uid = u.uid;
        c.type = type;
        c.currency = currency;
        c.amount = round(amount);
        c.actualAmount = Math.abs(c.amount);
        c.totalAmount = c.amount;
        c.balance = b;
        c.notes = notes;
        c.createTime = s.state.now();
        changes.add(c);
        return c;
    }

    /** A withdrawal to a bank card: the card is kept for next time and the amount leaves with its fee; it waits for payout. */
    private Object withdraw(Req r, int currency) throws Env.Fail {
        Setting c = setting(currency);
        Map<String, Object> card = Env.map("cardholderName", r.need("cardholderName", "请输入持卡人姓名"), "bankName", r.need("bankName", "请输入银行名称"),
                "subbranch", r.str("subbranch"), "cardNo", r.need("cardNo", "请输入银行卡号"));
        double amount = r.dbl("amount");
        Env.check(amount >= c.minWithdraw && amount <= c.maxWithdraw, "提现金额需在" + c.minWithdraw + "到" + c.maxWithdraw + "之间");
        amount = take(r, c);
        cards.put(r.user.uid, card);
        Change out = change(r.user, currency, -amount, 7, "提现到" + card.get("bankName"));
        out.feeAmount = round(amount * c.withdrawFee);
        out.actualAmount = amount - out.feeAmount;
        out.status = 0;
        return Env.ok("提现申请已提交");
    }

    /** Checks the trade password and that the amount is positive and covered; returns it. */
    private double take(Req r, Setting c) throws Env.Fail {
        s.state.checkL2(r.user, r.str("l2Pwd"));
        double amount = r.dbl("amount");
        Env.check(amount > 0, "请输入正确的数量");
        Env.check(balance(r.user, c.currency) >= amount, "余额不足");
        return amount;
    }

    private List<Change> ofType(Req r, int type) throws Env.Fail {
        int currency = r.has("currency") ? cur(r, "currency") : 0;
        return mine(r.user, currency).stream().filter(c -> c.type == type).collect(Collectors.toList());
    }

    /** The user's changes in one currency (0: all), newest first. */
    List<Change> mine(State.User u, int currency) {
        List<Change> out = changes.stream().filter(c -> c.uid.equals(u.uid) && (currency == 0 || c.currency == currency)).collect(Collectors.toList());
        java.util.Collections.reverse(out);
        return out;
    }

    private int cur(Req r, String key) throws Env.Fail {
        int c = r.num(key, -1);
        Env.check(settings.containsKey(c), "不支持的币种");
        return c;
    }

    private Setting setting(int currency) throws Env.Fail {
        Env.check(settings.containsKey(currency), "不支持的币种");
        return settings.get(currency);
    }

    private static double rate(Setting from, Setting to) { return to.priceCny == 0 ? 0 : round(from.priceCny / to.priceCny); }

    static double round(double v) { return Math.round(v * 1e6) / 1e6; }

    private static State.User byXld(State st, String code) {
        for (State.User u : st.users.values()) if (code.equalsIgnoreCase(u.xldCode) || code.equals(u.userCode)) return u;
        return null;
    }

    private static String mask(String name) { return name.length() <= 1 ? name : "*" + name.substring(1); }
}
