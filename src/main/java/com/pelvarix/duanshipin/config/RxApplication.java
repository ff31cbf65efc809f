/*
 * Sets up the application process and reacts to app-wide RxBus events. onCreate stores the
 * singleton, captures the context and resources, and gives each non-main process its own WebView
 * data directory. It then runs module setup in two phases around a login callback, four RxBus
 * subscriptions and the identity and short-video SDK setup. The subscriptions share mutable state
 * with the rest of the class: dialogShowing blocks a second logout dialog, backgroundTime links
 * the background event to the foreground check, and code 9300 clears pendingAction. Memory
 * callbacks pass trim levels on to Glide.
 */
package com.pelvarix.duanshipin.config;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import cn.pelvarix.library.mvvmbase.base.BaseApplication;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.component.config.ModuleLifecycleConfig;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.config.AppConfig;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.utils.LogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.userinfo.config.LoginStatusCallBack;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.listener.MessageService;
import com.pelvarix.duanshipin.view.activity.SplashAdActivity;
import com.orhanobut.logger.Logger;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RxApplication extends BaseApplication {

    private static final String testPackageName = "com.zyb.webviewtest";

    /**
     * Assigned in onCreate, so code running before that sees null through getInstance.
     */
    public static RxApplication instance;

    public static synchronized RxApplication getInstance() {
        return instance;
    }

    /**
     * Assigned in initAppState; handed out by registerAppLifecycle and given to the identity SDK
     * in onCreate.
     */
    private Context appContext;

    private Resources resources;

    /**
     * Token read once during initAppState; nothing in this class refreshes it after a later login
     * or logout.
     */
    private String userInfoCache;

    /**
     * Null until setPendingAction is called; bus code 9300 resets it to an empty string.
     */
    private String pendingAction;

    /**
     * True while the code 11000 logout dialog is queued or on screen; only its confirm callback
     * sets it back to false, so further 11000 messages are ignored until then.
     */
    boolean dialogShowing = false;

    /**
     * Becomes true only after the default configuration was applied without an exception, so a
     * failed attempt is retried on the next call.
     */
    private boolean resourcesReady = false;

    /**
     * Wall-clock milliseconds of the last background event on channel 2001; it starts at 0, so a
     * foreground event before any background event counts the whole epoch time as elapsed.
     */
    private long backgroundTime = 0;


    private void initAppState() {

        appContext = getApplicationContext();

        resources = appContext.getResources();

        userInfoCache = UserInfoStatusConfig.getToken();

        // From Android 9, WebViews in different processes of one app may not share a data
        // directory, so each process whose name differs from the package name gets its own suffix,
        // before that process creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = resolveProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }

    private void registerBusListeners() {

        // Integer codes on channel 0: 10000 logs out, 10002 starts MessageService, 10001 stops it,
        // 9300 clears pendingAction. Exceptions are caught and logged inside the handler, so later
        // codes still arrive.
        RxBus.getDefault().toObservable(0, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer code) {
                try {
                // 10000: clear the user data and go to the login page
                if (code == 10000 && (AppManager.INSTANCE.currentActivity() != null)) {
                    // Skipped when the login screen is already in front. User data and AppConfig
                    // are cleared on an IO thread; the follow-up runs on the main thread.
                    if (!(AppManager.INSTANCE.currentActivity().getClass().getSimpleName().equals("LoginActivity")))
                        Observable.just(null).subscribeOn(Schedulers.io())
                                .doOnNext(o -> {
                                    UserInfoStatusConfig.clearUserInfo();
                                    AppConfig.getInstance(LitePalApplication.getContext()).clear();
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> {
                                    // Posting 10001 comes back into this same listener and stops
                                    // MessageService.
                                    RxBus.getDefault().post(0, 10001);
                                    MmkvTools.getInstance().putBoolean("ad_is_read", false);
                                    RouterManager.getInstance().navigate(AppManager.INSTANCE.currentActivity(), true, UserInfoStatusConfig.getAccount());
                                });
                }
                if (code == 10002) {
                    startService(new Intent(RxApplication.this, MessageService.class));
                }

                if (code == 10001) {
                    stopService(new Intent(RxApplication.this, MessageService.class));
                }

                if (code == 9300) {
                    pendingAction = "";
                }
                } catch (Exception e) {
                    Logger.e("RxApplication code = " + code + " error = " + e.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // 11000: show the message in a dialog, log out once it is confirmed
        RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe((RxBusBaseMessage message) -> {
            // The checks run on the posting thread; dialogShowing is set before the dialog is
            // scheduled, so a second 11000 arriving meanwhile is dropped.
            if (message.getCode() == 11000 && (AppManager.INSTANCE.currentActivity() != null) && !dialogShowing && !AppManager.INSTANCE.currentActivity().isFinishing()) {
                dialogShowing = true;
                Observable.just(null).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                                    DialogUtils.showLogoutDialog(AppManager.INSTANCE.currentActivity(), message.getObject().toString(), "温馨提示", new DialogUtils.OnDialogCaptchConfirmListener() {
                                        @Override
                                        public void onCaptchaVerified(View view, Dialog dialog) {
                                            dialogShowing = false;

                                            // Same logout steps as code 10000, but run directly on
                                            // the main thread inside the confirm callback.
                                            UserInfoStatusConfig.clearUserInfo();
                                            AppConfig.getInstance(LitePalApplication.getContext()).clear();
                                            RxBus.getDefault().post(0, 10001);
                                            MmkvTools.getInstance().putBoolean("ad_is_read", false);
                                            RouterManager.getInstance().navigate(AppManager.INSTANCE.currentActivity(), true, UserInfoStatusConfig.getAccount());
                                        }
                                    });
                                }
                        );

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });


        // Channel 2000 carries the activity returning to the foreground. Example: background at
        // 1,000,000 ms and foreground at 1,030,000 ms gives 30,000 ms elapsed, so the splash opens
        // in a new task only if the timeout is 30,000 ms or less.
        RxBus.getDefault().toObservable(2000, Activity.class).subscribe(activity -> {
                    long time = new Date().getTime();

                    Logger.e("RxApplication  app回到前台 secTime = " + time);

                    if (time - backgroundTime >= UserInfoStatusConfig.getTimeoutMillis()) {
                        Logger.e("RxApplication 走进来了");
                        Intent intent = new Intent(activity, SplashAdActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e("RxApplication throwable = " + throwable.getMessage());
                    }
                });


        // Channel 2001 records the moment the app went to the background, for the check on channel
        // 2000.
        RxBus.getDefault().toObservable(2001, Activity.class).subscribe(activity -> {
                    backgroundTime = new Date().getTime();
                    Logger.e("RxApplication  app处于后台 time = " + backgroundTime);
                }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Returns the application context captured in initAppState; null before onCreate has run.
     */
    public synchronized Context registerAppLifecycle() {
        return appContext;
    }

    /**
     * 获取配置对象
     */
    public synchronized Resources getConfiguredResources() {
        // Synchronized, so concurrent first callers apply the configuration once; on an exception
        // it is only logged and the current resources are returned anyway.
        try {
            if (!resourcesReady) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();

                if (resources == null) {
                    resources = getApplicationContext().getResources();
                }
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                resourcesReady = true;
            }

        } catch (Exception e) {
            LogUtils.logInfo("getmResources error -> " + e.getMessage());
        }
        return resources;
    }

    public String getPendingAction() {
        return pendingAction;
    }

    //注册登录状态的回调
    public void registerLoginCallback() {
        // On each login status change the current account is reported to Umeng analytics as the
        // signed-in profile.
        UserInfoStatusConfig.checkLogin(new LoginStatusCallBack() {
            @Override
            public void onStatusChanged() {
                MobclickAgent.onProfileSignIn(UserInfoStatusConfig.getAccount());
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so the module and SDK setup below can already reach getInstance.
        this.instance = this;

        // Must precede CloudRealIdentityTrigger.initialize, which receives the appContext assigned
        // here.
        initAppState();

        ModuleLifecycleConfig.getInstance().initAheadModules(this);

        registerLoginCallback();

        registerBusListeners();

        //实名认证
        CloudRealIdentityTrigger.initialize(appContext);

        //qiniu 短视频
        PLShortVideoEnv.init(getApplicationContext());

        // The second module phase runs only after the app's own listeners and SDKs are set up.
        ModuleLifecycleConfig.getInstance().initLowModules(this);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();    //清理内存缓存  可以在UI主线程中进行
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtils.logInfo("onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the whole Glide memory cache is dropped; trimMemory below still
        // runs for every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();    //清理内存缓存  可以在UI主线程中进行

        }
        Glide.get(this).trimMemory(level);
    }

    public void setPendingAction(String pendingAction) {
        this.pendingAction = pendingAction;
    }

    /**
     * Matches this process's pid among the running app processes. Returns null for a null context,
     * when no entry matches, or when the lookup throws, which also covers a null process list.
     */
    public String resolveProcessName(Context context) {
        if (context == null) return null;
        try {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
