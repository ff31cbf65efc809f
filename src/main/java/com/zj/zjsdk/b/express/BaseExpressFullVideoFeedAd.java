/*
 * Base for express full-video feed ads that holds the activity, slot id, size, an optional
 * container and the listener. load, loadAds and show are empty hooks here, so nothing is loaded or
 * shown unless a subclass overrides them. load simply calls loadAds with 1.
 */
package com.zj.zjsdk.b.express;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFullVideoFeedListener;

import org.json.JSONObject;

public abstract class BaseExpressFullVideoFeedAd {
    public Activity activity;
    public ViewGroup adContainer;
    protected ZjSize size;
    protected ZjAdListener listener;
    protected JSONObject extras;
    protected String posId;
    protected String logTag;
    public ZjExpressFullVideoFeedListener expressListener;



    /**
     * Leaves adContainer null.
     */
    public BaseExpressFullVideoFeedAd(Activity activity, String posId, ZjSize widthAndHeight, ZjExpressFullVideoFeedListener expressOtherListener) {
        this.activity = activity;
        this.posId = posId;
        this.logTag = "ExpressFullVideoFeedAd";
        this.expressListener = expressOtherListener;
        this.size=widthAndHeight;
    }

    /**
     * Same as the constructor above, but it also stores the given ViewGroup in adContainer.
     */
    public BaseExpressFullVideoFeedAd(Activity activity, String posId, ZjSize widthAndHeight,ViewGroup adContainer, ZjExpressFullVideoFeedListener expressOtherListener) {
        this.activity = activity;
        this.posId = posId;
        this.logTag = "ExpressFullVideoFeedAd";
        this.expressListener = expressOtherListener;
        this.size=widthAndHeight;
        this.adContainer=adContainer;
    }


    public BaseExpressFullVideoFeedAd(Activity activity, String posId, ZjExpressFullVideoFeedListener expressOtherAdListener) {
        // Passes null for size, so both size and adContainer stay null.
        this(activity, posId, null,expressOtherAdListener);
    }
    public void load() {
        loadAds(1);
    }

    public void loadAds(int i) {

    }


    public void show(){

    }
}
