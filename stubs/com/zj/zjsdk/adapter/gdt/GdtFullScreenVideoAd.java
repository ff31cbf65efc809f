// Stand-in for the ad SDK's GDT full-screen video adapter. GDT's ad network can't be had: a load (onResume, as in
// toutiao.FullScreenVideoAd) answers "no ad" through onAdFailed on the main thread.
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.base.FullScreenVideoAdBase;

public class GdtFullScreenVideoAd extends FullScreenVideoAdBase {
    public GdtFullScreenVideoAd(Activity activity, String posId, ZjFullScreenVideoAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    public void onResume() {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailed(new ZjAdError(404, "no ad for slot " + posId)));
    }
}
