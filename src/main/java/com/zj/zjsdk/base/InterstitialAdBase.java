/*
 * Base for interstitial ads that passes the listener to BaseAd and keeps a typed copy so it can
 * send close notices. Exposure, receipt and failure first run BaseAd's handling, then relabel the
 * one shared AdEvent and report it. reportStart supplies the name and platform id that the
 * constructor could not, and close reaches only the listener.
 */
package com.zj.zjsdk.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.b.base.BaseAd;
import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventImpl;

public abstract class InterstitialAdBase extends BaseAd {
    protected ZjInterstitialAdListener interstitialListener;
    protected String adName;
    /**
     * Shared by every report; each setEvent replaces the code and message left by the previous
     * one.
     */
    AdEvent event;

    public InterstitialAdBase(Activity activity, String posId, ZjInterstitialAdListener l){
        super(activity, posId, l);
        this.logTag = "InterstitialAd";
        interstitialListener = l;
        // adName is still null here, so the name stays null until reportStart runs.
        event = new AdEventImpl(adName, posId);
        event.adType = "Interstitial";
    }

    public void reportStart(String adName, String adPlatId) {
        event.adName = adName;
        event.adPlatId = adPlatId;
        event.setEvent("Event_Start", "onZjAdStart");
        super.report(event);
    }

    @Override
    public void onAdExposed() {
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
        // Built as code, a colon, then message; for example 3001 and "no ad" become "3001:no ad".
        event.setEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMessage());
        super.report(event);
    }

    /**
     * Only the listener hears of a close; no event is reported for it.
     */
    public void notifyClose(){
        if(interstitialListener != null){
            interstitialListener.onAdClosed();
        }
    }

    /**
     * Empty lifecycle hooks for subclasses to override as needed.
     */
    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onDestroy() {

    }

    public void onAttach(Activity activity) {

    }
}
