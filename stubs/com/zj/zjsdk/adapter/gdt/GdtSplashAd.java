// Stand-in for the ad SDK's GDT splash adapter. GDT's ad network can't be had: attaching the container starts
// a load, which answers "no ad" through notifyError on the main thread.
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.base.SplashAdBase;

public class GdtSplashAd extends SplashAdBase {
    public GdtSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int timeout) {
        super(activity, listener, posId, timeout);
    }

    @Override
    public void attachContainer(ViewGroup container) {
        super.attachContainer(container);
        new Handler(Looper.getMainLooper()).post(() -> notifyError(new ZjAdError(404, "no ad for slot " + posId)));
    }
}
