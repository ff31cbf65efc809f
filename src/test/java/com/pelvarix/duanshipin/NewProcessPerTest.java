package com.pelvarix.duanshipin;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Robolectric gives each test a new Application, as a new process would have, but the app's static singletons live on
 * in the one JVM. Before the next Application is made, drop the lazily made ones (they hold the last test's files,
 * bus subscribers and session), as a new process starts without them.
 */
public class NewProcessPerTest implements TestEnvironmentLifecyclePlugin {
    private static final String[][] SINGLETONS = {
            {"cn.pelvarix.library.mvvmbase.bus.rx.RxBus", "defaultInstance"},
            {"cn.pelvarix.library.mvvmbase.config.AppConfig", "instance"},
            {"cn.pelvarix.library.mvvmbase.net.RetrofitClient", "instance"},
            {"cn.pelvarix.library.mvvmbase.base.DatabaseModel", "instance"},
            {"cn.pelvarix.library.mvvmbase.database.LitePalManager", "instance"},
            {"cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools", "instance"},
            {"cn.pelvarix.library.mvvmbase.component.router.RouterManager", "instance"},
            {"com.pelvarix.duanshipin.utils.BaiduLocations", "locationUtils"},
            {"com.zj.zjsdk.core.SpStorage", "instance"},
            {"com.zj.zjsdk.core.AdLoadManager", "instance"},
            {"com.zj.zjsdk.core.SdkInitializer", "instance"},
    };

    @Override
    public void onSetupApplicationState() {
        for (String[] s : SINGLETONS) {
            set(s[0], s[1], null);
        }
        set("cn.pelvarix.userinfo.config.UserInfoStatusConfig", "loggedIn", false);
        set("cn.pelvarix.userinfo.config.UserInfoStatusConfig", "sessionVersion", 0);
        set("cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils", "mSessionId", "");
        try {
            Class<?> manager = load("cn.pelvarix.library.mvvmbase.config.AppManager");
            Field stack = manager.getDeclaredField("activityStack");
            stack.setAccessible(true);
            ((Collection<?>) stack.get(manager.getEnumConstants()[0])).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(String cls, String field, Object value) {
        try {
            Field f = load(cls).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> load(String cls) throws ClassNotFoundException {
        return Class.forName(cls, false, Thread.currentThread().getContextClassLoader());
    }
}
