/*
 * Front for a full-screen video ad. The constructor queues the slot, reads its config and builds a
 * "gdt" or "TT" provider. It then records the start with the app slot id and gives ExtendableAd
 * providers the config's extra data. onResume and onDestroy are forwarded when a provider exists.
 * Without a valid config it calls notifyNoAdSlot; with another platform it quietly keeps no
 * provider.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.adapter.gdt.GdtFullScreenVideoAd;
import com.zj.zjsdk.toutiao.FullScreenVideoAd;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.base.FullScreenVideoAdBase;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjFullScreenVideoAd extends FullScreenVideoAdBase {
    /**
     * Null until a supported platform is matched; each forwarded lifecycle call checks it.
     */
    private FullScreenVideoAdBase adProvider;

    public ZjFullScreenVideoAd(Activity activity, String adPosId, ZjFullScreenVideoAdListener listener) {
        super(activity, adPosId, listener);

        AdLoadManager.getInstance().queueLoad(adPosId);

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(adPosId, logTag);
        if (adConfig != null && adConfig.isValid()) {
            if (adConfig.platform.equals("gdt")) {
                Log.d("test","ZjFullScreenVideoAd.gdt="+adConfig.posId);
                adProvider = new GdtFullScreenVideoAd(activity, adConfig.posId, listener);
            } else if (adConfig.platform.equals("TT")) {
                Log.d("test","ZjFullScreenVideoAd.tt="+adConfig.posId);
                adProvider = new FullScreenVideoAd(activity, adConfig.posId, listener);
            }
            if (adProvider != null) {
                adProvider.reportStart(adConfig.platform,adPosId);
            }
            // Extras are applied after reportStart, and only to providers that implement
            // ExtendableAd.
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
    public void onResume() {
        if (adProvider != null) {
            adProvider.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (adProvider != null) {
            adProvider.onDestroy();
        }
    }
}
