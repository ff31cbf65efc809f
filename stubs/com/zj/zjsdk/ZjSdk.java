// Stand-in for the ad SDK's entry class (com.zj.zjsdk.ZjSdk), under the name its caller uses. a() starts the SDK:
// it fetches the query id off the main thread, then SdkInitializer loads and checks the config and starts.
package com.zj.zjsdk;

import android.content.Context;

import com.zj.zjsdk.core.SdkInitializer;

public final class ZjSdk {
    public static void a(Context context, String appId) {
        SdkInitializer initializer = SdkInitializer.getInstance();
        initializer.context = context.getApplicationContext();
        initializer.appId = appId;
        initializer.new ConfigTask(initializer, initializer.context).execute();
    }
}
