/*
 * Chooses a platform loader for an express full-video feed ad from the SDK config, optionally
 * drawing into a caller-supplied container, and forwards load, loadAds and show to it. The
 * constructor queues the position id, reads the config under "ExpressFullVideoFeed", and creates a
 * loader for platform "gdt" or "TT"; a loader that is an ExtendableAd also gets the config's extra
 * params.
 */
package com.zj.zjsdk.ad.express;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.b.express.BaseExpressFullVideoFeedAd;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.platform.gdt.ads.GdtExpressFullVideoFeedLoader;
import com.zj.zjsdk.express.feed.ExpressFullVideoFeedLoader;

public class ZjExpressFullVideoFeed extends BaseExpressFullVideoFeedAd {

    /**
     * Null when the config is absent, invalid or its platform is neither "gdt" nor "TT"; all three
     * forwarding methods then do nothing.
     */
    BaseExpressFullVideoFeedAd feedAd;

    public ZjExpressFullVideoFeed(Activity activity, String posId, ZjExpressFullVideoFeedListener listener) {
        // The short form passes null for both container and size, so the platform loader receives
        // them as null.
        this(activity, posId, null, null, listener);
    }

    public ZjExpressFullVideoFeed(Activity activity, String posId, ViewGroup container, ZjSize expressSize, ZjExpressFullVideoFeedListener listener) {
        super(activity, posId, expressSize, listener);
        AdLoadManager.getInstance().queueLoad(posId);

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(posId, "ExpressFullVideoFeed");
        if (adConfig != null && adConfig.isValid()) {
            // 广点通信息流
            if (adConfig.platform.equals("gdt")) {
                Log.d("test", "ZjExpressFullVideoFeed2.gdt.adConfig.adID=" + adConfig.adId);
                // The gdt loader takes the container but no size, while the TT loader below takes
                // both container and size.
                feedAd = new GdtExpressFullVideoFeedLoader(activity, adConfig.adId, listener, container);
            }
            // 头条信息流
            else if (adConfig.platform.equals("TT")) {
                Log.d("test", "ZjExpressFullVideoFeed2.TT.adConfig.adID=" + adConfig.adId);
                ExpressFullVideoFeedLoader ks = new ExpressFullVideoFeedLoader(activity, adConfig.adId, container, size, listener);
                feedAd = ks;
            }

            if (feedAd != null && ExtendableAd.class.isAssignableFrom(feedAd.getClass())) {
                ExtendableAd ext = (ExtendableAd) feedAd;
                ext.setExtendParams(adConfig.extra);
            }

        }
    }

    @Override
    public void load() {
        loadAds(1);
    }

    @Override
    public void loadAds(int count) {
        if (feedAd != null) {
            feedAd.loadAds(count);
        }
    }

    @Override
    public void show() {
        if (feedAd != null) {
            feedAd.show();
        }
    }
}
