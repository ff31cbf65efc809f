package com.pelvarix.duanshipin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import backend.Server;
import backend.Videos;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import rx.Observable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Set-up shared by the discovery and people job tests: a fresh signed-in user, the main screen, waiting for screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        return TestBackend.await(o);
    }

    /** Registers a new account with the app's own model (SMS code read off the stand-in), signs it in as the app's login does; returns its uid. */
    protected String signUp(String nick) {
        TestBackend.signUp("A00001", nick);
        return UserInfoStatusConfig.getUserId();
    }

    /** Starts the app from its launcher screen and waits for the main screen. */
    protected static MainActivity main() {
        // what the app asks for at its first start, allowed
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return next(MainActivity.class);
    }

    /** The text of the toast showing last (the app's toasts carry their own view). */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : firstIn(t.getView(), TextView.class);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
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
        if (v instanceof TextView && !(v instanceof android.widget.EditText) && ((TextView) v).getText().toString().contains(t)) return (TextView) v;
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
        AppHost.runUntil(() -> text(a, t) != null, 5000);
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

    /** Taps the text on the dialog showing now (the dialogs are windows of their own). */
    protected static void tapInDialog(String t) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View v = find(d.getWindow().getDecorView(), t);
        assertNotNull("'" + t + "' not on the dialog", v);
        click(v);
    }

    /** The nearest view of the type around the view. */
    protected static <V extends View> V around(View v, Class<V> type) {
        while (!type.isInstance(v)) v = (View) v.getParent();
        return type.cast(v);
    }

    /** The first visible view of the type on the screen. */
    protected static <V extends View> V first(Activity a, Class<V> type) {
        return firstIn(a.getWindow().getDecorView(), type);
    }

    private static <V extends View> V firstIn(View v, Class<V> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V f = firstIn(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /** A picture file as a gallery would hand it over. */
    protected static android.net.Uri picture() throws java.io.IOException {
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(f);
    }

    /** Hands the picked picture back to the screen that opened the picker (as the system picker would). */
    protected static void pickPicture(Activity a) throws java.io.IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker opened", asked);
        org.robolectric.Shadows.shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture()));
    }

    protected static void grantPictures() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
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

    protected static boolean shows(Activity a, String text) {
        return AppHost.visibleTexts(a).stream().anyMatch(t -> t.contains(text));
    }

    protected static void waitShows(Activity a, String text) {
        assertTrue("'" + text + "' not shown; on screen: " + AppHost.visibleTexts(a), AppHost.runUntil(() -> shows(a, text), 15000));
    }
}
