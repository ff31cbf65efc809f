package com.pelvarix.duanshipin;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Server;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;
import rx.Observable;

import static org.junit.Assert.assertTrue;

/** Starts the backend stand-in once on a free port of this machine and points the app at it. */
public final class TestBackend {
    private static int port;
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 10000000));

    private TestBackend() {
    }

    public static synchronized Server server() {
        if (port == 0 || Server.at(port) == null) {
            try {
                port = Server.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each Robolectric sandbox (one per SDK and graphics mode) has its own server: point the app at this one.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("qiniu.upload.host", "127.0.0.1:" + port);
        System.setProperty("chat.base.url", "http://127.0.0.1:" + port + "/");
        return Server.at(port);
    }

    /** A phone number that no account on the stand-in has yet. */
    public static String freshPhone() {
        return "137" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Waits, running the looper, for the app's call to answer; its value, or its error as a failure. */
    public static <T> T await(Observable<T> o) {
        Object[] out = new Object[1];
        o.subscribe(v -> out[0] = v, e -> out[0] = e);
        assertTrue("no answer", AppHost.runUntil(() -> out[0] != null, 15000));
        if (out[0] instanceof Throwable) throw new AssertionError((Throwable) out[0]);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /**
     * A new account (password and trade password 123456) registered through the app's own model with the SMS code
     * read off the stand-in, and signed in where the app's login keeps it; returns its phone.
     */
    public static String signUp(String invitationCode, String nick) {
        UserLoginModel m = new UserLoginModel(RuntimeEnvironment.getApplication());
        String phone = freshPhone();
        await(m.sendVerificationCode("86", phone, "", "", 1));
        await(m.register(phone, "123456", invitationCode, "123456", nick, server().state.codes.get(phone + "|1")[0]));
        UserInfoStatusConfig.setConfigValue("user.token_user", "Bearer " + await(m.login(phone, "123456", "", "", "86")).getAccess_token());
        UserInfoStatusConfig.saveUserInfo(await(m.getCurrentUser()).getData());
        return phone;
    }
}
