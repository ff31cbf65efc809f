/*
 * Front for a splash ad. The constructor queues the slot and reads its config under "SplashAD". It
 * builds a "gdt", "TT" or "ks" splash provider with the listener and fetchDelay, then reports the
 * start. Container, permission and load-marking calls are forwarded to the provider. A missing
 * config goes to notifyError, and an unmatched platform returns early without reporting.
 */
package com.zj.zjsdk.ad;

import android.annotation.TargetApi;
import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.zj.zjsdk.adapter.gdt.GdtSplashAd;
import com.zj.zjsdk.impl.ks.SplashAd;
import com.zj.zjsdk.base.SplashAdBase;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjSplashAd extends SplashAdBase {
    private final static String TAG = ZjSplashAd.class.getSimpleName();
    private SplashAdBase adProvider;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String adPosId, int fetchDelay) {
        super(activity, listener, adPosId, fetchDelay);
        AdLoadManager.getInstance().queueLoad(adPosId);

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(adPosId, "SplashAD");
        if (adConfig != null && adConfig.isValid()) {
            Log.i(TAG, adConfig.platform);
            Log.i(TAG, adConfig.posId);
            if (adConfig.platform.equals("gdt")) {
                Log.d("test","ZjSplashAd.gdt");
                adProvider = new GdtSplashAd(activity, listener, adConfig.posId, fetchDelay);
            } else if (adConfig.platform.equals("TT")) {
                Log.d("test","ZjSplashAd.TT");
                // Fully qualified, because the imported SplashAd name is the ks class.
                adProvider = new com.zj.zjsdk.toutiao.SplashAd(activity, listener, adConfig.posId, fetchDelay);
            } else if (adConfig.platform.equals("ks")) {
                Log.d("test","ZjSplashAd.ks");
                adProvider = new SplashAd(activity, listener, adConfig.posId, fetchDelay);
            } else {
                // Returning here skips reportStart, which needs a provider.
                return;
            }
            // Reached only when one of the three branches has set adProvider.
            adProvider.reportStart(adConfig.platform,adPosId);
        } else {
            notifyError(new ZjAdError(999999, "未找到广告位"));
        }
    }

    @Override
    public void attachContainer(ViewGroup container) {
        if (adProvider != null) {
            adProvider.attachContainer(container);
        }
    }


    @Override
    @TargetApi(23)
    public boolean hasPermission() {
        // With no provider there is no permission answer, so false is returned.
        if (adProvider != null) {
            return adProvider.hasPermission();
        }
        return false;
    }

    @Override
    public boolean onPermissionResult(int requestCode, int[] result) {
        // Returns false when no provider exists.
        if (adProvider != null) {
            return adProvider.onPermissionResult(requestCode, result);
        }
        return false;
    }

    @Override
    public void markLoaded() {
        if (adProvider != null) {
            adProvider.markLoaded();
        }
    }

    @Override
    public void setContainer(ViewGroup container) {
        if (adProvider != null) {
            adProvider.setContainer(container);
        }
    }
}
