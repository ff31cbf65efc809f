/*
 * Builds a NativeFullVideoFeedLoader for a native full-video feed slot whenever the SDK config is
 * valid, without checking the platform, and forwards load and loadAds to it. With a missing or
 * invalid config nothing is loaded and no error is reported here.
 */
package com.zj.zjsdk.ad.natives;

import android.app.Activity;

import com.zj.zjsdk.b.natives.BaseNativeFullVideoFeedAd;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.nativead.feed.NativeFullVideoFeedLoader;

public class ZjNativeFullVideoFeed extends BaseNativeFullVideoFeedAd {

    BaseNativeFullVideoFeedAd nativeFeedAd;

    public ZjNativeFullVideoFeed(Activity activity, String posId, ZjNativeFullVideoFeedListener listener) {
        super(activity, posId, listener);

        AdLoadManager.getInstance().queueLoad(posId);

        // The config type key is the inherited logTag field rather than a literal string.
        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(posId, logTag);
        if (adConfig != null) {
            if (adConfig.isValid()) {
                nativeFeedAd = new NativeFullVideoFeedLoader(activity, adConfig.adId, listener);
            }
        }
    }

    @Override
    public void load() {
        loadAds(1);
    }

    @Override
    public void loadAds(int count) {
        if (nativeFeedAd != null) {
            nativeFeedAd.loadAds(count);
        }
    }
}
