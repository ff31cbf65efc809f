// Stand-in for Pangle's ad manager (TTAdSdk.getAdManager()): makes the loader of an activity, once the SDK is started.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return TTAdSdk.config != null ? new TTAdNative() : null;
    }
}
