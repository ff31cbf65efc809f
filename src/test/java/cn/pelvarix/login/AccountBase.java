package cn.pelvarix.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvarix.duanshipin.AppHost;
import com.pelvarix.duanshipin.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.Server;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;
import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Set-up shared by the start and account tests: the stand-in, fresh accounts, typing, clicking, what shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountBase {
    protected Server server;
    protected UserLoginModel model;

    @Before
    public void up() {
        server = TestBackend.server();
        model = new UserLoginModel(RuntimeEnvironment.getApplication());
        UserInfoStatusConfig.clearUserInfo();
        UserInfoStatusConfig.setConfigValue("app.captchaType", "0");
    }

    /** Ends the screens, and with them the countdowns they bound, so that none posts into the next test. */
    @After
    public void closeScreens() {
        AppHost.closeAll();
    }

    protected static String freshPhone() {
        return TestBackend.freshPhone();
    }

    /** The last SMS code the stand-in "sent" to the account for this purpose. */
    protected String code(String account, String type) {
        String[] sent = server.state.codes.get(account + "|" + type);
        return sent == null ? null : sent[0];
    }

    /** A new account (password 123456) made through the app's model, signed in where the app's login keeps it. */
    protected String signedIn() {
        return TestBackend.signUp("", "");
    }

    protected static <T> T await(Observable<T> o) {
        return TestBackend.await(o);
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return AppHost.launch(cls, new Intent());
    }

    /** Waits, following the activities the app starts, until one of the class shows. */
    protected static <T extends Activity> T next(Class<T> cls) {
        assertTrue(cls.getSimpleName() + " did not open", AppHost.runUntil(() -> AppHost.current(cls) != null, 15000));
        return AppHost.current(cls);
    }

    /** The activity the app asked for last (not started), e.g. a web page. */
    protected static Intent started(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types into the field that shows this hint. */
    protected static void type(Activity a, String hint, String text) {
        ((TextView) view(a.getWindow().getDecorView(), hint)).setText(text);
    }

    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** Clicks as a user does and lets the app answer; toasts before the click are forgotten. */
    protected static void click(View v) {
        ShadowToast.reset();
        v.performClick();
        AppHost.run(1100);
    }

    /** Clicks the view showing this text (or the clickable row holding it). */
    protected static void click(Activity a, String text) {
        View v = view(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** The first shown view whose text or hint is this, under root; fails when none. */
    protected static View view(View root, String text) {
        View v = find(root, text);
        assertTrue("no '" + text + "' on screen", v != null);
        return v;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && (text.equals(String.valueOf(((TextView) v).getText())) || text.equals(String.valueOf(((TextView) v).getHint())))) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    protected static void waitToast(String text) {
        assertTrue("no toast '" + text + "', last: " + toast(), AppHost.runUntil(() -> toast().equals(text), 15000));
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
