// Stand-in for the app's backend: real-name checks (credential upload, review, pay order, face check token and result).
package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * UserCredential/*. Status: 0 none, 1 in review, 2 passed, 999 failed. Saving the
 * credentials puts them in review; {@link #review} decides (the operator's part); the face check
 * is the identity service's stand-in, which does not pass, so VerifyLivingResult fails the check and
 * answers the failure with its reason. The status tells whether the user has paid the fee and its price (0 when no fee
 * is asked): the app opens the pay page while it is unpaid and the price is above 0.
 */
public final class RealName {
    static final double BONUS = 10, INVITER_BONUS = 5;
    /** Whether the app must pay for the check, its price, and whether it asks for a face check. */
    public boolean needPay = false, livingCheck = true;
    public String payMoney = "1.00";
    public final Map<String, Map<String, Object>> credentials = new HashMap<>();
    public final Map<String, String> reasons = new HashMap<>();
    /** Pay orders made by AuthenticationPay: order no -> {uid, payType, paid}. */
    public final Map<String, Map<String, Object>> orders = new HashMap<>();
    final Map<String, String> livingTokens = new HashMap<>();
    private final Server s;

    RealName(Server s) {
        this.s = s;
        State st = s.state;
        s.getAuth("api/UserCredential/GetRealNameStatus", r -> {
            Map<String, Object> c = credentials.getOrDefault(r.user.uid, Map.of());
            return Env.ok(Env.map("userCredentialStatus", r.user.userCredentialStatus, "realName", c.getOrDefault("name", ""),
                    "idCard", c.getOrDefault("idNo", ""), "reason", reasons.getOrDefault(r.user.uid, ""), "isRealNameFeePaid", paid(r.user),
                    "livingRealNameFee", needPay ? payMoney : "0", "isLivingCheck", livingCheck));
        });
        s.getAuth("api/UserCredential/GetCurrentCredentialInfo", r -> {
            Map<String, Object> c = credentials.get(r.user.uid);
            Env.check(c != null, "尚未提交实名信息");
            Map<String, Object> m = new HashMap<>(c);
            m.put("status", r.user.userCredentialStatus);
            m.put("reason", reasons.getOrDefault(r.user.uid, ""));
            m.put("userDisplayName", r.user.nickName);
            return Env.ok(m);
        });
        s.postAuth("api/UserCredential/SaveCredentialInfo", r -> {
            Env.check(r.user.userCredentialStatus != 2, "已通过实名认证");
            Env.check(r.user.userCredentialStatus != 1, "实名信息审核中");
            Map<String, Object> c = Env.map("id", st.nextId(), "userId", Integer.parseInt(r.user.userCode), "name", r.need("name", "请输入真实姓名"),
                    "idNo", r.need("idNo", "请输入证件号码"), "idType", r.num("idType", 1), "uploadTime", st.now(), "createTime", st.now(), "verifyTime", "");
            for (String side : new String[]{"frontSide", "reverseSide", "handheld"}) {
                State.FileRec f = st.files.get(r.str(side + "Uid"));
                Env.check(f != null, "请上传证件照片");
                c.put(side + "Uid", f.uid);
                c.put(side + "OriginalPath", "files/" + f.key);  // the app puts its API host before these
                c.put(side + "ThumbnailPath", "files/" + f.key);
            }
            credentials.put(r.user.uid, c);
            reasons.remove(r.user.uid);
            r.user.userCredentialStatus = 1;
            return Env.ok();
        });
        s.postAuth("api/UserCredential/AuthenticationPay", r -> {
            String no = "RN" + System.currentTimeMillis() + st.nextId(), type = r.str("payType");
            orders.put(no, Env.map("uid", r.user.uid, "payType", type, "amount", payMoney, "paid", false));
            Object param = type.equals("2") || type.equalsIgnoreCase("alipay")
                    ? "app_id=standin&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + payMoney + "\",\"subject\":\"实名认证\"}&method=alipay.trade.app.pay"
                    : Env.map("appid", "standin", "partnerid", "standin", "prepayid", no, "package", "Sign=WXPay",
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "standin");
            return Env.ok(Env.map("code", true, "msg", "下单成功", "payParam", param));
        });
        s.getAuth("api/UserCredential/GetLivingVerifyToken", r -> {
            Env.check(r.user.userCredentialStatus != 2, "已通过实名认证");
            Env.check(!needPay || paid(r.user), "请先支付认证费用");
            String token = UUID.randomUUID().toString().replace("-", "");
            livingTokens.put(r.user.uid, token);
            return Env.ok(token);
        });
        s.postAuth("api/UserCredential/VerifyLivingResult", r -> {
            Env.check(livingTokens.remove(r.user.uid) != null, "请先进行人脸认证");
            review(r.user, false, "人脸认证未通过");
            throw Env.fail("人脸认证未通过");
        });
    }

    boolean paid(State.User u) {
        return orders.values().stream().anyMatch(o -> u.uid.equals(o.get("uid")) && Boolean.TRUE.equals(o.get("paid")));
    }

    /** Ends a review: passed gives the bonus to the user and to whoever invited them; failed keeps the reason. */
    public void review(State.User u, boolean pass, String reason) {
        u.userCredentialStatus = pass ? 2 : 999;
        Map<String, Object> c = credentials.get(u.uid);
        if (c != null) c.put("verifyTime", s.state.now());
        if (!pass) { reasons.put(u.uid, reason); return; }
        u.fullName = c == null ? "" : (String) c.get("name");
        u.idCardNo = c == null ? "" : (String) c.get("idNo");
        Wallet w = s.area(Wallet.class);
        w.change(u, 1003, BONUS, 10, "实名奖励");
        State.User inviter = u.inviterUid == null ? null : s.state.users.get(u.inviterUid);
        if (inviter != null) w.change(inviter, 1003, INVITER_BONUS, 11, "推荐实名奖励").fromNickName = u.nickName;
    }
}
