/*
 * Front for a native express ad shown in a caller's container. The constructor queues the slot,
 * reads its config and builds a "gdt" or "TT" provider that gets the same container. It then
 * reports the start and passes extras to ExtendableAd providers. setAdSize and onDestroy are
 * forwarded when a provider exists. With no valid config it calls notifyNoAdSlot; other platforms
 * leave no provider.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.zj.zjsdk.adapter.gdt.GdtNativeExpressAd;
import com.zj.zjsdk.toutiao.NativeExpressAd;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.base.NativeExpressAdBase;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjNativeExpressAd extends NativeExpressAdBase {
    private NativeExpressAdBase adProvider;

    /**
     * container goes both to the base class and to whichever provider is built.
     */
    public ZjNativeExpressAd(Activity activity, String adPosId, ZjNativeExpressAdListener listener2, ViewGroup container) {
        super(activity, adPosId, listener2, container);

        AdLoadManager.getInstance().queueLoad(adPosId);

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(adPosId, logTag);
        if (adConfig != null && adConfig.isValid()) {
            if (adConfig.platform.equals("gdt")) {
                Log.d("test","ZjNativeExpressAd.gdt="+adConfig.posId);
                adProvider = new GdtNativeExpressAd(activity, adConfig.posId, listener2, container);
            } else if (adConfig.platform.equals("TT")) {
                Log.d("test","ZjNativeExpressAd.tt="+adConfig.posId);
                adProvider = new NativeExpressAd(activity, adConfig.posId, listener2, container);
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
    public void setAdSize(ZjSize adSize) {
        if (adProvider != null) {
            adProvider.setAdSize(adSize);
        }
    }

    @Override
    public void onDestroy() {
        if (adProvider != null) {
            adProvider.onDestroy();
        }
    }
}
