// Stand-in for the ad SDK's AsyncRequest: the server-side reward check of a loaded reward video. The SDK's server
// can't be had, so the check has no result (null), which the hub's callback gets on the main thread.
package com.zj.zjsdk.impl.report;

import android.os.AsyncTask;

import java.util.Map;

public final class AsyncRequest extends AsyncTask<Map<String, String>, Void, String> {
    private final CallbackHub hub;

    public AsyncRequest(CallbackHub hub) {
        this.hub = hub;
    }

    @Override
    protected String doInBackground(Map<String, String>... params) {
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (hub.callback != null) {
            hub.callback.onResult(result);
        }
    }
}
