package com.pelvarix.duanshipin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.SplashActivity;
import com.pelvarix.duanshipin.widget.VersionUpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.login.AccountBase;
import cn.pelvarix.login.view.activity.LoginActivity;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AccountBase {

    /** From the launcher, the config asks for the splash ad, the ad SDK fails over, the main screen shows its tabs. */
    @Test
    public void launcherOpensTheMainScreenWithTheSplashAdFailingOver() throws Exception {
        // Turns the splash ad on for this test only; the finally block restores "0" so the other
        // tests start without it, even when an assertion fails.
        server.state.appInfo.put("androidIsOpenAd", "1");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            // the config answer is let in before the frame animation (whose clock stands still) ends
            for (int i = 0; i < 1500 && !UserInfoStatusConfig.getShowAd().equals("1"); i++) {
                // Sleeping lets the config answer arrive off the main thread, and idling the main
                // looper then delivers it; 1500 rounds of 20 ms allow about 30 seconds.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("1", UserInfoStatusConfig.getShowAd());
            // The splash finishing is taken as the hand-over, after which the main screen must be
            // the current activity.
            assertTrue("the splash did not hand over", AppHost.runUntil(splash::isFinishing, 15000));
            MainActivity main = AppHost.current(MainActivity.class);
            assertTrue(AppHost.visibleTexts(main).containsAll(Arrays.asList("首页", "商家", "消息", "我的")));
            // A null latest toast means no message reached the user at any point during the start.
            assertNull("a toast at start", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            server.state.appInfo.put("androidIsOpenAd", "0");
        }
    }

    /** The first run asks for privacy consent (once), a newer server version prompts an update, "+" wants a login. */
    @Test
    public void privacyConsentUpdatePromptAndGuardedTabs() {
        // Server version 1.3.0, against the 1.2.5 restored below, makes the main screen offer an
        // update.
        server.state.appInfo.put("androidVersion", "1.3.0");
        // Clearing the stored consent flag makes the main screen ask for privacy consent as on a
        // first run.
        MmkvTools.getInstance().putBoolean("private", false);
        MainActivity main;
        try {
            main = open(MainActivity.class);
            AppHost.runUntil(() -> ShadowDialog.getShownDialogs().size() == 2, 20000);
        } finally {
            server.state.appInfo.put("androidVersion", "1.2.5");
        }
        // The update dialog must show the server's version as V1.3.0.
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VersionUpdateDialog).findFirst().get();
        view(update.getWindow().getDecorView(), "V1.3.0");
        Dialog privacy = ShadowDialog.getShownDialogs().stream().filter(d -> d != update).findFirst().get();
        // Confirming with the box unticked is refused with a toast and stores nothing.
        click(privacy.findViewById(R.id.btn_confirm));
        assertEquals("请先同意服务协议和隐私条款", toast());
        ((CheckBox) privacy.findViewById(R.id.checkbox)).setChecked(true);
        click(privacy.findViewById(R.id.btn_confirm));
        assertTrue(MmkvTools.getInstance().getBoolean("private"));
        // The add button needs a signed-in user, so tapping it leads to the login screen.
        click(main.findViewById(R.id.ll_add));
        next(LoginActivity.class);
        // Forgetting the earlier dialogs and opening the main screen again checks that stored
        // consent is not asked for a second time; the update prompt stays away too, because the
        // server is back at 1.2.5.
        ShadowDialog.reset();
        open(MainActivity.class);
        AppHost.run(1500);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // Clears the consent flag again, leaving it as this test set it at the start.
        MmkvTools.getInstance().putBoolean("private", false);
    }
}
