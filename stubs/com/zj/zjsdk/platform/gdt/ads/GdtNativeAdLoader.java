// Stand-in for the ad SDK's GDT native ad loader. GDT's ad network can't be had: each load answers "no ad"
// through onAdError on the main thread.
package com.zj.zjsdk.platform.gdt.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeAdListener;
import com.zj.zjsdk.b.natives.BaseNativeAd;

public class GdtNativeAdLoader extends BaseNativeAd {
    public GdtNativeAdLoader(Activity activity, String posId, ZjNativeAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> onAdError(new ZjAdError(404, "no ad for slot " + posId)));
    }
}
