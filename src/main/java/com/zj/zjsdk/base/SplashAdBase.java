/*
 * Base for splash ads that keeps the activity, listener, container, position id and timeout, and
 * reports through AdReporterBase using one shared AdEvent built in the constructor. Start, error,
 * show and click reach the listener when one is set and also send a report. Dismiss, tick-over and
 * timeout only relabel the shared event without sending it. The loaded flag is cleared by
 * attachContainer and set by markLoaded, while setContainer changes the container without touching
 * it.
 */
package com.zj.zjsdk.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventImpl;

public abstract class SplashAdBase extends AdReporterBase{
    public String adTag = "ZjSplashAd";
    protected Activity activity;
    protected ZjSplashAdListener listener;
    protected ViewGroup container;
    protected String posId;

    /**
     * Stored as given; no unit or range is checked here.
     */
    public int timeout;
    public boolean loaded;
    protected String adName;
    /**
     * One event reused for every report, with adName null at construction until reportStart sets
     * it.
     */
    AdEvent event;

    public SplashAdBase(Activity activity, ZjSplashAdListener l, String posId, int timeout){
        this.activity = activity;
        this.listener = l;
        this.posId = posId;
        this.timeout = timeout;
        event = new AdEventImpl(adName, posId);
        event.adType = "Splash";
    }

    public void attachContainer(ViewGroup vg){
        // Attaching a container always resets loaded, so markLoaded must be called again after
        // each attach.
        loaded = false;
        container = vg;
    }

    public void reportStart(String adName, String adPlatId) {
        event.adName = adName;
        event.adPlatId = adPlatId;
        event.setEvent("Event_Start", "onZjAdStart");
        super.reportEvent(event);
    }

    protected void notifyError(ZjAdError error){
        if(listener != null){
            listener.onAdFailed(error);
        }
        // Joins code and message with a colon, so 102006 with "no fill" is reported as "102006:no
        // fill".
        event.setEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMessage());
        super.reportEvent(event);
    }

    protected void notifyLoaded(){
        if(listener != null){
            listener.onAdClicked();
        }
    }

    protected void notifyShow(){
        if(listener != null){
            listener.onAdReceived();
        }
        event.setEvent("Event_Show", "onZjAdShow");
        super.reportEvent(event);
    }

    protected void notifyClick(){
        if(listener != null){
            listener.onAdExposed();
        }
        event.setEvent("Event_Click", "onZjAdClicked");
        super.reportEvent(event);
    }

    protected void notifyDismiss(){
        if(listener != null){
            listener.onAdTimeout();
        }
        // The event is relabelled here but not sent.
        event.setEvent("Event_Other", "onZjAdDismissed");
    }

    protected void notifyTickOver(){
        if(listener != null){
            listener.onAdClosed();
        }
        event.setEvent("Event_Other", "onZjAdTickOver");
    }

    protected void notifyTimeout(){
        if(listener != null){
            listener.onAdSkipped();
        }
        event.setEvent("Event_Error", "onZjAdLoadTimeOut");
    }

    /**
     * Overrides finalize with an empty body, so no cleanup runs when the object is collected.
     */
    @Override
    protected void finalize() {
    }

    /**
     * Returns true on every call; TargetApi only marks the API level for lint and does not guard
     * the call.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(){
        return true;
    }

    /**
     * Returns false for any request code and results unless a subclass overrides it.
     */
    public boolean onPermissionResult(int requestCode, int[] grantResults){
        return false;
    }

    public void markLoaded(){
        loaded = true;
    }

    /**
     * Unlike attachContainer, this leaves the loaded flag unchanged.
     */
    public void setContainer(ViewGroup container){
        this.container = container;
    }

    public ZjSplashAdListener getListener(){
        return listener;
    }

    public void setListener(ZjSplashAdListener listener) {
        this.listener = listener;
    }
}
