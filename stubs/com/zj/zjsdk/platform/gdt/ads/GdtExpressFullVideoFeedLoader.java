// Stand-in for the ad SDK's GDT loader of full-screen feed videos shown in a container. GDT's ad network can't be
// had: each load answers "no ad" through the listener's onAdError on the main thread.
package com.zj.zjsdk.platform.gdt.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.express.ZjExpressFullVideoFeedListener;
import com.zj.zjsdk.b.express.BaseExpressFullVideoFeedAd;

public class GdtExpressFullVideoFeedLoader extends BaseExpressFullVideoFeedAd {
    public GdtExpressFullVideoFeedLoader(Activity activity, String posId, ZjExpressFullVideoFeedListener listener, ViewGroup container) {
        super(activity, posId, null, container, listener);
    }

    @Override
    public void loadAds(int count) {
        if (expressListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> expressListener.onAdError(new ZjAdError(404, "no ad for slot " + posId)));
        }
    }
}
