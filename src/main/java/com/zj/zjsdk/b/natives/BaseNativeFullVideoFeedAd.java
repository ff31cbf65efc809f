/*
 * Base for native full-video feed ads that keeps the activity, slot id and listener; load calls
 * loadAds with 1, which does nothing unless a subclass overrides it.
 */
package com.zj.zjsdk.b.natives;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdListener;
import com.zj.zjsdk.ad.natives.ZjNativeFullVideoFeedListener;

import org.json.JSONObject;

public abstract class BaseNativeFullVideoFeedAd {
    protected Activity activity;
    protected String posId;
    protected String logTag;
    protected ZjNativeFullVideoFeedListener listener2;
    protected JSONObject extras;
    protected ZjAdListener listener;
    public BaseNativeFullVideoFeedAd(Activity activity, String posId, ZjNativeFullVideoFeedListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.logTag = "NativeFullVideoFeedAd";
        // Stores the constructor listener in listener2, while the ZjAdListener field listener and
        // extras stay null.
        this.listener2 = listener;
    }
    public void load() {
        loadAds(1);
    }
    public void loadAds(int industryId) {
    }
}
