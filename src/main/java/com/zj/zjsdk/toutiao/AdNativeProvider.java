/*
 * Holds the TTAdNative that each ad class in this package loads through. The constructor tries to
 * create it once. Most loaders call init again before a request, so a provider built before
 * SdkInitializer succeeded can still get one later.
 */
package com.zj.zjsdk.toutiao;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class AdNativeProvider {

    /**
     * Stays null until init succeeds; callers read it directly once init has returned true.
     */
    public TTAdNative adNative;

    private AdNativeProvider(Activity activity) {
        init(activity);
    }

    public static AdNativeProvider create(Activity activity) {
        return new AdNativeProvider(activity);
    }

    // Creates the TTAdNative lazily, only once the SDK has been initialized.
    public final boolean init(Activity activity) {
        boolean ready = false;
        if (adNative != null)
            ready = true;
        else if (SdkInitializer.initialized) {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
            if (adNative != null)
                ready = true;
        }
        return ready;
    }
}
