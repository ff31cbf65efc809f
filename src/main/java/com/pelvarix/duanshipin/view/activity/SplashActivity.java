/*
 * Plays a 15-frame splash animation in iv_frame while a config request runs alongside it and
 * stores the server's app settings through UserInfoStatusConfig. When the animation ends, the
 * stored show-ad value decides between two paths: loading a splash ad into frame_layout, or
 * routing straight to /main/PagerMain. After an ad, navigation needs two flags to be true:
 * adFinished, set by the ad's ending callbacks, and resumed, set in onResume and cleared in
 * onPause. tryNavigate runs from both sides, so whichever flag becomes true last triggers the
 * route. No order is enforced between the config request and the end of the animation.
 */
package com.pelvarix.duanshipin.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.ConfigBean;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.jaeger.library.StatusBarUtil;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.ConfigService;
import com.pelvarix.duanshipin.widget.AnimationsContainer;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends RxFragmentActivity {

    private static final String logTag = "SplashActivity";

    // 开屏广告的显示容器，需要开发者在布局中开辟出该层，以展示广告或者开屏背景图
    private FrameLayout adContainer;

    /**
     * Created by loadSplashAd and used again in onRequestPermissionsResult to attach the container
     * once the permission answer comes back.
     */
    private ZjSplashAd splashAd;
    /**
     * True only between onResume and onPause, so the route is never started while the screen is in
     * the background.
     */
    private boolean resumed = false;
    /**
     * Set once the ad fails, closes or times out, and never cleared afterwards.
     */
    private boolean adFinished = false;

    /**
     * Both flags must be true. Example: the ad closes while the screen is paused (adFinished true,
     * resumed false), so nothing happens; the next onResume sets resumed, and this call then
     * navigates.
     */
    private void tryNavigate() {
        if (resumed && adFinished) {
            navigateToMain();
        }
    }

    /**
     * The splash is finished only in onArrival, after the router reports that it reached the main
     * page; if the route never arrives, this screen stays open.
     */
    private void navigateToMain() {
        RouterManager.getInstance().buildRoute("/main/PagerMain").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                SplashActivity.this.finish();
            }
        });
    }

    /**
     * Runs only from the animation end when the show-ad value is not "0"; from then on the ad's
     * own callbacks drive navigation through adFinished.
     */
    private void loadSplashAd() {
        // Only the error callback, onAdClosed() and onAdTimeout() end the ad flow. The others leave
        // adFinished false, so nothing navigates from them.
        splashAd = new ZjSplashAd(this, new ZjSplashAdListener() {
            @Override
            public void onAdFailed(ZjAdError zjAdError) {
                Logger.e("zjAdError = " + zjAdError.getErrorMessage());
                adFinished = true;
                tryNavigate();
            }

            @Override
            public void onAdClosed() {
                adFinished = true;
                tryNavigate();
            }

            @Override
            public void onAdTimeout() {
                adFinished = true;
                tryNavigate();
            }

            @Override
            public void onAdReceived() {
            }

            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdSkipped() {
            }
        }, "YOUR_ZJAD_POS_ID", 2);
        //如果targetSDKVersion >= 23，就要申请好权限。如果您的App没有适配到Android6.0（即targetSDKVersion < 23），那么这里可以不做处理。
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23+ the container is attached here only if the permission is already held;
            // otherwise attaching waits for a passing result in onRequestPermissionsResult.
            if (splashAd.hasPermission()) {
                splashAd.attachContainer(adContainer);
            }
        } else {
            splashAd.attachContainer(adContainer);
        }
    }


    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.b(this, ContextCompat.getColor(this, R.color.base_040406), 0);
        } else {
            StatusBarUtil.b(this, ContextCompat.getColor(this, R.color.base_040406), 0);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        setStatusBarColor();
        ImageView mimageView = findViewById(R.id.iv_frame);
        adContainer = findViewById(R.id.frame_layout);
        // Fetches app config on the io scheduler and delivers it on the main thread. The filter
        // lets only code 20000 through: any other code is logged and dropped, so onNext sees
        // successful responses only. onError is empty, so a failed request leaves the splash flow
        // unchanged.
        RetrofitClient.getInstance(this).createGsonService(ConfigService.class)
                .getAppInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter(baseEntity -> {
                    if (baseEntity.getCode() != 20000) {
                        Logger.e("judgeTheResult code = " + baseEntity.getCode());
                        ExceptionEngine.toApiException(new ResultErrorException(baseEntity.getError_description(), baseEntity.getCode()));
                    }
                    return baseEntity.getCode() == 20000;
                })
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new Subscriber<BaseEntity<ConfigBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<ConfigBean> userInfoResult) {
                        // Stores the ConfigBean so that UserInfoStatusConfig.getShowAd() can read
                        // its show-ad value when the animation ends.
                        Logger.e("UserInfoStatusConfig = " + userInfoResult.getData().getShowAd());
                        UserInfoStatusConfig.saveAppConfig(userInfoResult.getData());
                    }
                });
        // Frames img1 to img15 play in array order; at 60 ms per frame with no loop, one pass
        // takes 15 × 60 = 900 ms before onAnimationEnd fires.
        AnimationsContainer.FramesSequenceAnimation framesSequenceAnimation = AnimationsContainer.getInstance()
                .createAnimation(mimageView,
                        new int[]{
                                R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6
                                , R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12
                                , R.drawable.img13, R.drawable.img14, R.drawable.img15
                        });

        framesSequenceAnimation.setOnAnimationListener(new AnimationsContainer.OnAnimationListener() {
            @Override
            public void onAnimationEnd(AnimationsContainer.FramesSequenceAnimation animation) {
                Logger.e("UserInfoStatusConfig = " + UserInfoStatusConfig.getShowAd());
                // Only the exact string "0" skips the ad; any other value, including an empty one,
                // loads it.
                if (!UserInfoStatusConfig.getShowAd().equals("0")) {
                    loadSplashAd();
                } else {
                    navigateToMain();
                }
            }

            @Override
            public void onAnimationStart(AnimationsContainer.FramesSequenceAnimation animation) {
            }

            @Override
            public void onAnimationRepeat(AnimationsContainer.FramesSequenceAnimation animation) {
            }
        });
        framesSequenceAnimation.setLoop(false);
        framesSequenceAnimation.setFrameDuration(60L);
        framesSequenceAnimation.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing this makes an ad that ends in the background wait for onResume before
        // navigating.
        resumed = false;
    }

    /**
     * When splashAd accepts the result, the container is attached and the ad flow goes on.
     * Otherwise the user is asked to grant permissions, the app's system details page is opened,
     * and the splash finishes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (splashAd.onPermissionResult(requestCode, grantResults)) {
            splashAd.attachContainer(adContainer);
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI aims the settings intent at this app's own details page.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Retrying here covers the case where the ad ended while the activity was paused.
        resumed = true;
        tryNavigate();


    }
}
