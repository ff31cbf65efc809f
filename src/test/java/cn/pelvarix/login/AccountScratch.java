package cn.pelvarix.login;

import android.app.Activity;
import android.content.Intent;

import com.pelvarix.duanshipin.AppHost;
import com.pelvarix.duanshipin.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountScratch {
    @Test
    public void shots() throws Exception {
        TestBackend.server();
        String[] names = {"cn.pelvarix.login.view.activity.LoginActivity", "cn.pelvarix.login.view.activity.RegisterActivity",
                "cn.pelvarix.login.view.activity.ForgetPasswordActivity", "com.pelvarix.duanshipin.view.activity.SettingActivity",
                "com.pelvarix.duanshipin.view.activity.ChangePasswordActivity", "com.pelvarix.duanshipin.view.activity.ChangeBindActivity",
                "com.pelvarix.duanshipin.view.activity.AboutXldActivity", "com.pelvarix.duanshipin.view.activity.MainActivity"};
        for (String n : names) {
            try {
                @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
                Activity a = AppHost.launch(c, new Intent().putExtra("view.Flag", "1").putExtra("view.Title", "T"));
                AppHost.run(500);
                System.out.println("SHOT " + c.getSimpleName() + ": " + AppHost.visibleTexts(a));
                AppHost.screenshot(a, "/tmp/acc-shots/" + c.getSimpleName() + ".png");
            } catch (Throwable t) {
                System.out.println("SHOT " + n + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
