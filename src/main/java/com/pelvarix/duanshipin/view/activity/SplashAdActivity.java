/*
 * Shows a splash ad in the binding's container as soon as initData runs, with no animation or
 * config step before it; the ad's ending callbacks and, on API 23+, a missing permission all end
 * the screen with finish().
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Build;
import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActSplashAdBinding;
import com.pelvarix.duanshipin.viewModel.MainViewModel;
import com.orhanobut.logger.Logger;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

/**
 * Routed splash-ad screen. It navigates nowhere itself: the error callback, onAdClosed() and onAdTimeout() simply
 * finish it, which returns to whatever opened it.
 */
@Route(path = "/main/PagerSplashAd")
public class SplashAdActivity extends BaseActivity<ActSplashAdBinding, MainViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_splash_ad;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        // The ad is held only in this local, so the activity keeps no reference to it after
        // initData returns.
        ZjSplashAd splashAd = new ZjSplashAd(this, new ZjSplashAdListener() {
            @Override
            public void onAdFailed(ZjAdError zjAdError) {
                Logger.e("RxApplication zjAdError = " + zjAdError.getErrorMessage());
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdTimeout() {
                finish();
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
            if (splashAd.hasPermission()) {
                splashAd.attachContainer(binding.container);
            } else {
                finish();
            }
        } else {
            splashAd.attachContainer(binding.container);
        }
    }
}
