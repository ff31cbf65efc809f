/*
 * Picks a platform loader for an express full-video feed ad slot from the SDK config and forwards
 * loading to it. The constructor queues the position id with AdLoadManager, looks up the config
 * under the type key "ExpressFullVideoFeed", builds a delegate for platform "gdt", "TT" or "ks",
 * and hands it the config's extra params when the delegate is an ExtendableAd. load, loadAds and
 * onAdsLoaded then forward to that delegate, and do nothing when no delegate was built.
 */
package com.zj.zjsdk.ad.express;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.b.express.BaseExpressFeedAd;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.platform.gdt.ads.GdtExpressFeedFullVideoLoader;
import com.zj.zjsdk.impl.ks.DrawAdLoader;
import com.zj.zjsdk.express.feed.ExpressFeedFullVideoLoader;

import java.util.List;

public class ZjExpressFeedFullVideo extends BaseExpressFeedAd {

    /**
     * Stays null when the config is missing, invalid or names another platform; every forwarding
     * method checks it before use.
     */
    BaseExpressFeedAd adDelegate;

    public ZjExpressFeedFullVideo(Activity activity, String pId, ZjExpressFeedFullVideoListener listener) {
        this(activity, pId, null, listener);
    }

    public ZjExpressFeedFullVideo(Activity activity, String pId, ZjSize viewSize, ZjExpressFeedFullVideoListener listener) {
        super(activity, pId, viewSize, listener);

        AdLoadManager.getInstance().queueLoad(pId);
        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(pId, "ExpressFullVideoFeed");
        if (adConfig != null) {
            if (adConfig.isValid()) {
                // Platform matching is case-sensitive, so a config saying "tt" or "GDT" matches no
                // branch and leaves adDelegate null.
                Log.d("test", "ZjExpressFullVideoFeed2.gdt.adConfig.adID=" + adConfig.adId);
                // 广点通
                if (adConfig.platform.equals("gdt")) {
                    Log.d("test", "ZjExpressFullVideoFeed2.gdt.adConfig.adID=" + adConfig.adId);
                    adDelegate = new GdtExpressFeedFullVideoLoader(activity, adConfig.adId, size, listener);
                }
                // 头条
                else if (adConfig.platform.equals("TT")) {
                    adDelegate = new ExpressFeedFullVideoLoader(activity, adConfig.adId, size, listener);
                }
                // 快手
                else if (adConfig.platform.equals("ks")) {
                    adDelegate = new DrawAdLoader(activity, adConfig.adId, size, listener);
                }

                // Extra params are applied only to delegates that implement ExtendableAd; for any
                // other delegate adConfig.extra is ignored.
                if (adDelegate != null) {
                    if (ExtendableAd.class.isAssignableFrom(adDelegate.getClass())) {
                        ExtendableAd ext = (ExtendableAd) adDelegate;
                        ext.setExtendParams(adConfig.extra);
                    }
                }

            }
        }
    }

    @Override
    public void load() {
        // Requests one ad through loadAds, so it is also a no-op without a delegate.
        loadAds(1);
    }

    @Override
    public void loadAds(int count) {
        if (adDelegate != null) {
            adDelegate.loadAds(count);
        }
    }

    @Override
    public void onAdsLoaded(List<ZjExpressFeedFullVideoAd> ads) {
        // Forwards the ads list to the delegate's own onAdsLoaded; with no delegate the list is
        // dropped.
        if (adDelegate != null) {
            adDelegate.onAdsLoaded(ads);
        }
    }
}
