// Stand-in for the Umeng share SDK's UMShareAPI: one instance per application keeping its
// share configuration. Sharing itself goes through the system share sheet (see UmShareUtils).
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    /** Looked up by the Umeng common SDK, which takes its presence for a share SDK it works with. */
    private static boolean isZyb;
    private static UMShareAPI instance;
    private final Context context;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context);
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }
}
