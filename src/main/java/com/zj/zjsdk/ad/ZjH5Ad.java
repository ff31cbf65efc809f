/*
 * Starts an H5 content session. The constructor builds a report event of type "H5" and looks up
 * the slot config under "H5AD". When the platform is "H5AD", it reports a start event and starts
 * the shared ZjSdkManager with the listener, user and both ids. close() is forwarded to that
 * manager. A missing config only shows a short toast, and no listener callback is made.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.zj.zjsdk.ZjH5ContentListener;
import com.zj.zjsdk.ZjSdkManager;
import com.zj.zjsdk.ZjUser;
import com.zj.zjsdk.data.report.AdEventImpl;
import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.base.AdReporterBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjH5Ad extends AdReporterBase {
    private static final String TAG = ZjH5Ad.class.getSimpleName();
    protected String adPosId;
    Activity activity;
    ZjSdkManager sdkManager;

    public ZjH5Ad(Activity activity, ZjUser zjUser, ZjH5ContentListener listener, String adPosId) {
        this.activity = activity;
        this.adPosId = adPosId;

        // Both arguments to AdEventImpl are the same adPosId.
        event = new AdEventImpl(this.adPosId, adPosId);
        event.adType = "H5";

        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(adPosId, "H5AD");
        if (adConfig != null && adConfig.isValid()) {
            Log.i(TAG, adConfig.platform);
            Log.i(TAG, adConfig.posId);
            if (adConfig.platform.equals("H5AD")) {
                onAdStart(adConfig.platform, adPosId);
                // adConfig.posId is passed as the platform id and adPosId as the app id, in
                // initSdk's parameter order.
                initSdk(activity, zjUser, listener, adConfig.posId, adPosId);
            }
        } else {
            Toast.makeText(activity, "未找到广告位", Toast.LENGTH_SHORT).show();
        }
    }

    private void initSdk(Activity activity, ZjUser zjUser, ZjH5ContentListener listener, String adPosId, String appPosId) {
        sdkManager = ZjSdkManager.getInstance();
        sdkManager.init(activity, listener, zjUser, adPosId, appPosId);
    }

    AdEvent event;

    public void close() {
        // sdkManager is set only when initSdk ran, so close does nothing if the config was missing
        // or the platform differed.
        if (sdkManager != null && activity != null) {
            sdkManager.close(activity);
        }
    }

    /**
     * Relies on event being created first in the constructor. Each call overwrites the event's
     * name and posId before reporting it.
     */
    public void onAdStart(String adName, String adPosId) {
        event.adName = adName;
        event.posId = adPosId;
        event.setEvent("Event_Start", "onZjAdStart");
        super.reportEvent(event);
    }
}
