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
 * Routed splash-ad screen. It navigates nowhere itself: the error callback, d() and f() simply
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

        ZjSplashAd splashAd = new ZjSplashAd(this, new ZjSplashAdListener() {
            @Override
            public void a(ZjAdError zjAdError) {
                Logger.e("RxApplication zjAdError = " + zjAdError.b());
                finish();
            }

            @Override
            public void d() {
                finish();
            }

            @Override
            public void f() {
                finish();
            }

            @Override
            public void a() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void e() {
            }
        }, "YOUR_ZJAD_POS_ID", 2);
        //如果targetSDKVersion >= 23，就要申请好权限。如果您的App没有适配到Android6.0（即targetSDKVersion < 23），那么这里可以不做处理。
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and up the ad is attached to binding.container only when this check
            // passes.
            if (splashAd.a()) {
                splashAd.a(binding.container);
            }
        } else {
            splashAd.a(binding.container);
        }
    }
}
