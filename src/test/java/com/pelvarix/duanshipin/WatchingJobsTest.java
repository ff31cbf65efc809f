package com.pelvarix.duanshipin;

import android.content.Intent;

import com.pelvarix.duanshipin.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

import backend.Server;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;
import rx.Observable;

import static org.junit.Assert.assertTrue;

/** The watching jobs (issue 13): feeds, likes, comments, follows, sharing, mining, goods, full-screen lists. */
@RunWith(RobolectricTestRunner.class)
public class WatchingJobsTest {
    Server server;

    @Before
    public void up() {
        server = TestBackend.server();
    }

    @After
    public void down() {
        AppHost.closeAll();
    }

    static <T> T await(Observable<T> o) {
        Object[] out = new Object[1];
        o.subscribe(v -> out[0] = v, e -> out[0] = e);
        assertTrue("no answer", AppHost.runUntil(() -> out[0] != null, 15000));
        if (out[0] instanceof Throwable) throw new AssertionError((Throwable) out[0]);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /** A new account, signed in as the app's login does. */
    String signUp() {
        UserLoginModel m = new UserLoginModel(RuntimeEnvironment.getApplication());
        String phone = "137" + (10000000 + new Random().nextInt(89999999));
        await(m.sendVerificationCode("86", phone, "", "", 1));
        await(m.register(phone, "123456", "A00001", "123456", "", server.state.codes.get(phone + "|1")[0]));
        UserInfoStatusConfig.setConfigValue("user.token_user", "Bearer " + await(m.login(phone, "123456", "", "", "86")).getAccess_token());
        UserInfoStatusConfig.saveUserInfo(await(m.getCurrentUser()).getData());
        return UserInfoStatusConfig.getUserId();
    }

    static Object get(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try { java.lang.reflect.Field f = c.getDeclaredField(name); f.setAccessible(true); return f.get(o); } catch (NoSuchFieldException e) { } catch (IllegalAccessException e) { throw new AssertionError(e); }
        }
        throw new AssertionError(name);
    }

    @Test
    public void probe() throws Exception {
        signUp();
        MainActivity a = AppHost.launch(MainActivity.class, new Intent());
        AppHost.run(4000);
        System.out.println("On screen: " + AppHost.visibleTexts(a));
        com.pelvarix.duanshipin.view.fragment.HomeFragment hf = (com.pelvarix.duanshipin.view.fragment.HomeFragment) a.getSupportFragmentManager().getFragments().get(0);
        for (androidx.fragment.app.Fragment f : hf.getChildFragmentManager().getFragments()) {
            com.pelvarix.duanshipin.view.fragment.HomeInnerFragment h = (com.pelvarix.duanshipin.view.fragment.HomeInnerFragment) f;
            System.out.println("inner " + f.getTag() + " data " + ((com.pelvarix.duanshipin.viewModel.HomeViewModel) get(h, "viewModel")).videoAdapter.getData().size() + " children " + ((com.pelvarix.duanshipin.databinding.FragInnerHomeBinding) get(h, "binding")).recyclerView.getChildCount() + " h=" + ((com.pelvarix.duanshipin.databinding.FragInnerHomeBinding) get(h, "binding")).recyclerView.getHeight());
        }
    }
}
