/*
 * Front for a content-page ad. The constructor queues the slot and reads its config under the
 * "ContentAD" tag. It builds a ContentPageAd only for platform "ks", and that provider then
 * receives setContentType and onPause. A missing or invalid config goes to notifyError; any other
 * platform leaves the provider null, so the forwarded calls do nothing.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.impl.ks.ContentPageAd;
import com.zj.zjsdk.base.ContentAdBase;
import com.zj.zjsdk.core.AdLoadManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjContentAd extends ContentAdBase {
    private static final String TAG = ZjContentAd.class.getSimpleName();
    private ContentAdBase adProvider;

    public ZjContentAd(Activity activity, ZjContentAdListener contentAdListener, String adPosId) {
        super(activity, contentAdListener, adPosId);

        AdLoadManager.getInstance().queueLoad(adPosId);

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(adPosId, "ContentAD");
        if (adConfig != null && adConfig.isValid()) {
            Log.i(TAG, adConfig.platform);
            Log.i(TAG, adConfig.posId);
            if (adConfig.platform.equals("ks")) {
                Log.d("test","ZjContentAd.ks");
                adProvider = new ContentPageAd(activity, contentAdListener, adConfig.posId);
            }

        } else {
            // Code 999999 marks a missing or invalid slot config.
            notifyError(new ZjAdError(999999, "未找到广告位"));
        }
    }

    @Override
    public void setContentType(int contentType) {
        if (adProvider != null) {
            adProvider.setContentType(contentType);
        }
    }

    @Override
    public void onPause() {
        if (adProvider != null) {
            adProvider.onPause();
        }
    }

}
