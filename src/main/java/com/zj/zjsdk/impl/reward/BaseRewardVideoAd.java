/*
 * Extends RewardVideoAdBase with reporting, passing each lifecycle notification to the base class
 * and logging it on a lazily created AdInfo. Some notifications are also sent as AdEvent reports.
 * While requesting is true and fallback is enabled, errors do not reach the listener: selected
 * codes are recorded in ZjSdkConfig and the error goes to errorListener. notifyVerify ends the
 * request phase and starts an AsyncRequest carrying the ad id and the AdInfo JSON; its result is
 * stored as verifyData, and notifyLoadResult uses that stored result first. notifyAdShow and
 * notifyAdClose mark the start and end of the playback duration.
 */
package com.zj.zjsdk.impl.reward;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventImpl;
import com.zj.zjsdk.impl.report.AdInfo;
import com.zj.zjsdk.impl.report.AsyncRequest;
import com.zj.zjsdk.impl.report.CallbackHub;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;
import com.zj.zjsdk.base.RewardVideoAdBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.HashSet;
import java.util.Map;

/**
 * RewardVideoAdBase 附带扩展功能
 * 例如 服务端验证，数据统计，请求阶段的错误处理等
 *
 */
public abstract class BaseRewardVideoAd extends RewardVideoAdBase {
    public String adId;
    public String placementId;
    protected AdInfo adInfo;
    protected AdEvent event;
    public boolean requesting;
    /**
     * Receives the errors held back during the request phase, with placementId passed as the
     * platform argument.
     */
    public ErrorReporter errorListener;

