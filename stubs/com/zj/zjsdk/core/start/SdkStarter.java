// Stand-in for the ad SDK's SdkStarter: loads the app's SDK config, starts the ad platforms it names, and then
// marks the SDK ready and tells the ads waiting for it ("ZJSDK_Message_SdkInitComplete").
package com.zj.zjsdk.core.start;

import android.content.Context;
import android.content.Intent;

import com.zj.zjsdk.core.SpStorage;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.impl.ks.KsSdkInitializer;
import com.zj.zjsdk.toutiao.SdkInitializer;

import org.json.JSONObject;

public final class SdkStarter {
    private static SdkStarter instance;
    public Context context;
    public String appId;
    public boolean configReady;
    public final ConfigLoader configLoader = new ConfigLoader();
    public final ConfigChecker configChecker = new ConfigChecker();

    public static SdkStarter getInstance() {
        if (instance == null) {
            instance = new SdkStarter();
        }
        return instance;
    }

    public void start(boolean notify) {
        ZjSdkConfig.sdkInitComplete = true;
        if (notify) {
            context.sendBroadcast(new Intent("ZJSDK_Message_SdkInitComplete").setPackage(context.getPackageName()));
        }
    }

    /**
     * The SDK's config server can't be had: the config stored under the app id is used ({"TT":{"appId","appName"},
     * "ks":{"appId"}}), else an empty one, with no platform.
     */
    public static final class ConfigLoader {
        private JSONObject config;

        public void load(Context context, String appId, SdkStarter starter) {
            try {
                config = new JSONObject(SpStorage.getInstance(context).getString(appId));
            } catch (Exception e) {
                config = new JSONObject();
            }
        }

        public JSONObject getConfig() {
            return config;
        }
    }

    public static final class ConfigChecker {
        public boolean check(JSONObject config, Context context) {
            if (config == null) {
                return false;
            }
            if (config.has("TT")) {
                new SdkInitializer(context, config.optJSONObject("TT")).isValid();
            }
            if (config.has("ks")) {
                new KsSdkInitializer(context, config.optJSONObject("ks")).isValid();
            }
            return true;
        }
    }
}
