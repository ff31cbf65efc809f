// Stand-in for the ad SDK's ZjSdkConfig: the SDK's state flags and the configs of its ad slots. A slot's config is
// what the slot query answered (AdLoadManager.addConfig), {"ads":[{"platform":"TT","posId":"...","adId":"...",
// "extra":{...}}, ...]}: the platforms to try in order. Configs are kept in SpStorage, so a config answered once is
// found at once on the next start, when the ad's constructor looks it up.
package com.zj.zjsdk.core.config;

import android.content.Context;
import android.util.Log;

import com.zj.zjsdk.core.SdkInitializer;
import com.zj.zjsdk.core.SpStorage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class ZjSdkConfig {
    public static boolean sdkInitComplete, testMode, disableFallback;
    private static ZjSdkConfig instance;
    private final Map<String, JSONObject> configs = new HashMap<>();
    private final Map<String, String> errors = new HashMap<>();

    public static ZjSdkConfig getInstance() {
        if (instance == null) {
            instance = new ZjSdkConfig();
        }
        return instance;
    }

    public void addConfig(String posId, JSONObject config) {
        configs.put(posId, config);
        Context context = SdkInitializer.getInstance().context;
        if (context != null) {
            SpStorage.getInstance(context).putString("slot_" + posId, config.toString());
        }
    }

    public AdConfig getAdConfig(String posId, String type) {
        return getAdConfig(posId, type, null, null);
    }

    /**
     * The slot's first platform, or with preId (the platform slot that just failed) the one after it; null when
     * there is none.
     */
    public AdConfig getAdConfig(String posId, String type, String preId, String destId) {
        JSONObject config = configs.get(posId);
        Context context = SdkInitializer.getInstance().context;
        if (config == null && context != null) {
            try {
                config = new JSONObject(SpStorage.getInstance(context).getString("slot_" + posId));
                configs.put(posId, config);
            } catch (Exception e) {
                Log.d("ZjSdkConfig", type + ": no config for " + posId);
            }
        }
        JSONArray ads = config == null ? null : config.optJSONArray("ads");
        if (ads == null) {
            return null;
        }
        int i = 0;
        if (preId != null) {
            while (i < ads.length() && !preId.equals(ads.optJSONObject(i).optString("posId"))) {
                i++;
            }
            i++;
        }
        return i < ads.length() ? new AdConfig(ads.optJSONObject(i)) : null;
    }

    /** Keeps a platform slot's request-stage error; it goes with the next requests. */
    public void recordError(String posId, int code, int detail) {
        errors.put(posId, code + ":" + detail);
    }

    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appId", SdkInitializer.getInstance().appId);
        params.put("testMode", String.valueOf(testMode));
        params.put("errors", new JSONObject(errors).toString());
        return params;
    }

    public static final class AdConfig {
        public final String platform, posId, adId;
        public final JSONObject extra;

        AdConfig(JSONObject ad) {
            platform = ad.optString("platform");
            posId = ad.optString("posId");
            adId = ad.optString("adId", posId);
            extra = ad.optJSONObject("extra");
        }

        public boolean isValid() {
            return !platform.isEmpty() && !posId.isEmpty();
        }
    }
}
