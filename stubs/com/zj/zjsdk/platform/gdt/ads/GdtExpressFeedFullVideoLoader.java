// Stand-in for the ad SDK's GDT loader of full-screen feed videos. GDT's ad network can't be had: each load
// answers "no ad" through the listener's onAdError on the main thread.
package com.zj.zjsdk.platform.gdt.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoListener;
import com.zj.zjsdk.b.express.BaseExpressFeedAd;

public class GdtExpressFeedFullVideoLoader extends BaseExpressFeedAd {
    public GdtExpressFeedFullVideoLoader(Activity activity, String posId, ZjSize size, ZjExpressFeedFullVideoListener listener) {
        super(activity, posId, size, listener);
    }

    @Override
    public void loadAds(int count) {
        if (expressListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> expressListener.onAdError(new ZjAdError(404, "no ad for slot " + posId)));
        }
    }
}
