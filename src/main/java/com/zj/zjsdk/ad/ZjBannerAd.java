/*
 * Front for a banner ad. The constructor queues the slot with AdLoadManager, reads its config and
 * builds a "gdt" or "TT" banner provider. It then reports the start with the app slot id and gives
 * the config's extra data to providers that implement ExtendableAd. setBannerHeight, setContainer
 * and onResume are forwarded to that provider. With no valid config it calls onAdFailed; with any
 * other platform no provider is made and the forwarded calls do nothing.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.zj.zjsdk.adapter.gdt.GdtBannerAd;
import com.zj.zjsdk.toutiao.BannerAd;
import com.zj.zjsdk.base.BannerAdBase;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjBannerAd extends BannerAdBase {
    /**
     * The platform banner that does the work. It stays null when the config is missing or the
     * platform is not matched, so every override checks it first.
     */
    private BannerAdBase adProvider;

    public ZjBannerAd(Activity activity, final String adPosId, final ZjBannerAdListener listener) {
        this(activity,adPosId,listener,null);
    }

    /**
     * container may be null, and then the provider is built without one. adPosId is the app's slot
     * id, while adConfig.posId is the platform's own id that the provider receives.
     */
    public ZjBannerAd(Activity activity, final String adPosId, final ZjBannerAdListener listener, ViewGroup container) {
        super(activity, adPosId, listener);

        AdLoadManager.getInstance().queueLoad(adPosId);

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(adPosId, logTag);
        if (adConfig != null && adConfig.isValid()) {
            if (adConfig.platform.equals("gdt")) {
                Log.d("test","ZjBannerAd.gdt");
                if (container == null) {
                    adProvider = new GdtBannerAd(activity, adConfig.posId, listener);
                } else {
                    adProvider = new GdtBannerAd(activity, adConfig.posId, listener,container);
                }
            } else if (adConfig.platform.equals("TT")) {
                Log.d("test","ZjBannerAd.tt");
                if (container == null) {
                    adProvider = new BannerAd(activity, adConfig.posId, listener);
                } else {
                    adProvider = new BannerAd(activity, adConfig.posId, listener,container);
                }
            }
            if (adProvider != null) {
                // reportStart gets the app-level adPosId, not the platform id.
                adProvider.reportStart(adConfig.platform,adPosId);
            }
            if (adProvider != null) {
                // Only providers that implement ExtendableAd receive the config's extra
                // parameters.
                if (ExtendableAd.class.isAssignableFrom(adProvider.getClass())) {
                    ExtendableAd ba = (ExtendableAd) adProvider;
                    ba.setExtendParams(adConfig.extra);
                }
            }
        } else {
            // Code 999999 marks a missing or invalid slot config.
            onAdFailed(new ZjAdError(999999, "未找到广告位"));
        }
    }

    @Override
    public void setBannerHeight(int height) {
        if (adProvider != null) {
            adProvider.setBannerHeight(height);
        }
    }

    @Override
    public void setContainer(ViewGroup container) {
        if (adProvider != null) {
            adProvider.setContainer(container);
        }
    }

    @Override
    public void onResume() {
        if (adProvider != null) {
            adProvider.onResume();
        }
    }
}
