/*
 * Resolves the platform loader for a native ad slot from the SDK config and forwards load to it.
 * The constructor queues the position id and reads the config under "NativeAd". For platform "gdt"
 * it creates a GdtNativeAdLoader and starts its reporting with the platform and position id. A
 * created loader that is an ExtendableAd gets the config's extra params.
 */
package com.zj.zjsdk.ad.natives;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.b.natives.BaseNativeAd;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjNativeAd extends BaseNativeAd {

    private BaseNativeAd nativeAd;

    public ZjNativeAd(Activity activity, String pId, ZjNativeAdListener listener) {
        super(activity, pId, listener);

        AdLoadManager.getInstance().queueLoad(pId);

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(pId, "NativeAd");
        if (adConfig != null && adConfig.isValid()) {
            Log.d("gdt", "nativead.adConfig.platform==" + adConfig.platform + adConfig.adId);
            //广点通
            if (adConfig.platform.equals("gdt")) {
                nativeAd = new com.zj.zjsdk.platform.gdt.ads.GdtNativeAdLoader(activity, adConfig.adId, listener);
                nativeAd.startReport(adConfig.platform, pId);
            }
            //头条
            else if (adConfig.platform.equals("TT")) {

            }

            if (nativeAd != null) {
                if (ExtendableAd.class.isAssignableFrom(nativeAd.getClass())) {
                    ExtendableAd ext = (ExtendableAd) nativeAd;
                    ext.setExtendParams(adConfig.extra);
                }
            }
        }
        // 没有匹配的广告
        else {
            // A missing or invalid config is reported at once through onAdError with code 999999,
            // during construction and before load is ever called.
            onAdError(new ZjAdError(999999, "\u672a\u627e\u5230\u5e7f\u544a\u4f4d"));
        }
    }

    @Override
    public void load() {
        if (nativeAd != null) {
            nativeAd.load();
        }
    }

}
