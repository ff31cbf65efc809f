/*
 * Requests express draw-feed ads for one position id and returns them to the listener as
 * ExpressFeedFullVideoAdWrapper instances. load asks for a single ad through loadAds. loadAds
 * checks that the SDK is initialised, marks a request as in flight, builds an AdSlot and passes
 * this object as the callback. onError or onNativeExpressAdLoad then clears the flag and reports
 * to the expressListener inherited from BaseExpressFeedAd. Because of the flag, a call made while
 * a request is pending does nothing.
 */
package com.zj.zjsdk.express.feed;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoAd;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoListener;
import com.zj.zjsdk.toutiao.AdNativeProvider;
import com.zj.zjsdk.b.express.BaseExpressFeedAd;

import java.util.ArrayList;
import java.util.List;

public final class ExpressFeedFullVideoLoader extends BaseExpressFeedAd implements TTAdNative.NativeExpressAdListener {

    private AdNativeProvider sdkManager;
    /**
     * True from the moment a request is sent until one of the two SDK callbacks clears it.
     */
    private boolean loading = false;

    public ExpressFeedFullVideoLoader(Activity activity, String posId, ZjSize size, ZjExpressFeedFullVideoListener listener) {
        super(activity, posId, size, listener);
        sdkManager = AdNativeProvider.create(activity);
    }

    @Override
    public void load() {
        loadAds(1);
    }

    /**
     * 加载Feed模板广告数据
     */
    @Override
    public void loadAds(int adsCount) {
        // A second request made while one is pending is dropped without any listener call.
        if (loading) return;
        Log.d("test", "ZjExpressFullVideoFeed2.loadServerAd(count))");
        //SDK初始化尚未完成
        if (!sdkManager.init(activity)) {
            // When init returns false, the request never starts and loading stays false, so a
            // later call can try again.
            if (expressListener != null) {
                expressListener.onAdError(new ZjAdError(999985, "SDK初始化尚未完成！"));
            }
            return;
        }
        // The flag is set only after init succeeds. Without a size, the slot asks for a 1080 by
        // 1920 express view; a ZjSize of 720 by 1280 is passed through unchanged.
        loading = true;

        //设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)//广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(size == null ? 1080 : size.getWidth(), size == null ? 1920 : size.getHeight())
                .setImageAcceptedSize(640, 320)// 设置广告图片的大小
                .setAdCount(adsCount)//请求广告数量
                .build();

        sdkManager.adNative.loadExpressDrawFeedAd(adSlot, this);
    }

    @Override
    public void onError(int code, String message) {
        // The flag is cleared before the listener runs, so onAdError may call loadAds again
        // without being rejected.
        loading = false;
        if (expressListener != null) {
            expressListener.onAdError(new ZjAdError(code, message));
        }
    }

    @Override
    public  void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        loading = false;
        // A null or empty result clears the flag but calls neither onAdsLoaded nor onAdError.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        List<ZjExpressFeedFullVideoAd> list = new ArrayList<>();
        for (TTNativeExpressAd ad : ads) {
            // The ad is wrapped with no interaction listener; one is attached only when the caller
            // calls setAdInteractionListener on the wrapper.
            list.add(new ExpressFeedFullVideoAdWrapper(ad));
        }
        if (this.expressListener != null) {
            this.expressListener.onAdsLoaded(list);
        }
    }
}
