// Stand-in for the app's backend: the in-memory state shared by all areas (accounts, tokens, codes, files, notifications).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** What every area shares. Area-specific records live in the area classes. */
public final class State {
    /** An account; the non-transient fields are the UserInfo the app reads. */
    public static final class User {
        public String uid, userCode, nickName, mobileCode = "86", countryCode = "CN", mobileNo = "", emailAddress = "", avatarKey = "", avatarUrl = "";
        public String firstName = "", lastName = "", activationTime = "", shopName = "";
        public String introduction = "", birthday = "", invitationCode, xldCode, registrationDate, lastLoginTime;
        public String city = "", stateOrProvince = "", district = "", fullName = "", idCardNo = "";
        public int gender, registerType = 1, status = 1, memberType, memberLevel, userCredentialStatus, shopId, investmentGrade;
        transient String password, l2pwd, inviterUid;
    }

    /** A notification as the message lists read it (Fanse, ZanMe, VideoTalk, MaketHand, ShopHand). */
    public static final class Notification {
        public int id, type;
        public boolean isRead;
        public String createTime, summary;
        public Map<String, Object> data;
        transient String toUid, fromUid;
    }

    /** A stored upload. */
    public static final class FileRec {
        public String uid, key, name, type;
        transient byte[] bytes;
    }

    /** Server settings the app reads at start (Common/GetAppInfo); tests may change them. */
    public final Map<String, Object> appInfo = new LinkedHashMap<>(Env.map(
            "name", "短视频", "androidVersion", "1.2.5", "forceUpgrade", false, "captchaType", 1,
            "hasValidateCaptcha", true, "androidIsOpenAd", "0", "adStarts", 45, "adEnds", 90,
            "androidUrl", "", "plistUrl", "", "downloadUrl", "", "shareUrl", "", "updateContent", ""));

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    /** Last code sent per "account|type": {code, sent millis}. */
    public final Map<String, String[]> codes = new HashMap<>();
    public final Map<String, String> captchas = new HashMap<>();
    public final Map<String, FileRec> files = new LinkedHashMap<>();
    public final List<Notification> notifications = new ArrayList<>();
    /** "follower>followed" -> when. */
    public final Map<String, String> follows = new LinkedHashMap<>();
    final Random random = new Random();
    private long lastTime;
    private int seq;

    State() {
        lastTime = System.currentTimeMillis() / 1000 * 1000 - 3600 * 1000;  // what the server starts with dates from the hour before
        seedUser("13800000001", "小林", "视频创作者");
        seedUser("13800000002", "阿青", "分享生活");
        seedUser("13800000003", "大海", "");
    }

    private void seedUser(String mobile, String nick, String intro) {
        User u = newUser(mobile, "123456", "123456", nick, "");
        u.introduction = intro;
    }

    /** Makes and stores an account; the first users invite the later ones through invitationCode. */
    User newUser(String account, String password, String l2pwd, String nick, String inviterUid) {
        User u = new User();
        u.uid = UUID.randomUUID().toString();
        u.userCode = String.valueOf(10000000 + users.size() + 1);
        if (account.contains("@")) { u.emailAddress = account; u.registerType = 2; } else u.mobileNo = account;
        u.nickName = nick.isEmpty() ? "用户" + u.userCode.substring(4) : nick;
        u.password = password;
        u.l2pwd = l2pwd;
        u.inviterUid = inviterUid;
        u.invitationCode = "A" + u.userCode.substring(3);
        u.xldCode = "XLD" + u.userCode;
        u.registrationDate = now();
        users.put(u.uid, u);
        return u;
    }

    User userByAccount(String account) {
        for (User u : users.values()) if (account.equals(u.mobileNo) || account.equalsIgnoreCase(u.emailAddress)) return u;
        return null;
    }

    User userByToken(String token) {
        String uid = tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.uid);
        u.lastLoginTime = now();
        return token;
    }

    /** Sends a code "by SMS": prints it on the console and keeps it for ten minutes. */
    String sendCode(String account, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[backend] verification code for " + account + " (type " + type + "): " + code);
        return code;
    }

    /** Checks and uses up the last code sent to the account for this purpose. */
    void useCode(String account, String type, String code) throws Env.Fail {
        String[] sent = codes.get(account + "|" + type);
        Env.check(sent != null && sent[0].equals(code), "验证码错误");
        Env.check(System.currentTimeMillis() - Long.parseLong(sent[1]) < 10 * 60 * 1000, "验证码已过期，请重新获取");
        codes.remove(account + "|" + type);
    }

    /** An image captcha's sessionId is checked only when the app sends one. */
    void checkCaptcha(String sessionId, String answer) throws Env.Fail {
        if (sessionId.isEmpty()) return;
        String expected = captchas.remove(sessionId);
        Env.check(expected != null && expected.equalsIgnoreCase(answer), "图形验证码错误");
    }

    void checkL2(User u, String l2pwd) throws Env.Fail {
        Env.check(u.l2pwd != null && u.l2pwd.equals(l2pwd), "交易密码错误");
    }

    /** Server time as the app reads it, strictly increasing so that time cursors never tie. */
    String now() {
        lastTime = Math.max(System.currentTimeMillis() / 1000 * 1000, lastTime + 1000);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastTime));
    }

    int nextId() { return ++seq; }

    String url(Req r, String key) { return key == null || key.isEmpty() ? "" : r.host + "files/" + key; }

    boolean follows(String fromUid, String toUid) { return fromUid != null && follows.containsKey(fromUid + ">" + toUid); }

    /** Leaves a notification for a user (type: 2 comments, 3 likes, 4 fans, 5 shopping, 6 shop). */
    Notification notify(String toUid, String fromUid, int type, String summary, Map<String, Object> data) {
        Notification n = new Notification();
        n.id = nextId();
        n.type = type;
        n.toUid = toUid;
        n.fromUid = fromUid;
        n.summary = summary;
        n.createTime = now();
        n.data = data;
        data.put("createTime", n.createTime);
        if (!toUid.equals(fromUid)) notifications.add(n);
        return n;
    }
}
