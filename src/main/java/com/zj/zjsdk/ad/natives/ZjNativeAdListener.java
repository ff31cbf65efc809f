/*
 * Result callback for a native ad load: one ZjNativeAdData on success, or an error.
 */
package com.zj.zjsdk.ad.natives;

import com.zj.zjsdk.ad.ZjAdError;

public interface ZjNativeAdListener {
    void onAdLoaded(ZjNativeAdData ad);

    void onAdError(ZjAdError error);
}
