// Stand-in for the ad SDK's AdQueryTask: asks the SDK's ad server for the config of one ad slot. That server can't
// be had, so the answer is always none (null); the callback still comes on the main thread, so the slot can be
// queued again, and the configs stored earlier stay in use.
package com.zj.zjsdk.core.request;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.util.Map;

public final class AdQueryTask extends AsyncTask<Map, Void, JSONObject> {
    private final AdRequest.ResponseCallback callback;
    private String queryId;

    public AdQueryTask(AdRequest.ResponseCallback callback) {
        this.callback = callback;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    @Override
    protected JSONObject doInBackground(Map... params) {
        return null;
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        callback.onResponse(result, queryId);
    }
}
