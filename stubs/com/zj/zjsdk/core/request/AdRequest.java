// Stand-in for the ad SDK's AdRequest: holds the callback type of its server requests.
package com.zj.zjsdk.core.request;

import org.json.JSONObject;

public final class AdRequest {
    public interface ResponseCallback {
        void onResponse(JSONObject jsonData, String queryId);
    }
}
