/*
 * Base for reward video ads that, like SplashAdBase and unlike the BaseAd-based ads, extends
 * AdReporterBase and keeps its own activity, position id and listener. Subclasses implement
 * loading, readiness, play duration and showing, and call the protected notify methods. Each of
 * those methods checks the listener for null before forwarding, so with no listener they do
 * nothing. Reward settings start with defaults and change only through the setters. No event is
 * reported from this class.
 */
package com.zj.zjsdk.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

public abstract class RewardVideoAdBase  extends AdReporterBase{
    protected Activity activity;
    protected ZjRewardVideoAdListener listener;
    protected String posId;
    /**
     * Default user id, reward name, count of 1 and empty extra apply until the matching setters
     * are called.
     */
    protected String userId = "defaultUserId";
    protected String rewardName = "默认奖励";
    protected int rewardCount = 1;
    protected String extra = "";
    protected boolean needVerify;

    public RewardVideoAdBase(Activity activity, String posId, ZjRewardVideoAdListener listener){
        // Defaults needComplete to true, so verification is needed unless the four-argument
        // constructor says otherwise.
        this(activity, posId, listener, true);
    }

    public RewardVideoAdBase(Activity activity, String posId, ZjRewardVideoAdListener listener, boolean needComplete) {
        this.activity = activity;
        this.listener = listener;
        this.posId = posId;
        // needComplete is stored under the name needVerify.
        needVerify = needComplete;
    }

    public abstract void load();

    public abstract boolean isReady();

    public abstract long getPlayDuration();

    public abstract void showAd(Activity activity);

    public abstract void play();

    /**
     * Accepts any int, including zero or negative values, without a range check.
     */
    public void setRewardCount(int i){
        rewardCount = i;
    }

    protected void notifyError(ZjAdError error){
        if(listener != null){
            listener.onAdFailed(error);
        }
    }

    /**
     * Public, unlike the other notify methods, so code outside subclasses can pass a verify result
     * straight to the listener.
     */
    public void notifyVerify(String error){
        if(listener != null){
            listener.onRewardVerify(error);
        }
    }
    protected void notifyLoadError(ZjAdError error){
        if(listener != null){
            listener.onVideoFailed(error);
        }
    }
    protected void notifyLoadResult(String desc){
        if(listener != null){
            listener.onRewardSkipped(desc);
        }
    }
    protected void notifyRewardEarned(){
        if(listener != null){
            listener.onAdExposed();
        }
    }
    protected void notifyVideoComplete(){
        if(listener != null){
            listener.onAdClicked();
        }
    }
    protected void notifyAdShow(){
        if(listener != null){
            listener.onAdReceived();
        }
    }
    protected void notifyAdReward(){
        if(listener != null){
            listener.onAdClosed();
        }
    }
    protected void notifyAdClose(){
        if(listener != null){
            listener.onVideoComplete();
        }
    }
    protected void notifyAdDismiss(){
        if(listener != null){
            listener.onVideoCached();
        }
    }
    /**
     * A null name is stored as is and replaces the default.
     */
    public void setRewardName(String name){
        rewardName = name;
    }

    public void setExtra(String name){
        extra = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
