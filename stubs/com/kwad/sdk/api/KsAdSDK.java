// Stand-in for Kuaishou's ad SDK (com.kwad.sdk.api) entry: starting it always succeeds; its load manager exists
// only once it is started.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
