/*
 * Base for full-screen video ads that hands the caller's listener to BaseAd and also keeps its own
 * typed reference for the video close, cache and complete callbacks. The overridden exposure,
 * receipt and failure callbacks first run BaseAd's handling, then stamp a code on the single
 * shared AdEvent and report it. Video completion reports too, while close and cache notices only
 * reach the listener.
 */
package com.zj.zjsdk.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.b.base.BaseAd;
import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventImpl;

public abstract class FullScreenVideoAdBase extends BaseAd {
    private ZjFullScreenVideoAdListener fullScreenListener;
    protected String adName;
    /**
     * Built once in the constructor with a null name, because adName is unset when the constructor
     * runs; reportStart later fills in the name and platform id.
     */
    AdEvent event;

    public FullScreenVideoAdBase(Activity context, String posId, ZjFullScreenVideoAdListener l){
        super(context, posId, l);
        fullScreenListener = l;
        logTag = "FullScreenVideoAd";
        event = new AdEventImpl(adName, posId);
        event.adType = "FullScreenVideo";
    }

    public void reportStart(String adName, String adPlatId) {
        event.adName = adName;
        event.adPlatId = adPlatId;
        event.setEvent("Event_Start", "onZjAdStart");
        super.report(event);
    }

    protected void notifyClose() {
        if (fullScreenListener != null) {
            fullScreenListener.onVideoClosed();
        }
    }
    protected void notifyVideoCached() {
        if (fullScreenListener != null) {
            fullScreenListener.onVideoCached();
        }
    }

    /**
     * The listener is notified before the report is sent.
     */
    protected void notifyVideoComplete() {
        if (fullScreenListener != null) {
            fullScreenListener.onVideoComplete();
        }
        event.setEvent("Event_finish", "onZjAdVideoComplete");
        super.report(event);
    }

    @Override
    public void onAdExposed() {
        // BaseAd's handling runs before the event is relabelled and reported.
        super.onAdExposed();
        event.setEvent("Event_Click", "onZjAdClicked");
        super.report(event);
    }

    @Override
    public void onAdReceived() {
        super.onAdReceived();
        event.setEvent("Event_Show", "onZjAdShow");
        super.report(event);
    }

    @Override
    public void onAdFailed(ZjAdError error) {
        super.onAdFailed(error);
        // Code and message are joined by a colon: code 5002 with message "timeout" gives
        // "5002:timeout".
        event.setEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMessage());
        super.report(event);
    }

    public void onResume() {

    }

    public void onDestroy() {

    }
}
