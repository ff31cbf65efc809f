package com.pelvarix.duanshipin;

import android.content.Intent;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;
import cn.pelvarix.userinfo.pojo.RegisterEntity;
import com.pelvarix.duanshipin.view.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatchProbeTest {
    @Test
    public void probe() throws Exception {
        TestBackend.server();
        UserLoginModel m = new UserLoginModel(RuntimeEnvironment.getApplication());
        RegisterEntity e = m.login("13800000001", "123456", "", "", "86").toBlocking().first();
        UserInfoStatusConfig.setConfigValue("user.token_user", "Bearer " + e.getAccess_token());
        UserInfoStatusConfig.saveUserInfo(m.getCurrentUser().toBlocking().first().getData());
        MainActivity a = AppHost.launch(MainActivity.class, new Intent());
        AppHost.run(4000);
        System.out.println("On screen: " + AppHost.visibleTexts(a));
    }
}
