package com.pelvarix.duanshipin;

import android.app.Activity;
import android.content.Intent;

import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

/**
 * The app's start (README): the backend stand-in, then the launcher activity under Robolectric until the main
 * screen shows; prints the texts on screen and saves a screenshot. Run it with
 * {@code mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        TestBackend.server();
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Activity[] main = new Activity[1];
        assertTrue("the main screen did not show", AppHost.runUntil(() -> {
            main[0] = AppHost.current(MainActivity.class);
            return main[0] != null;
        }, 30000));
        AppHost.run(2000);
        System.out.println("On screen: " + AppHost.visibleTexts(main[0]));
        System.out.println("Latest toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on screen: " + AppHost.visibleTexts(dialog.getWindow().getDecorView()));
        }
        AppHost.screenshot(main[0], "target/main-screen.png");
        System.out.println("Screenshot: target/main-screen.png");
    }
}
