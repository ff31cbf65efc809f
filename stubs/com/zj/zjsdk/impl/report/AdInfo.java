// Stand-in for the ad SDK's AdInfo: what one reward video did (its slot, user, reward, times and events), sent
// with its server-side reward check.
package com.zj.zjsdk.impl.report;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdInfo {
    public String adId, extra, verifyData;
    public long loadTime, exposeTime, startTime, endTime, duration;
    private final String placementId, posId, userId, rewardName;
    private final int rewardCount;
    private final JSONArray events = new JSONArray();

    public AdInfo(String placementId, String posId, String userId, String rewardName, int rewardCount) {
        this.placementId = placementId;
        this.posId = posId;
        this.userId = userId;
        this.rewardName = rewardName;
        this.rewardCount = rewardCount;
    }

    public void logEvent(String event) {
        events.put(event + "@" + System.currentTimeMillis());
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("placementId", placementId).put("posId", posId).put("adId", adId)
                .put("userId", userId).put("rewardName", rewardName).put("rewardCount", rewardCount)
                .put("extra", extra).put("loadTime", loadTime).put("exposeTime", exposeTime)
                .put("duration", duration).put("events", events).toString();
    }
}
