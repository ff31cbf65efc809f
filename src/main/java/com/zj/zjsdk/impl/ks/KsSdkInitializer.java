/*
 * Decides whether the Kuaishou platform is usable by initializing its SDK from the "appId" entry
 * of the configuration JSON. isValid returns the SDK's init result. It returns false when the
 * context or data is missing or when reading the key or initializing throws. The config turns on
 * notifications and debug mode.
 */
package com.zj.zjsdk.impl.ks;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.zj.zjsdk.impl.module.ModuleInfo;
import com.zj.zjsdk.base.AdInfoBase;

import org.json.JSONObject;

public final class KsSdkInitializer extends AdInfoBase {

    /**
     * Log messages are tagged with the ModuleInfo class name.
     */
    private static final String TAG = ModuleInfo.class.getSimpleName();

    public KsSdkInitializer(Context context, JSONObject data) {
        super(context, data);
    }

    @Override
    public final boolean isValid() {
        if (data != null&&context!=null) {
            try {
                // JSONObject.getString throws JSONException when the key is absent, and the catch
                // below turns that into a false result.
                String appId = data.getString("appId");
                if(appId!=null){
                    return KsAdSDK.init(context,
                            new SdkConfig.Builder()
                                    .appId(appId)
                                    .showNotification(true)
                                    .debug(true)
                                    .build());
                }
            }catch (Exception e){
                Log.e(TAG, "KsAdSDK init failed", e);
            }
        }
        return false;
    }
}
