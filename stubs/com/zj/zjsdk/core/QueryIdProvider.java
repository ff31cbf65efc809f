// Stand-in for the ad SDK's QueryIdProvider: the id the SDK's blacklist is matched against, the app's package.
package com.zj.zjsdk.core;

import android.content.Context;

public final class QueryIdProvider {
    public static String getQueryId(Context context) {
        return context.getPackageName();
    }
}
