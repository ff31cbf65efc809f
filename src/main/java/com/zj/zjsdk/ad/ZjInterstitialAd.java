/*
 * Front for an interstitial ad. The constructor queues the slot, reads its config and picks a
 * "gdt" or "TT" provider. It then reports the start and passes the extra config to ExtendableAd
 * providers. After that it forwards the host's lifecycle calls, onAttach, onResume, onPause,
 * onStop and onDestroy, to the provider. A missing or invalid config calls notifyNoAdSlot; an
 * unmatched platform leaves the provider null, and every forwarded call then does nothing.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.adapter.gdt.GdtInterstitialAd;
import com.zj.zjsdk.toutiao.InterstitialAd;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.base.InterstitialAdBase;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjInterstitialAd extends InterstitialAdBase {
    /**
     * The selected platform interstitial, null-checked in each lifecycle override.
     */
    private InterstitialAdBase adProvider;

    public ZjInterstitialAd(Activity activity, String adPosId, ZjInterstitialAdListener listener2) {
        super(activity, adPosId, listener2);

        AdLoadManager.getInstance().queueLoad(adPosId);

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(adPosId, logTag);
        if (adConfig != null && adConfig.isValid()) {
            if (adConfig.platform.equals("gdt")) {
                Log.d("test","ZjInterstitialAd.gdt");
                // The provider receives the platform posId, not the app adPosId.
                adProvider = new GdtInterstitialAd(activity, adConfig.posId, listener2);
            } else if (adConfig.platform.equals("TT")) {
                Log.d("test","ZjInterstitialAd.TT");
                adProvider = new InterstitialAd(activity, adConfig.posId, listener2);
            }
            if (adProvider != null) {
                adProvider.reportStart(adConfig.platform,adPosId);
            }
            if (adProvider != null) {
                if (ExtendableAd.class.isAssignableFrom(adProvider.getClass())) {
                    ExtendableAd ba = (ExtendableAd) adProvider;
                    ba.setExtendParams(adConfig.extra);
                }
            }
        } else {
            notifyNoAdSlot();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (adProvider != null) {
            adProvider.onAttach(activity);
        }
    }

    @Override
    public void onResume() {
        if (adProvider != null) {
            adProvider.onResume();
        }
    }

    @Override
    public void onPause() {
        if (adProvider != null) {
            adProvider.onPause();
        }
    }

    @Override
    public void onStop() {
        if (adProvider != null) {
            adProvider.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (adProvider != null) {
            adProvider.onDestroy();
        }
    }
}
