package com.pelvarix.duanshipin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvarix.duanshipin.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

import backend.Server;
import backend.Videos;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;
import rx.Observable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Set-up shared by the discovery and people job tests: a fresh signed-in user, the main screen, waiting for screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class PeopleBase {
    protected Server server;

    @Before
    public void upServer() {
        server = TestBackend.server();
    }

    @After
    public void closeScreens() {
        AppHost.closeAll();
    }

    /** What an observable of the app's models gives, running the looper until it answers. */
    protected static <T> T await(Observable<T> o) {
        Object[] out = new Object[1];
        o.subscribe(v -> out[0] = v, e -> out[0] = e);
        assertTrue("no answer", AppHost.runUntil(() -> out[0] != null, 15000));
        if (out[0] instanceof Throwable) throw new AssertionError((Throwable) out[0]);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /** Registers a new account with the app's own model (SMS code read off the stand-in), signs it in as the app's login does; returns its uid. */
    protected String signUp(String nick) {
        UserLoginModel m = new UserLoginModel(RuntimeEnvironment.getApplication());
        String phone = "139" + (10000000 + new Random().nextInt(89999999));
        await(m.sendVerificationCode("86", phone, "", "", 1));
        await(m.register(phone, "123456", "A00001", "123456", nick, server.state.codes.get(phone + "|1")[0]));
        String token = await(m.login(phone, "123456", "", "", "86")).getAccess_token();
        UserInfoStatusConfig.setConfigValue("user.token_user", "Bearer " + token);
        UserInfoStatusConfig.saveUserInfo(await(m.getCurrentUser()).getData());
        return UserInfoStatusConfig.getUserId();
    }

    protected static MainActivity main() {
        return AppHost.launch(MainActivity.class, new Intent());
    }

    /** Waits (following started activities) until an activity of the class shows. */
    protected static <T extends Activity> T next(Class<T> cls) {
        assertTrue(cls.getSimpleName() + " did not open", AppHost.runUntil(() -> AppHost.current(cls) != null, 15000));
        return AppHost.current(cls);
    }

    /** Clicks the view, or the nearest view around it that reacts to clicks. */
    protected static void click(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppHost.run(300);
    }

    /** The visible TextView showing the text (or containing it), else null. */
    protected static TextView text(Activity a, String t) {
        return find(a.getWindow().getDecorView(), t);
    }

    private static TextView find(View v, String t) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(t)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView f = find(((ViewGroup) v).getChildAt(i), t);
            if (f != null) return f;
        }
        return null;
    }

    /** The view with the id that the user can see (other tabs may hold views with the same id). */
    protected static View shown(Activity a, int id) {
        return shownIn(a.getWindow().getDecorView(), id);
    }

    private static View shownIn(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = shownIn(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps what shows the text, as a finger would: the text itself or the clickable row around it. */
    protected static void tap(Activity a, String t) {
        View v = text(a, t);
        assertNotNull("'" + t + "' not shown; on screen: " + AppHost.visibleTexts(a), v);
        for (; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) break;
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                AppHost.run(300);
                return;
            }
        }
        click(v);
    }

    /** Adds a video of the user to the stand-in's state (what publishing would leave there). */
    protected Videos.Video addVideo(String userUid, String title, int status) {
        Videos.Video v = new Videos.Video();
        v.uid = UUID.randomUUID().toString();
        v.userUid = userUid;
        v.videoTitle = title;
        v.videoStatus = status;
        v.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 172800_000L + seq++ * 1000L));
        server.area(Videos.class).videos.add(v);
        return v;
    }

    private static int seq;

    protected String uidOf(String nick) {
        return server.state.users.values().stream().filter(u -> u.nickName.equals(nick)).findFirst().get().uid;
    }

    protected static boolean shows(Activity a, String text) {
        return AppHost.visibleTexts(a).stream().anyMatch(t -> t.contains(text));
    }

    protected static void waitShows(Activity a, String text) {
        assertTrue("'" + text + "' not shown; on screen: " + AppHost.visibleTexts(a), AppHost.runUntil(() -> shows(a, text), 15000));
    }
}
