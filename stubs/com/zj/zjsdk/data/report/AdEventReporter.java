// Stand-in for the ad SDK's AdEventReporter. The SDK's report server can't be had, so each event goes to the log
// instead, and no reply reaches the callback.
package com.zj.zjsdk.data.report;

import android.util.Log;

import com.zj.zjsdk.core.request.AdRequest;

public final class AdEventReporter {
    public AdEventReporter(AdRequest.ResponseCallback callback) {
    }

    public void report(AdEvent event) {
        Log.i("ZjAdEvent", String.valueOf(event));
    }
}
