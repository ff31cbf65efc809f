/*
 * Builds a TTAdConfig from JSON data and starts the TTAdSdk. It sets the static flag that
 * AdNativeProvider.init checks before creating a TTAdNative. appId and appName are required. Three
 * flags and titleBarTheme come from the data, and the remaining settings are fixed. isValid
 * returns true only when a config was built and a context exists.
 */
package com.zj.zjsdk.toutiao;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zj.zjsdk.base.AdInfoBase;

import org.json.JSONObject;

public final class SdkInitializer extends AdInfoBase {

    /**
     * Static and process-wide; nothing here resets it to false.
     */
    public static boolean initialized = false;
    public SdkInitializer(Context context, JSONObject data) {
        super(context, data);
    }

    private int getIntConfig(String name, int defaultVal) {
        // A missing or non-int value yields 0.
        int res = 0;
        try {
            res = data.getInt(name);
        } catch (Exception e) {
        }
        return res;
    }

    private String getStringConfig(String name) {
        // null means the key is absent, and isValid treats that as missing.
        String res = null;
        try {
            res = data.getString(name);
        } catch (Exception e) {
        }
        return res;
    }

    private boolean getBooleanConfig(String name, boolean defaultVal) {
        // Falls back to defaultVal when the key is missing or not a boolean.
        boolean res = defaultVal;
        try {
            res = data.getBoolean(name);
        } catch (Exception e) {
        }
        return res;
    }

    @Override
    public final boolean isValid() {
        TTAdConfig config = null;
        // With null data the config stays null and the method returns false.
        if (data != null) {
            TTAdConfig.Builder builder = new TTAdConfig.Builder();
            String v = getStringConfig("appId");
            Log.d("test", "appId=" + v);
            // appId and then appName must both be present. Without either, config stays null and
            // TTAdSdk.init is never called.
            if (v != null) {
                builder.appId(v);
                v = getStringConfig("appName");
                if (v != null) {
                    builder.appName(v);
                    builder.useTextureView(getBooleanConfig("useTextureView", false));
                    builder.allowShowNotify(getBooleanConfig("allowShowNotify", true));
                    builder.allowShowPageWhenScreenLock(getBooleanConfig("allowShowPageWhenScreenLock", true));
                    builder.titleBarTheme(getIntConfig("titleBarTheme", 0));
                    // These settings are fixed and ignore the data.
                    builder.supportMultiProcess(true);
                    builder.directDownloadNetworkType(4);
                    builder.asyncInit(true);
                    builder.debug(false);
                    config = builder.build();
                }
            }
        }
        // TTAdSdk.init runs only with both a built config and a context, and the flag is set right
        // after it returns.
        if (config != null && context != null) {
            TTAdSdk.init(context, config);
            initialized = true;
            return true;
        }
        return false;
    }
}
