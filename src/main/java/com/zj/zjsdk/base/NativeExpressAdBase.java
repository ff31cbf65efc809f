/*
 * Base for native express ads that holds the target container, an optional size and a typed
 * listener alongside BaseAd's own. Exposure, receipt and failure call BaseAd first and then report
 * the one shared AdEvent with a new code. reportStart fills in the name and platform id that were
 * unset when that event was built.
 */
package com.zj.zjsdk.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.b.base.BaseAd;
import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventImpl;

public abstract class NativeExpressAdBase extends BaseAd {
    protected ZjNativeExpressAdListener nativeExpressListener;
    /**
     * Public, so callers can read or replace the target view group directly; it starts as the
     * constructor argument, which may be null.
     */
    public ViewGroup container;
    /**
     * Stays null until setAdSize is called.
     */
    protected ZjSize adSize;
    protected String adName;
    AdEvent event;

    public NativeExpressAdBase(Activity context, String posId, ZjNativeExpressAdListener l, ViewGroup container){
        super(context, posId, l);
        this.logTag = "NativeExpress";
        nativeExpressListener = l;
        this.container = container;
        // The name passed here is null because adName has not been assigned yet.
        event = new AdEventImpl(adName, posId);
        event.adType = "NativeExpress";
    }

    public void reportStart(String adName, String adPlatId) {
        event.adName = adName;
        event.adPlatId = adPlatId;
        event.setEvent("Event_Start", "onZjAdStart");
        super.report(event);
    }

    public void setAdSize(ZjSize adSize) {
        this.adSize = adSize;
    }

    protected void notifyClose(){
        if(nativeExpressListener != null){
            nativeExpressListener.onAdRenderSuccess();
        }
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
        // Code and message are joined by a colon, for example 40020 with "render fail" gives
        // "40020:render fail".
        event.setEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMessage());
        super.report(event);
    }

    public void onDestroy() {

    }
}
