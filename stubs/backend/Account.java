// Stand-in for the app's backend: app config, dictionaries, captcha, codes, login/registration and the profile.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/** Common/*, user/login, User/GetCurrentUser, UserSecurity/*, User/Edit*, Notification/HasNotification. */
final class Account {
    /** 3x5 pixel digits for the captcha image, one row of 3 bits per entry. */
    private static final int[][] DIGITS = {{7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 2, 2, 2}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    Account(Server s) {
        State st = s.state;
        s.get("api/Common/GetAppInfo", r -> Env.ok(st.appInfo));
        s.get("api/Common/GetDictDatas", r -> Env.ok(Env.map("country", Env.map("CN", Env.map("code", "CN", "mobileCode", "86", "name", "中国")),
                "enums", Dict.ENUMS)));
        s.get("api/Common/GetImageCaptcha", r -> captcha(st));
        s.post("api/Common/SendVerificationCode", r -> {
            String account = r.need("mobileNoOrEmailAddress", "请输入手机号或邮箱"), type = r.str("type");
            st.checkCaptcha(r.str("sessionId"), r.str("captchaCode"));
            State.User u = st.userByAccount(account);
            Env.check(!type.equals("1") || u == null, "该账号已注册");
            Env.check(type.equals("1") || u != null || type.equals("5"), "该账号未注册");
            st.sendCode(account, type);
            return Env.ok("验证码已发送");
        });
        s.post("user/login", r -> login(st, r));
        s.getAuth("api/User/GetCurrentUser", r -> Env.ok(r.me()));
        s.post("api/UserSecurity/FoundL1Pwd", r -> {
            String account = r.need("mobileNoOrEmailAddress", "请输入手机号或邮箱");
            State.User u = st.userByAccount(account);
            Env.check(u != null, "该账号未注册");
            st.useCode(account, r.str("type"), r.need("verificationCode", "请输入验证码"));
            u.password = r.need("newL1Pwd", "请输入新密码");
            return Env.ok();
        });
        s.postAuth("api/UserSecurity/FoundL2Pwd", r -> {
            State.User u = r.me();
            String account = r.need("mobileNoOrEmailAddress", "请输入手机号或邮箱");
            Env.check(account.equals(u.mobileNo) || account.equalsIgnoreCase(u.emailAddress), "请使用本账号绑定的手机号或邮箱");
            st.useCode(account, r.str("type"), r.need("verificationCode", "请输入验证码"));
            u.l2pwd = r.need("newL2Pwd", "请输入新交易密码");
            return Env.ok();
        });
        s.postAuth("api/User/EditMobileNoOrEmailAddressInput", r -> {
            State.User u = r.me();
            String old = r.str("mobileNoOrEmailAddress"), fresh = r.need("newMobileNoOrEmailAddress", "请输入新的手机号或邮箱");
            Env.check(old.equals(u.mobileNo) || old.equals(u.emailAddress), "原账号不正确");
            Env.check(st.userByAccount(fresh) == null, "该手机号已被占用");
            st.useCode(old, r.str("type"), r.str("verificationCode"));
            st.useCode(fresh, r.str("type"), r.str("newVerificationCode"));
            if (fresh.contains("@")) u.emailAddress = fresh; else u.mobileNo = fresh;
            return Env.ok();
        });
        s.postAuth("api/User/EditProfile", r -> {
            State.User u = r.me();
            if (r.has("nickName")) u.nickName = r.str("nickName");
            if (r.json.has("introduction") || r.params.containsKey("introduction")) u.introduction = r.str("introduction");
            if (r.has("gender")) u.gender = r.num("gender", u.gender);
            if (r.has("birthday")) u.birthday = r.str("birthday");
            if (r.has("city")) u.city = r.str("city");
            return Env.ok();
        });
        s.postAuth("api/User/EditAvatar", r -> {
            State.FileRec f = st.files.get(r.need("avatarUid", "请先上传头像"));
            Env.check(f != null, "头像文件不存在");
            r.me().avatarKey = f.key;
            r.me().avatarUrl = st.url(r, f.key);
            return Env.ok(r.me().avatarUrl);
        });
        s.get("api/Notification/HasNotification", r -> Env.ok(r.user != null
                && s.area(Messages.class).mine(r.user).stream().anyMatch(n -> !n.isRead)));
    }

    /** The password grant: login, or registration when type is "2". Failures are OAuth-style 400s. */
    private static Map<String, Object> login(State st, Req r) throws Env.Fail {
        String account = r.str("username"), password = r.str("password");
        if (!r.str("grant_type").equals("password")) throw new Env.Fail(400, 400, "不支持的授权方式");
        if (account.isEmpty() || password.isEmpty()) throw new Env.Fail(400, 400, "请输入账号和密码");
        State.User u = st.userByAccount(account);
        try {
            if (r.str("type").equals("2")) {
                Env.check(u == null, "该手机号已被注册");
                st.useCode(account, "1", r.str("verificationcode"));
                Env.check(r.has("l2pwd"), "请设置交易密码");
                State.User inviter = null;
                for (State.User o : st.users.values()) if (o.invitationCode.equalsIgnoreCase(r.str("invitationcode"))) inviter = o;
                Env.check(inviter != null || !r.has("invitationcode"), "邀请码不存在");
                u = st.newUser(account, password, r.str("l2pwd"), r.str("nickName"), inviter == null ? null : inviter.uid);
            } else {
                st.checkCaptcha(r.str("sessionid"), r.str("captchacode"));
                Env.check(u != null, "账号不存在");
                Env.check(u.password.equals(password), "账号或密码错误");
            }
        } catch (Env.Fail f) {
            throw new Env.Fail(400, 400, f.getMessage());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", Env.OK);
        m.put("access_token", st.issueToken(u));
        m.put("token_type", "Bearer");
        m.put("expires_in", 7 * 24 * 3600);
        m.put("usercode", u.userCode);
        return m;
    }

    /** Four digits drawn into a PNG; the answer is kept under a new sessionId. */
    private static Map<String, Object> captcha(State st) throws Exception {
        String answer = String.format("%04d", st.random.nextInt(10000)), sessionId = UUID.randomUUID().toString();
        st.captchas.put(sessionId, answer);
        int scale = 6;
        BufferedImage img = new BufferedImage(4 * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xEEF2F7);
        for (int i = 0; i < 4; i++) {
            int[] rows = DIGITS[answer.charAt(i) - '0'];
            for (int row = 0; row < 5; row++) for (int col = 0; col < 3; col++) {
                if ((rows[row] >> (2 - col) & 1) == 0) continue;
                for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++)
                    img.setRGB(scale + i * 4 * scale + col * scale + dx, scale + row * scale + dy, 0x1F3A93);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        System.out.println("[backend] captcha " + sessionId + ": " + answer);
        return Env.ok(Env.map("imgBase64", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()), "sessionId", sessionId));
    }
}
