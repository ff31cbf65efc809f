/*
 * Drives the account screens end to end under Robolectric against a backend whose state
 * (server.state) each test reads and edits: captcha answers, SMS codes keyed by account and
 * purpose, and issued tokens. Each test makes its account through signedIn(), opens a screen,
 * types into fields found by hint, clicks views found by text, and waits for toasts or the next
 * activity. Outcomes are checked both in what the app keeps in UserInfoStatusConfig and by logging
 * in again through UserLoginModel.
 */
package cn.pelvarix.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvarix.duanshipin.AppHost;
import com.pelvarix.duanshipin.listener.MessageService;
import com.pelvarix.duanshipin.view.activity.AboutXldActivity;
import com.pelvarix.duanshipin.view.activity.ChangeBindActivity;
import com.pelvarix.duanshipin.view.activity.ChangePasswordActivity;
import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.login.view.activity.ForgetPasswordActivity;
import cn.pelvarix.login.view.activity.LoginActivity;
import cn.pelvarix.login.view.activity.RegisterActivity;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends AccountBase {

    /** Phone and password behind the image captcha; token kept, MessageService started, main screen. */
    @Test
    public void logIn() {
        String phone = signedIn();
        // signedIn() leaves the new account logged in, so clearing the user info makes
        // LoginActivity start signed out while the account still exists.
        UserInfoStatusConfig.clearUserInfo();
        // Type "1" makes the login click load an image captcha first; the base set-up's "0" skips
        // it, as logInRefusals relies on.
        UserInfoStatusConfig.setConfigValue("app.captchaType", "1");
        LoginActivity a = open(LoginActivity.class);
        type(a, "请输入手机号或邮箱", phone);
        type(a, "请输入密码", "123456");
        // A snapshot of the known captcha sessions, so the one this login creates can be told
        // apart.
        Set<String> before = new HashSet<>(server.state.captchas.keySet());
        click(a, "登录");
        assertTrue("captcha loaded", AppHost.runUntil(() -> server.state.captchas.size() > before.size(), 10000));
        // The only key missing from the snapshot is the session this click opened, and its stored
        // value is the answer typed into the dialog.
        String session = server.state.captchas.keySet().stream().filter(k -> !before.contains(k)).findFirst().get();
        View captcha = dialog().getWindow().getDecorView();
        type(captcha.findViewById(R.id.et_captcha_image_code), server.state.captchas.get(session));
        click(captcha.findViewById(R.id.tv_confirm));
        next(MainActivity.class);
        // The token is kept with its "Bearer " prefix, which forcedLogOut strips again.
        assertTrue(UserInfoStatusConfig.getToken().startsWith("Bearer "));
        assertEquals(phone, UserInfoStatusConfig.getMobileNo());
        Intent service;
        // Pops started services in order until MessageService turns up or the queue runs out
        // (null), since other services may have started before it.
        do service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service != null && !service.getComponent().getClassName().equals(MessageService.class.getName()));
        assertTrue("MessageService started", service != null);
    }

    /** Empty fields are refused before the captcha or any call; a wrong password shows the server's message. */
    @Test
    public void logInRefusals() {
        String phone = signedIn();
        UserInfoStatusConfig.clearUserInfo();
        UserInfoStatusConfig.setConfigValue("app.captchaType", "1");
        LoginActivity a = open(LoginActivity.class);
        click(a, "登录");
        assertEquals("账号不能为空", toast());
        type(a, "请输入手机号或邮箱", phone);
        click(a, "登录");
        assertEquals("密码不能为空", toast());
        // Neither refusal reached the captcha dialog, though captcha type was "1".
        assertNull(dialog());
        // With type "0" the next click goes straight to the server, which refuses the wrong
        // password.
        UserInfoStatusConfig.setConfigValue("app.captchaType", "0");
        type(a, "请输入密码", "000000");
        click(a, "登录");
        waitToast("账号或密码错误");
        // A refused login stores no token and does not open MainActivity.
        assertEquals("", UserInfoStatusConfig.getToken());
        assertNull(AppHost.current(MainActivity.class));
    }

    /** Register with an SMS code from the login screen; agreement and privacy open as web pages. */
    @Test
    public void register() {
        click(open(LoginActivity.class), "注册账号");
        RegisterActivity a = next(RegisterActivity.class);
        click(a, "《用户协议》");
        // started() reads the intent the app asked for without running it, so the web page's URL
        // extra can be checked.
        assertTrue(started(a).getStringExtra("view.Url").endsWith("agreement"));
        click(a, "《隐私政策》");
        assertTrue(started(a).getStringExtra("view.Url").endsWith("privacy"));
        String phone = freshPhone();
        type(a, "请输入昵称", "新人");
        type(a, "请输入手机号", phone);
        TextView send = (TextView) view(a.getWindow().getDecorView(), "获取验证码");
        ((View) send.getParent()).performClick();
        AppHost.run(200);
        // The button is already disabled 200 ms after the click, before the success toast arrives.
        assertFalse(((View) send.getParent()).isEnabled());
        waitToast("发送成功");
        // After success the label no longer reads its first text, and the button stays disabled.
        assertNotEquals("获取验证码", send.getText().toString());
        assertFalse(((View) send.getParent()).isEnabled());
        type(a, "请输入验证码", code(phone, "1"));
        type(a, "请设置登录密码", "123456");
        type(a, "请设置交易密码", "123456");
        click(a, "注册");
        next(MainActivity.class);
        assertEquals(phone, UserInfoStatusConfig.getMobileNo());
        // Logging in through the model with the chosen password must answer 20000, which proves
        // the account exists on the server.
        assertEquals(20000, await(model.login(phone, "123456", "", "", "86")).getCode());
    }

    /** Reset a forgotten password with an SMS code. */
    @Test
    public void resetForgottenPassword() {
        String phone = signedIn();
        UserInfoStatusConfig.clearUserInfo();
        click(open(LoginActivity.class), "忘记密码");
        ForgetPasswordActivity a = next(ForgetPasswordActivity.class);
        type(a, "请输入手机号", phone);
        click(a, "获取验证码");
        waitToast("发送成功");
        // Appending a digit makes the code wrong on purpose, so the refusal is seen first.
        type(a, "请输入验证码", code(phone, "2") + "9");
        type(a, "请输入新密码", "654321");
        click(a, "确认修改");
        waitToast("验证码错误");
        // Exactly one toast, the server's reason, with no second generic error.
        assertEquals("the server's reason alone, no network message", 1, ShadowToast.shownToastCount());
        // The right code still works after the failed try, so a wrong guess does not use it up.
        type(a, "请输入验证码", code(phone, "2"));
        click(a, "确认修改");
        waitToast("修改成功");
        assertEquals(20000, await(model.login(phone, "654321", "", "", "86")).getCode());
    }

    /** Change the login password (too short refused first), then the trade password, from the settings. */
    @Test
    public void changeLoginAndTradePassword() {
        String phone = signedIn();
        SettingActivity s = open(SettingActivity.class);
        click(s, "修改登录密码");
        ChangePasswordActivity a = next(ChangePasswordActivity.class);
        view(a.getWindow().getDecorView(), "新登录密码");
        type(a, "请输入新密码（不少于6位）", "12345");
        click(a, "确认修改");
        // Five characters are refused locally, before any code has been asked for.
        assertEquals("登录密码不能少于6位", toast());
        click(a, "获取验证码");
        waitToast("发送成功");
        type(a, "请输入新密码（不少于6位）", "777777");
        // The login password change reads the purpose "2" code, the same purpose as the
        // forgotten-password flow.
        type(a, "请输入验证码", code(phone, "2"));
        click(a, "确认修改");
        waitToast("修改成功");
        assertEquals(20000, await(model.login(phone, "777777", "", "", "86")).getCode());
        // Finishing this screen returns to the settings, so the second entry can be clicked on s.
        a.finish();
        click(s, "修改交易密码");
        ChangePasswordActivity t = next(ChangePasswordActivity.class);
        view(t.getWindow().getDecorView(), "新交易密码");
        click(t, "获取验证码");
        waitToast("发送成功");
        type(t, "请输入新密码（不少于6位）", "888888");
        type(t, "请输入验证码", code(phone, "3"));
        click(t, "确认修改");
        waitToast("修改成功");
        // The backend drops a code once it is used, so null shows this change consumed it.
        assertNull("the code was used", code(phone, "3"));
    }

    /** Change the bound phone with codes to the old and the new number. */
    @Test
    public void changeBoundPhone() {
        String phone = signedIn(), fresh = freshPhone();
        ChangeBindActivity a = open(ChangeBindActivity.class);
        assertTrue(AppHost.visibleTexts(a).stream().anyMatch(t -> t.startsWith("当前绑定的手机号")));
        click(a, "获取验证码");
        waitToast("发送成功");
        // The code fields are reached by id rather than by hint: et_verify takes the old number's
        // code, et_verify2 the new one's.
        type(a.findViewById(R.id.et_verify), code(phone, "5"));
        type(a, "请输入新的手机号或邮箱", fresh);
        click(a, "获取验证码");
        waitToast("发送成功");
        // Both codes use purpose "5", each stored under its own account.
        type(a.findViewById(R.id.et_verify2), code(fresh, "5"));
        click(a, "确认更换");
        // Polls until the app stores the new number, then checks that the server's current user
        // agrees.
        assertTrue(AppHost.runUntil(() -> fresh.equals(UserInfoStatusConfig.getMobileNo()), 10000));
        assertEquals(fresh, await(model.getCurrentUser()).getData().getMobileNo());
    }

    /** The Mine tab's drawer clears the cache and logs out to the login screen. */
    @Test
    public void clearCacheAndLogOutFromTheMineDrawer() throws Exception {
        signedIn();
        // A file of 8192 bytes (8 KB) in the cache dir makes the shown size nonzero before
        // clearing.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[8192]);
        }
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_mime));
        // The fragment tagged "3" appears after the ll_mime click, and its ll_more opens the views
        // holding the size, clear-cache and logout controls.
        click(main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.ll_more));
        TextView size = main.findViewById(R.id.tv_size);
        assertNotEquals("0KB", size.getText().toString());
        click(main.findViewById(R.id.ll_clear_cache));
        // Clearing resets the shown size to "0KB" and deletes the file itself.
        assertEquals("0KB", size.getText().toString());
        assertFalse(junk.exists());
        click(main.findViewById(R.id.tv_logout));
        // Logout goes through a confirm dialog before it clears the token and opens LoginActivity.
        click(dialog().findViewById(R.id.tv_confirm));
        next(LoginActivity.class);
        assertEquals("", UserInfoStatusConfig.getToken());
    }

    /** A session the server ended (HTTP 401) and a kick-out both land on the login screen, signed out. */
    @Test
    public void forcedLogOut() {
        signedIn();
        MainActivity main = open(MainActivity.class);
        // Removing the token from the backend's set makes the next request fail; substring(7)
        // drops the 7-character "Bearer " prefix to get the key the backend stores.
        server.state.tokens.remove(UserInfoStatusConfig.getToken().substring(7));
        click(main.findViewById(R.id.ll_add));
        LoginActivity login = next(LoginActivity.class);
        assertEquals("", UserInfoStatusConfig.getToken());
        signedIn();
        // A bus message on channel 0 with code 11000 is what the app turns into the kick-out
        // dialog showing the message text.
        RxBus.getDefault().post(0, new RxBusBaseMessage(11000, "账号已在其他设备登录"));
        AppHost.run(500);
        Dialog kick = dialog();
        view(kick.getWindow().getDecorView(), "账号已在其他设备登录");
        click(kick.findViewById(R.id.tv_confirm));
        assertEquals("", UserInfoStatusConfig.getToken());
        // The kick-out must open a new LoginActivity rather than reuse the one from the first half
        // of the test.
        assertTrue(AppHost.runUntil(() -> AppHost.current(LoginActivity.class) != login, 10000));
    }

    /** About shows the version; privacy and agreement open as web pages. */
    @Test
    public void about() {
        AboutXldActivity a = open(AboutXldActivity.class);
        assertTrue(AppHost.visibleTexts(a).contains("1.2.5"));
        click(a, "隐私政策");
        assertTrue(started(a).getStringExtra("view.Url").endsWith("privacy"));
        click(a, "用户协议");
        assertTrue(started(a).getStringExtra("view.Url").endsWith("agreement"));
    }
}
