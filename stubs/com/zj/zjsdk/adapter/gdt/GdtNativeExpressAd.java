// Stand-in for the ad SDK's GDT native express adapter. GDT's ad network can't be had: a load (onDestroy, as in
// toutiao.NativeExpressAd) answers "no ad" through onAdFailed on the main thread.
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.base.NativeExpressAdBase;

public class GdtNativeExpressAd extends NativeExpressAdBase {
    public GdtNativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener listener, ViewGroup container) {
        super(activity, posId, listener, container);
    }

    @Override
    public void onDestroy() {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailed(new ZjAdError(404, "no ad for slot " + posId)));
    }
}
