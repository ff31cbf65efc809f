/*
 * Base for native ads that passes events to a listener and records each one through a single
 * shared AdEvent, which is sent by AdReporterBase.reportEvent. The reporter is created in the
 * constructor with type "Native" and is changed in place before each report. startReport also sets
 * adName and adPlatId on it.
 */
package com.zj.zjsdk.b.natives;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeAdData;
import com.zj.zjsdk.ad.natives.ZjNativeAdListener;
import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventImpl;
import com.zj.zjsdk.base.AdReporterBase;

public abstract class BaseNativeAd extends AdReporterBase {
    protected Activity activity;
    protected String posId;
    protected ZjNativeAdListener listener;
    protected String logTag;
    AdEvent reporter;
    public BaseNativeAd(Activity activity, String posId, ZjNativeAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        reporter= new AdEventImpl(this.logTag,posId);
        reporter.adType="Native";
    }
    public void load() {
    }
    protected void onAdError(ZjAdError adError) {
        if(listener != null){
            listener.onAdError(adError);
        }
        // Reports the code and message joined by a colon; for example, code 999004 gives "999004:"
        // followed by the message.
        reporter.setEvent("Event_Error",adError.getErrorCode()+":"+adError.getErrorMessage());
        super.reportEvent(reporter);
    }
   public void onAdShow(ZjNativeAdData nativeResponse){
       if(listener != null){
           // Hands the shown data to the listener's onAdLoaded before reporting a show event.
           listener.onAdLoaded(nativeResponse);
       }
       reporter.setEvent("Event_Show","onZjAdShow");
       super.reportEvent(reporter);
    }
    public void startReport(String adProvider,String ecpm){
        reporter.adName=adProvider;
        // Stores the second argument, named ecpm, in adPlatId.
        reporter.adPlatId=ecpm;
        reporter.setEvent("Event_Start","onZjAdStart");
        super.reportEvent(reporter);
    }
}
