/*
 * Requests a full-screen video ad and shows it at a later call. onResume builds the slot, clears
 * the ready flags and starts the load. onFullScreenVideoAdLoad stores the ad, marks it ready and
 * attaches this object as its interaction listener. onDestroy shows the stored ad only when
 * adReady is set. Caching, completion, show, bar-click and close events are forwarded to the
 * base-class notifications.
 */
package com.zj.zjsdk.toutiao;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.base.FullScreenVideoAdBase;

import org.json.JSONObject;

public class FullScreenVideoAd extends FullScreenVideoAdBase
        implements TTAdNative.FullScreenVideoAdListener,
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, ExtendableAd {
    private static final String TAG = "c";
    private AdNativeProvider adProvider;
    private TTFullScreenVideoAd fullScreenAd;

    /**
     * true 使用模板渲染的广告
     * false 使用自渲染的广告
     */
    private boolean expressStyle = false;
    /**
     * adReady is set by a completed load and cleared when a new request starts. onDestroy checks
     * only adReady, so playback is not held back until onFullScreenVideoCached.
     */
    private boolean adReady = false, cached = false;
    /**
     * Passed to setOrientation; nothing in this class changes it from 1.
     */
    private int orientation = 1;

    public FullScreenVideoAd(Activity activity, String posId, ZjFullScreenVideoAdListener listener) {
        super(activity, posId, listener);
        adProvider = AdNativeProvider.create(activity);
        // Makes onResume take the express branch.
        expressStyle = true;
    }

    @Override
    public final void setExtendParams(JSONObject extras) {
        // Only stores the params; no key is read.
        this.extras = extras;
        try {
            Log.i(TAG, "setExtendParams");
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // If the SDK is not ready, nothing is requested and the listener is told the load failed.
        if (adProvider.init(activity)) {
            AdSlot.Builder builder;
            if (expressStyle) {
                // The express slot asks for a 500x500 dp view and 1080x1920 images.
                builder = new AdSlot.Builder().setCodeId(posId)
                        .setExpressViewAcceptedSize(500, 500)
                        .setImageAcceptedSize(1080, 1920);
            } else {
                builder = new AdSlot.Builder().setCodeId(posId);
            }
            AdSlot adSlot = builder
                    .setSupportDeepLink(true)
                    .setOrientation(orientation)
                    .build();
            // Clearing adReady before the request keeps onDestroy from showing the previous ad
            // while the new one is pending.
            adReady = false;
            cached = false;
            adProvider.adNative.loadFullScreenVideoAd(adSlot, FullScreenVideoAd.this);
        } else {
            onAdFailed(new ZjAdError(999985, "SDK初始化尚未完成！"));
        }
    }

    @Override
    public void onDestroy() {
        // fullScreenAd is null until onFullScreenVideoAdLoad has run, so nothing is shown without
        // a completed load.
        if (adReady && fullScreenAd != null) {
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    // 全屏视频广告加载回调
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        cached = false;
        // cached stays false until the caching callback for this ad arrives.
        adReady = true;
        fullScreenAd = ad;
        fullScreenAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAd.this);
        // This base notification fires on each successful load.
        onAdClosed();
    }

    @Override
    public void onFullScreenVideoCached() {
        cached = true;
        notifyVideoCached();
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
        notifyVideoComplete();
    }

    @Override
    public void onAdShow() {
        // SDK show maps to onAdReceived, and the bar click maps to onAdExposed.
        onAdReceived();
    }

    @Override
    public void onAdVideoBarClick() {
        onAdExposed();
    }

    @Override
    public void onAdClose() {
        notifyClose();
    }

    @Override
    public void onError(int code, String message) {
        super.onAdFailed(new ZjAdError(code, message));
    }
}
