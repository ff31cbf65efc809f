package com.pelvarix.duanshipin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.RealName;
import backend.Server;
import backend.State;
import backend.Wallet;
import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.service.UserService;

import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.fragment.MimeFragment;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.function.Predicate;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Wallet tests' set-up: a new verified account signed in as the app's login does, and the user's taps on the screens. */
public abstract class WalletTestBase {
    private static int seq;
    protected Server server;
    protected State.User me;

    @Before
    public void signIn() {
        server = TestBackend.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        me = register();
        verify(me);
        login(me);
    }

    private UserService users() {
        return RetrofitClient.getInstance(RuntimeEnvironment.getApplication()).createGsonService(UserService.class);
    }

    /** A new account (trade password 123456) holding 1000 of 1000, 100 of 1003 and of 1009, 50 of 2000. */
    protected State.User register() {
        String phone = String.format("1391%07d", (System.nanoTime() / 1000 + ++seq) % 10000000);
        users().sendVerificationCode(RetrofitUtils.buildStringParams("mobileCode", "86", "mobileNoOrEmailAddress", phone, "type", "1")).toBlocking().first();
        users().login(RetrofitUtils.buildStringParams("grant_type", "password", "username", phone, "password", "123456", "type", "2", "l2pwd", "123456",
                "verificationcode", server.state.codes.get(phone + "|1")[0], "mobilecode", "86")).toBlocking().first();
        State.User u = server.state.users.values().stream().filter(x -> phone.equals(x.mobileNo)).findFirst().get();
        for (int[] c : new int[][]{{1000, 1000}, {1003, 100}, {1009, 100}, {2000, 50}}) wallet().change(u, c[0], c[1], 3, "初始资金");
        return u;
    }

    /** The real-name review passes (the operator's part on the server). */
    protected void verify(State.User u) {
        RealName rn = server.area(RealName.class);
        rn.credentials.put(u.uid, new HashMap<>(java.util.Map.of("name", "张" + u.userCode, "idNo", "110101199001010011")));
        rn.review(u, true, "");
    }

    /** Signs in as the app's login does: the token where the app keeps it, then the current user. */
    protected void login(State.User u) {
        String token = users().login(RetrofitUtils.buildStringParams("grant_type", "password", "username", u.mobileNo, "password", "123456",
                "sessionid", "", "captchacode", "", "mobilecode", "86")).toBlocking().first().getAccess_token();
        UserInfoStatusConfig.setConfigValue("user.token_user", "Bearer " + token);
        UserInfoStatusConfig.saveUserInfo(users().getCurrentUser().toBlocking().first().getData());
    }

    protected Wallet wallet() {
        return server.area(Wallet.class);
    }

    protected double balance(State.User u, int currency) {
        return wallet().balance(u, currency);
    }

    /** Opens the Mine tab and taps its entry bound at the given slot; returns the screen it opens. */
    protected <T extends Activity> T fromMine(int slot, Class<T> screen) throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_mime).performClick();
        AppHost.run(500);
        MimeFragment mine = (MimeFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MimeFragment).findFirst().get();
        Object binding = AppHost.field(BaseFragment.class, mine, "binding");
        ((View) AppHost.field(binding.getClass(), binding, "mboundView" + slot)).performClick();
        return next(screen);
    }

    /** Follows the app to the given screen and lets it load; null if it does not show. */
    protected <T extends Activity> T next(Class<T> screen) {
        AppHost.run(300);
        AppHost.followNextStart();
        AppHost.runUntil(() -> AppHost.current(screen) != null, 5000);
        AppHost.run(1000);
        return AppHost.current(screen);
    }

    protected static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The shown text view that reads the given text. */
    protected static View shown(View root, String text) {
        View v = find(root, x -> x instanceof TextView && x.isShown() && text.contentEquals(((TextView) x).getText()));
        assertNotNull("not on screen: " + text, v);
        return v;
    }

    /** Taps the shown text (or the clickable view around it; a disabled one takes no tap) and lets the app answer. */
    protected static void tap(View root, String text) {
        View v = shown(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        if (v.isEnabled()) v.performClick();
        AppHost.run(1100);
    }

    /** The field that shows the given hint. */
    protected static EditText field(View root, String hint) {
        View v = find(root, x -> x instanceof EditText && hint.contentEquals(((EditText) x).getHint()));
        assertNotNull("no field: " + hint, v);
        return (EditText) v;
    }

    /** Types into the field that shows the given hint. */
    protected static void type(View root, String hint, String value) {
        field(root, hint).setText(value);
        AppHost.run(100);
    }

    protected static boolean shows(Activity a, String text) {
        return AppHost.visibleTexts(a).contains(text);
    }

    protected static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