    public BaseRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener, boolean trans) {
        super(activity, posId, listener, trans);
    }

    /**
     * Built once from placementId and posId as they are at first use, and the same instance is
     * reused and reported for every event.
     */
    private AdEvent getEvent(){
        if(event==null){
            event = new AdEventImpl(placementId, posId);
            event.adType = "RewardVideo";
        }
        return event;
    }

    private void recordDuration() {
        getAdInfo().endTime = System.currentTimeMillis();
        // Example: a startTime of 1000 set by notifyAdShow and an end of 31000 give a duration of
        // 30000 ms.
        getAdInfo().duration = getAdInfo().endTime - getAdInfo().startTime;

    }

    /**
     * Shared by all instances and filled the first time an error arrives in the request phase.
     */
    static HashSet<Integer> ignoredErrorCodes;

    public interface ErrorReporter {
        void report(String posId, String platform, ZjAdError error);
    }

    @Override
    public void notifyError(ZjAdError error) {
        // 请求阶段的错误记录到配置并转交 errorListener，不直接回调
        if (requesting && !ZjSdkConfig.disableFallback) {
            if(ignoredErrorCodes==null){
                ignoredErrorCodes = new HashSet<Integer>();
                ignoredErrorCodes.add(5013);
                ignoredErrorCodes.add(5004);
                ignoredErrorCodes.add(5005);
                ignoredErrorCodes.add(5009);
                ignoredErrorCodes.add(5021);
                ignoredErrorCodes.add(40020);
            }
            // Codes in this set are recorded with a detail of 0; no other code is recorded except
            // 6000 with a known sub-code.
            if (ignoredErrorCodes.contains(error.getErrorCode())) {
                ZjSdkConfig.getInstance().recordError(posId, error.getErrorCode(), 0);
            }
            // For code 6000 the message is searched for the sub-codes in the order shown and only
            // the first match is recorded, so a message containing both 100135 and 100126 records
            // 100135. A null message makes contains throw.
            if (error.getErrorCode() == 6000) {
                String msg = error.getErrorMessage();
                if (msg.contains("100133")) {
                    ZjSdkConfig.getInstance().recordError(posId, 6000, 100133);
                } else if (msg.contains("100135")) {
                    ZjSdkConfig.getInstance().recordError(posId, 6000, 100135);
                } else if (msg.contains("100126")) {
                    ZjSdkConfig.getInstance().recordError(posId, 6000, 100126);
                }else if (msg.contains("106001")) {
                    ZjSdkConfig.getInstance().recordError(posId, 6000, 106001);
                }
            }
            // The base listener is not called in this branch, so callers see the error only
            // through errorListener, if one is set.
            if (errorListener != null) {
                errorListener.report(posId, placementId, error);
            }
        } else {
            // Outside the request phase, or when fallback is disabled, the listener is told, and
            // the error is logged and reported as Event_Error with the text "code:message".
            super.notifyError(error);
            getAdInfo().logEvent("onZjAdError");
            getEvent().setEvent("Event_Error", error.getErrorCode()+":"+error.getErrorMessage());
            reportEvent(getEvent());
        }
    }

    @Override
    public void notifyVerify(String tag) {
        // With requesting cleared, later errors such as show failures go to the listener instead
        // of errorListener.
        requesting = false;
        getAdInfo().loadTime = System.currentTimeMillis();
        getAdInfo().logEvent("onZjAdLoaded");
        CallbackHub cb = CallbackHub.getInstance();
        AdInfo info = getAdInfo();
        cb.callback = new CallbackHub.ResultCallback() {
            @Override
            public final void onResult(String result) {
                // The request result is stored for notifyLoadResult and also replaces tag as the
                // value given to the base notifyVerify.
                adInfo.verifyData = result;
                BaseRewardVideoAd.super.notifyVerify(result);
            }
        };
        AsyncTask task = new AsyncRequest(cb);
        Map<String, String> params = ZjSdkConfig.getInstance().getRequestParams();
        params.put("zj_adID", info.adId);
        try {
            params.put("data", info.toJson());
            // Any exception while building the JSON or starting the task is caught and discarded,
            // so no error is reported for it.
            task.execute(params);
        }catch (Exception th){}
    }


    /**
     * Stores tag as adName and msg as adPlatId on the shared event before reporting the start.
     */
    public final void onAdStart(String tag, String msg){
        getEvent().setEvent("Event_Start","onZjAdStart");
        getEvent().adName = tag;
        getEvent().adPlatId = msg;
        reportEvent(getEvent());
    }

    @Override
    public void notifyLoadError(ZjAdError error) {
        super.notifyLoadError(error);
        getAdInfo().logEvent("onZjAdShowError");
    }

    @Override
    public void notifyLoadResult(String verifyResult) {
        recordDuration();
        getAdInfo().logEvent("onZjAdReward");
        getEvent().setEvent("Event_finish","onZjAdReward");
        reportEvent(getEvent());
        // A verification result already stored from the request takes priority over the value
        // passed in.
        if (adInfo != null && !TextUtils.isEmpty(adInfo.verifyData)) {
            super.notifyLoadResult(adInfo.verifyData);
        } else {
            super.notifyLoadResult(verifyResult);
        }
    }

    @Override
    public void notifyRewardEarned() {
        super.notifyRewardEarned();
        getAdInfo().logEvent("onZjAdClick");
        getEvent().setEvent("Event_Click","onZjAdClick");
        reportEvent(getEvent());
    }

    @Override
    public void notifyVideoComplete() {
        super.notifyVideoComplete();
        getAdInfo().logEvent("onZjAdClose");
    }

    @Override
    public void notifyAdDismiss() {
        super.notifyAdDismiss();
        getAdInfo().logEvent("onZjAdExpose");
    }

    @Override
    public void notifyAdShow() {
        super.notifyAdShow();
        getAdInfo().exposeTime = System.currentTimeMillis();
        getAdInfo().startTime = System.currentTimeMillis();
        getAdInfo().logEvent("onZjAdShow");
        getEvent().setEvent("Event_Show","onZjAdShow");
        reportEvent(getEvent());
    }

    @Override
    public void notifyAdReward() {
        super.notifyAdReward();
        getAdInfo().logEvent("onZjAdVideoCached");
    }

    @Override
    public void notifyAdClose() {
        super.notifyAdClose();
        // The duration is taken after the base close notification, measured from the start time
        // set in notifyAdShow.
        recordDuration();
        getAdInfo().logEvent("onZjAdVideoComplete");
    }



    /**
     * AdInfo captures placementId, posId, user, reward and extra values at the first call, and
     * fields changed later are not copied into it.
     */
    protected final AdInfo getAdInfo() {
        if (adInfo == null) {
            adInfo = new AdInfo(placementId, posId, userId, rewardName, rewardCount);
            adInfo.adId = adId;
            adInfo.extra = extra;
        }
        return adInfo;
    }
}
