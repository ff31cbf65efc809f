/*
 * Loads express draw-feed ads for one position id, renders each one itself and puts the rendered
 * view into the ad container. loadAds guards against overlapping requests and an uninitialised
 * SDK, builds an AdSlot and registers this object as the callback. On success, each ad is allowed
 * to interrupt video playback and given an anonymous interaction listener that reports to the
 * inherited expressListener. Each ad is then rendered. When rendering succeeds, the container's
 * content is replaced with the new view.
 */
package com.zj.zjsdk.express.feed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFullVideoFeedAd;
import com.zj.zjsdk.ad.express.ZjExpressFullVideoFeedListener;
import com.zj.zjsdk.toutiao.AdNativeProvider;
import com.zj.zjsdk.b.express.BaseExpressFullVideoFeedAd;

import java.util.ArrayList;
import java.util.List;

public final class ExpressFullVideoFeedLoader extends BaseExpressFullVideoFeedAd implements TTAdNative.NativeExpressAdListener {

    private AdNativeProvider sdkManager;
    private boolean loading = false;

    public ExpressFullVideoFeedLoader(Activity activity, String posId, ViewGroup adContainer, ZjSize size, ZjExpressFullVideoFeedListener listener) {
        super(activity, posId, size, listener);
        sdkManager = AdNativeProvider.create(activity);
        // A null container argument leaves the adContainer set by the base class in place instead
        // of overwriting it with null.
        if(adContainer != null) this.adContainer = adContainer;
    }

    @Override
    public void load() {
        Log.d("test", "ZjExpressFullVideoFeed2.loadAd=");
        loadAds(1);
    }

    /**
     * 加载Feed模板广告数据
     */
    @Override
    public void loadAds(int adsCount) {
        Log.d("test", "ZjExpressFullVideoFeed2.loadAd(count))");
        // A call made while a request is pending returns without notifying anyone.
        if (loading) return;
        Log.d("test", "ZjExpressFullVideoFeed2.loadServerAd(count))");
        //SDK初始化尚未完成
        if (!sdkManager.init(activity)) {
            // When init fails, the error is reported and loading stays false, so the call can be
            // retried.
            if (expressListener != null) {
                expressListener.onAdError(new ZjAdError(999985, "SDK初始化尚未完成！"));
            }
            return;
        }
        // The flag is set only after init succeeds. With no size, the express view defaults to
        // 1080 by 1920; otherwise the size's width and height are used as they are.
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
        // The flag is cleared before the listener runs, so onAdError may start a new load.
        loading = false;
        if (expressListener != null) {
            expressListener.onAdError(new ZjAdError(code, message));
        }
    }

    @Override
    public  void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        loading = false;
        // A null or empty result clears the flag and makes no listener call.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        List<ZjExpressFullVideoFeedAd> list = new ArrayList<>();
        for (TTNativeExpressAd ad : ads) {
            list.add(new ExpressFullVideoFeedAdWrapper(ad));
            // Interruption is enabled and the listener attached before render, so the first render
            // result already reaches the listener below.
            ad.setCanInterruptVideoPlay(true);
            // Events go straight to expressListener. Click maps to onADClicked, show to onAdShow,
            // and render failure to onAdError with code and message swapped into ZjAdError order.
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    if(expressListener != null) expressListener.onADClicked();
                }

                @Override
                public void onAdShow(View view, int type) {
                    if (expressListener != null) {
                        expressListener.onAdShow();
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    if (expressListener != null) {
                        expressListener.onAdError(new ZjAdError(code, msg));
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    if (expressListener != null) {
                        // Exposure is reported when rendering succeeds, before the view is placed
                        // in the container.
                        expressListener.onADExposed();
                    }
                    // The container is cleared first, so when several ads render, each success
                    // replaces the last and the container holds only the most recently rendered
                    // ad.
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
            });

            // render is started for each ad inside the loop, and its result comes back through the
            // listener attached above.
            ad.render();
        }
    }
}
