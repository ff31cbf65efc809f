/*
 * Base for banner ads that forwards each callback to the caller's banner listener when one is set.
 * For start, exposure, receipt and failure it also stamps an event code onto one shared AdEvent
 * and reports it through BaseAd. That event is built in the constructor with the position id and
 * ad type, and reportStart fills in the name and platform id later.
 */
package com.zj.zjsdk.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.b.base.BaseAd;
import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventImpl;

public abstract class BannerAdBase extends BaseAd implements ZjBannerAdListener {
    protected ZjBannerAdListener bannerListener;
    protected int bannerHeight;
    protected ViewGroup container;
    protected String adName;
    /**
     * Reused for every report, so each setEvent overwrites the previous code and message and only
     * the latest values go out.
     */
    AdEvent event;

    public BannerAdBase(Activity activity, String posId, ZjBannerAdListener l){
        this(activity, posId, l, null);
    }

    public BannerAdBase(Activity activity, String posId, ZjBannerAdListener l, ViewGroup container) {
        // Unlike the other BaseAd subclasses here, this passes null as the third argument and
        // keeps the listener in bannerListener, forwarding each callback itself.
        super(activity, posId, null);
        bannerListener = l;
        setContainer(container);
        logTag = "BannerAD";
        // adName is still unset at this point, so the event starts with a null name until
        // reportStart sets one.
        event = new AdEventImpl(adName, posId);
        event.adType = "Banner";
    }

    public void reportStart(String adName, String adPlatId) {
        event.adName = adName;
        event.adPlatId = adPlatId;
        event.setEvent("Event_Start", "onZjAdStart");
        super.report(event);
    }

    public void setContainer(ViewGroup container){
        this.container = container;
    }

    public void setBannerHeight(int i){
        bannerHeight = i;
    }

    @Override
    public void onAdExposed() {
        if(bannerListener != null){
            bannerListener.onAdExposed();
        }
        event.setEvent("Event_Click", "onZjAdClicked");
        super.report(event);
    }

    @Override
    public void onAdClosed() {
        if(bannerListener != null){
            bannerListener.onAdClosed();
        }
    }

    @Override
    public void onAdReceived() {
        if(bannerListener != null){
            bannerListener.onAdReceived();
        }
        event.setEvent("Event_Show", "onZjAdShow");
        super.report(event);
    }

    @Override
    public void onAdFailed(ZjAdError zjAdError) {
        if(bannerListener != null){
            bannerListener.onAdFailed(zjAdError);
        }
        // Code and message are joined by a colon: code 4001 with message "no fill" gives "4001:no
        // fill".
        event.setEvent("Event_Error", zjAdError.getErrorCode() + ":" + zjAdError.getErrorMessage());
        super.report(event);
    }

    @Override
    public void onAdClicked2() {
        if(bannerListener != null){
            bannerListener.onAdClicked2();
        }
    }

    /**
     * Empty lifecycle hooks for subclasses to override.
     */
    public void onResume() {

    }

    public void onDestroy() {

    }
}
