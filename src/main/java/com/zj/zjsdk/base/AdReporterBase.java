/*
 * Sends an ad event through an AdEventReporter whose response callback ignores the reply, so
 * reportEvent gives its caller no result or error back.
 */
package com.zj.zjsdk.base;

import com.zj.zjsdk.core.request.AdRequest.ResponseCallback;
import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventReporter;

import org.json.JSONObject;

public class AdReporterBase {
    public void reportEvent(AdEvent event) {
        new AdEventReporter(new ResponseCallback() {
            @Override
            public final void onResponse(JSONObject jsonObject, String s) {
            }
        }).report(event);
    }
}
