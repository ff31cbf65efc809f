/*
 * Base for express feed full-video ads that holds the activity, slot id, optional size and
 * listener for a subclass to use; loading does nothing until loadAds is overridden.
 */
package com.zj.zjsdk.b.express;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoAd;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoListener;

import java.util.List;

import org.json.JSONObject;

public abstract class BaseExpressFeedAd {
    protected Activity activity;
    protected ZjSize size;
    protected ZjExpressFeedFullVideoListener expressListener;
    protected String posId;
    protected ZjAdListener listener;
    protected JSONObject extras;
    protected String logTag;

    public BaseExpressFeedAd(Activity activity, String posId,
                             ZjSize widthAndHeight, ZjExpressFeedFullVideoListener expressOtherAdListener) {
        this.activity = activity;
        this.posId = posId;
        // Uses the same fixed tag as BaseExpressFullVideoFeedAd.
        this.logTag = "ExpressFullVideoFeedAd";
        this.expressListener = expressOtherAdListener;
        this.size=widthAndHeight;
    }
    public BaseExpressFeedAd(Activity activity, String posId, ZjExpressFeedFullVideoListener expressOtherAdListener) {
        // Leaves size null.
        this(activity, posId, null,expressOtherAdListener);
    }
    public void load() {
        // Passes 1 to loadAds, which does nothing unless a subclass overrides it.
        loadAds(1);
    }

    public void loadAds(int i) {

    }

    // 当广告素材加载成功，但此时还未渲染时回调该方法
    public void onAdsLoaded(List<ZjExpressFeedFullVideoAd> ads) {
    }

}
