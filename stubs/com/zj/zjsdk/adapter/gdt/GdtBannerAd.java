// Stand-in for the ad SDK's GDT banner adapter. GDT's ad network can't be had: a load (onResume, as in
// toutiao.BannerAd) answers "no ad" through onAdFailed on the main thread.
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.base.BannerAdBase;

public class GdtBannerAd extends BannerAdBase {
    public GdtBannerAd(Activity activity, String posId, ZjBannerAdListener listener) {
        super(activity, posId, listener);
    }

    public GdtBannerAd(Activity activity, String posId, ZjBannerAdListener listener, ViewGroup container) {
        super(activity, posId, listener, container);
    }

    @Override
    public void onResume() {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailed(new ZjAdError(404, "no ad for slot " + posId)));
    }
}
