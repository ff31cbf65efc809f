/*
 * Loads a rewarded video and plays it once per load. load checks the SDK, builds a slot from the
 * reward name, count, user id and extra, and starts the request. onRewardVideoAdLoad stores the
 * ad, sets adLoaded and attaches this object as the interaction listener. showAd and play both go
 * through getEvent, which shows the held ad and then drops it. SDK callbacks are forwarded to base
 * notifications whose names differ from the events: cached becomes notifyAdReward and close
 * becomes notifyVideoComplete.
 */
package com.zj.zjsdk.toutiao;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zj.zjsdk.impl.reward.BaseRewardVideoAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

public final class RewardVideoAd extends BaseRewardVideoAd implements
        TTAdNative.RewardVideoAdListener,
        TTAppDownloadListener, TTRewardVideoAd.RewardAdInteractionListener {

    private AdNativeProvider adProvider;
    private TTRewardVideoAd rewardAd;
    private boolean cached = false;
    private boolean played = false, useExpressSize = false;
    /**
     * Set by a successful load and cleared after a new request is issued. Together with cached, it
     * decides readiness.
     */
    boolean adLoaded;

    public RewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener, boolean modify) {
        super(activity, posId, listener, modify);
        adProvider = AdNativeProvider.create(activity);
        // Makes load take the express branch.
        useExpressSize = true;
    }

    private void getEvent() {
        // Either flag is enough while an ad is held. rewardAd is nulled after showing, so a second
        // call reports error 999001 until the next load.
        if ((cached || adLoaded) && rewardAd != null) {
            rewardAd.showRewardVideoAd(activity);
            rewardAd = null;
            played = true;
        } else
            super.notifyError(new ZjAdError(999001, "请先加载广告！或者视频资源缓存到本地"));
    }

    @Override
    public final long getPlayDuration() {
        return getAdInfo().duration;
    }

    @Override
    public final void showAd(Activity activity) {
        getEvent();
    }

    @Override
    public final boolean isReady() {
        // Ready when a loaded ad is held that has not been shown yet.
        return (cached || adLoaded) && rewardAd != null;
    }

    @Override
    public final void load() {
        // Holds the failure from either branch; the success path returns before notifyError.
        ZjAdError error;
        if (!adProvider.init(activity)) {
            error = new ZjAdError(999985, "SDK初始化尚未完成！");
        } else {
            Log.d("test", "appId.posId=" + posId);
            AdSlot.Builder builder;
            // The express branch passes the caller's reward name, count, user id and extra. The
            // other branch uses a fixed reward amount of 1.
            if (useExpressSize)
                builder = new AdSlot.Builder()
                        .setCodeId(posId)
                        .setSupportDeepLink(true)
                        .setRewardName(rewardName)
                        .setRewardAmount(rewardCount)
                        .setExpressViewAcceptedSize(500, 500)
                        .setImageAcceptedSize(1080, 1920)
                        .setUserID(userId)
                        .setMediaExtra(extra);
            else
                builder = new AdSlot.Builder()
                        .setCodeId(posId)
                        .setSupportDeepLink(true)
                        .setRewardName("金币")
                        .setRewardAmount(1)
                        .setUserID(userId);
            // Both branches request orientation 1.
            AdSlot adSlot = builder
                    .setOrientation(1)
                    .build();
            try {
                // If the request throws, the error becomes 999995 and both flags keep their
                // earlier values, because the resets come after the call.
                adProvider.adNative.loadRewardVideoAd(adSlot, RewardVideoAd.this);
                adLoaded = false;
                cached = false;
                return;
            } catch (Exception ex) {
                error = new ZjAdError(999995, "SDK加载广告出错！");
            }
        }
        super.notifyError(error);
    }

    @Override
    public final void play() {
        getEvent();
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // A null ad reports error 99879 and leaves the previous state as it was.
        if (ad == null) {
            notifyError(new ZjAdError(99879, "没有拉取到广告"));
            return;
        }
        rewardAd = ad;
        // A fresh ad starts unplayed.
        played = false;
        adLoaded = true;
        // This base notification fires at load time, not when a reward is verified.
        notifyVerify(posId);
        rewardAd.setRewardAdInteractionListener(this);
        // 4: download interaction type
        if (ad.getInteractionType() == 4)
            ad.setDownloadListener(this);
    }

    @Override
    public final void onRewardVideoCached() {
        // The caching event is forwarded as notifyAdReward.
        cached = true;
        notifyAdReward();
    }

    @Override
    public final void onSkippedVideo() {
        super.notifyVideoComplete();
    }

    @Override
    public final void onVideoError() {
    }

    @Override
    public final void onVideoComplete() {
        // Completion is forwarded as notifyAdClose, while skip and close both become
        // notifyVideoComplete.
        super.notifyAdClose();
    }

    @Override
    public final void onError(int code, String message) {
        super.notifyError(new ZjAdError(code, message));
    }

    @Override
    public final void onAdShow() {
        super.notifyAdShow();
    }

    @Override
    public final void onAdVideoBarClick() {
        // A bar click is forwarded as notifyRewardEarned.
        super.notifyRewardEarned();
    }

    @Override
    public final void onAdClose() {
        super.notifyVideoComplete();
    }

    /**
     * TTAppDownloadListener
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDownloadActive(long total, long current, String fileName, String appName) {
    }

    @Override
    public final void onDownloadPaused(long total, long current, String fileName, String appName) {
    }

    @Override
    public final void onDownloadFailed(long total, long current, String fileName, String appName) {
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
    }

    @Override
    public final void onRewardVerify(boolean verify, int amount, String error) {
        // Only a verified reward reaches notifyLoadResult; amount and error are not passed on.
        if (verify)
            notifyLoadResult(posId);
    }

}
