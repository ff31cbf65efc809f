/*
 * Drives a Kuaishou rewarded video through the BaseRewardVideoAd notification methods. load()
 * drops any ad already held and requests new ones for the scene built from the position id.
 * onRewardVideoAdLoad keeps the first ad, then starts verification and the cached notification.
 * play() and showAd(Activity) both show the kept ad in the activity held by the base class and
 * register this object for interaction callbacks, which are mapped onto base notify methods. Load,
 * show and playback errors all go through notifyError.
 */
package com.zj.zjsdk.impl.ks;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zj.zjsdk.impl.reward.BaseRewardVideoAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.List;

public final class RewardVideoAdImpl extends BaseRewardVideoAd
        implements KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {

    KsScene scene;
    private KsRewardVideoAd rewardVideoAd;

    public RewardVideoAdImpl(
            Activity activity, String posId, ZjRewardVideoAdListener listener, boolean trans) {
        super(activity,posId, listener, trans);

        scene = new KsScene.Builder(Long.parseLong(this.posId))
                .build();
    }

    @Override
    public final void load() {
        // Because the old ad is cleared first, a show attempted while this request is pending
        // fails with code 999001 instead of showing the older ad.
        rewardVideoAd = null;
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, RewardVideoAdImpl.this);
    }

    @Override
    public final void onError(int errCode, String errMsg) {
        Log.d("test", "ZjRewardVideoAd.onError.i==" + errCode + ",,ss=" + errMsg);
        notifyError(new ZjAdError(errCode, errMsg));
    }

    @Override
    public final boolean isReady() {
        // Returns false whether or not an ad is held, so readiness cannot be read from this
        // method.
        return false;
    }

    @Override
    public final long getPlayDuration() {
        return 0;
    }

    @Override
    public final void showAd(Activity activity) {
        showAd((KsVideoPlayConfig) null);
    }

    @Override
    public final void play() {
        showAd((KsVideoPlayConfig) null);
    }

    private void showAd(KsVideoPlayConfig config) {
        // An ad that is held but no longer enabled by the SDK is reported with the same error as
        // having no ad at all.
        if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()) {
            notifyError(new ZjAdError(999001, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(this);
        rewardVideoAd.showRewardVideoAd(activity, null);
    }

    @Override
    public final void onPageDismiss() {
        notifyVideoComplete();
    }

    @Override
    public final void onVideoPlayError(int i, int j) {
        // The SDK's two integers become the error code and, as text, the error message.
        notifyError(new ZjAdError(i, String.valueOf(j)));
    }

    @Override
    public final void onVideoPlayStart() {
        notifyAdShow();
    }

    @Override
    public final void onVideoPlayEnd() {
        notifyAdClose();
    }

    @Override
    public final void onRewardVerify() {
        // Reward verification from the SDK is delivered as a load result carrying the position id,
        // which BaseRewardVideoAd replaces with stored verify data when it has any.
        notifyLoadResult(posId);
    }

    @Override
    public final void onAdClicked() {
        // A click is reported through notifyRewardEarned, which BaseRewardVideoAd records as a
        // click event.
        notifyRewardEarned();
        Log.d("test", "ZjRewardVideoAd.onAdClicked");
    }

    @Override
    public final void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        // Only the first ad in the list is kept and any others are dropped.
        if (adList != null && adList.size() > 0) {
            rewardVideoAd = adList.get(0);
            // notifyVerify ends the request phase, so errors after this point reach the listener
            // instead of the error reporter.
            notifyVerify(posId);
            notifyAdReward();
            return;
        }
        Log.d("test", "ZjRewardVideoAd.adList=null");
        notifyError(new ZjAdError(88888, "没有获取到广告内容"));
    }

}
