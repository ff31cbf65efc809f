// Stand-in for the ad SDK's GDT interstitial adapter. GDT's ad network can't be had: a load (onPause, as in
// toutiao.InterstitialAd) answers "no ad" through onAdFailed on the main thread, and showing finds none loaded.
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.base.InterstitialAdBase;

public class GdtInterstitialAd extends InterstitialAdBase {
    public GdtInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    public void onPause() {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailed(new ZjAdError(404, "no ad for slot " + posId)));
    }

    @Override
    public void onAttach(Activity activity) {
        notifyNotLoaded();
    }
}
