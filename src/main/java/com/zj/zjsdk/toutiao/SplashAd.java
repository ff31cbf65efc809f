/*
 * Loads a splash ad and puts its view in a container. attachContainer and markLoaded each run
 * their base step and then call loadAd, which checks the SDK and requests with the constructor's
 * timeout. onSplashAdLoad notifies the base, attaches listeners and calls showSplash. setContainer
 * stores a container without loading and calls showSplash for an ad that already arrived. SDK
 * show, click, skip and time-over events map to base notifications.
 */
package com.zj.zjsdk.toutiao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.base.SplashAdBase;
import com.zj.zjsdk.util.ScreenUtil;

public final class SplashAd extends SplashAdBase implements TTAdNative.SplashAdListener,
        TTAppDownloadListener, TTSplashAd.AdInteractionListener {

    private AdNativeProvider adProvider;
    private boolean useExpressSize = false;
    private TTSplashAd splashAd;

    public SplashAd(Activity activity, ZjSplashAdListener listener, String posId, int timeout) {
        super(activity, listener, posId, timeout);
        adProvider = AdNativeProvider.create(activity);
    }

    private void loadAd() {
        if (!adProvider.init(activity)) {
            super.notifyError(new ZjAdError(999985, "SDK初始化尚未完成！"));
            return;
        }
        AdSlot adSlot;
        AdSlot.Builder builder;
        if (useExpressSize) {
            // The express branch sizes the view to the screen width and usable height in dp.
            float screenWidth = ScreenUtil.getScreenWidthDp(activity);
            float screenHeight = ScreenUtil.getUsableHeightDp(activity);
            builder = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(screenWidth, screenHeight);
        } else {
            builder = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920);
        }
        adSlot = builder.build();
        // The timeout from the constructor is passed to the SDK, which reports expiry through
        // onTimeout.
        adProvider.adNative.loadSplashAd(adSlot, SplashAd.this, timeout);
    }

    private void showSplash() {
        // splashAd is set only by onSplashAdLoad, so this runs after a load has arrived.
        final View view = splashAd.getSplashView();
        // The view is added only when the base loaded flag is false, the view and container exist,
        // and the activity is not finishing.
        if (!loaded && view != null && container != null && !activity.isFinishing()) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public final void attachContainer(ViewGroup container) {
        super.attachContainer(container);
        // Both attachContainer and markLoaded start a request, so calling both issues two loads.
        loadAd();
    }

    @Override
    public final void markLoaded() {
        super.markLoaded();
        loadAd();
    }

    @Override
    public final void setContainer(ViewGroup container) {
        // Stores the container through the base attachContainer without starting a load.
        super.attachContainer(container);
        showSplash();
    }

    @Override
    public final void onTimeout() {
        super.notifyTimeout();
    }

    @Override
    public final void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            super.notifyError(new ZjAdError(99879, "没有拉取到广告"));
            return;
        }
        // The base is notified before the ad is stored and shown.
        super.notifyLoaded();
        splashAd = ad;
        splashAd.setSplashInteractionListener(SplashAd.this);
        // 4: download interaction type
        if (splashAd.getInteractionType() == 4)
            splashAd.setDownloadListener(SplashAd.this);
        showSplash();
    }

    @Override
    public final void onError(int i, String s) {
        super.notifyError(new ZjAdError(i, s));
    }

    @Override
    public final void onAdShow(View view, int i) {
        super.notifyShow();
    }

    @Override
    public final void onAdClicked(View view, int i) {
        super.notifyClick();
    }

    @Override
    public final void onAdSkip() {
        // A skip maps to notifyDismiss, and the natural end maps to notifyTickOver.
        super.notifyDismiss();
    }

    @Override
    public final void onAdTimeOver() {
        super.notifyTickOver();
    }

    @Override
    public final void onDownloadFailed(long l, long l1, String s, String s1) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDownloadFinished(long l, String s, String s1) {
    }

    @Override
    public final void onDownloadActive(long l, long l1, String s, String s1) {
    }

    @Override
    public final void onDownloadPaused(long l, long l1, String s, String s1) {
    }

    @Override
    public final void onInstalled(String s, String s1) {
    }

}
