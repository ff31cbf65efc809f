/*
 * Tracks every activity in the app: each one is registered with AppManager when created and
 * removed when destroyed. A counter goes up in onActivityStarted and down in onActivityStopped.
 * When the counter falls to zero outside a configuration change, event 2001 is posted on the
 * default RxBus and a flag is set. The next resume clears that flag and posts event 2000 with the
 * resumed activity.
 */
package cn.pelvarix.library.mvvmbase.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.config.AppManager;

/*
 * ====================================================
 *
 * @describe：Activity生命周期监听
 * ====================================================
 */
public class AppActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities that are between onStart and onStop. Android starts the next activity
     * before it stops the previous one, so going from A to B gives 1, 2, 1 and never reaches zero.
     */
    private int startedActivityCount = 0; //激活的activity个数
    /**
     * This flag is read and cleared in onActivityResumed, so each return to the foreground posts
     * event 2000 exactly once.
     */
    private boolean wentToBackground = false; //是否切到后台

    public int getStartedActivityCount() {
        return startedActivityCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.INSTANCE.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (wentToBackground) {   //从后台回到前台
            wentToBackground = false;
            RxBus.getDefault().post(2000, activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        // Zero outside a configuration change means no activity is visible, so event 2001 is
        // posted and the flag is set for the next resume.
        if (startedActivityCount == 0 && !activity.isChangingConfigurations()) {   //应用程序处于后台（没有任何可见的activity）
            wentToBackground = true;
            RxBus.getDefault().post(2001, activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.INSTANCE.removeActivity(activity);
    }
}
