/*
 * Load result callback for native full-video feed ads: a list of ads on success, or an error.
 */
package com.zj.zjsdk.ad.natives;

import com.zj.zjsdk.ad.ZjAdError;

import java.util.List;

public interface ZjNativeFullVideoFeedListener {

    void onAdsLoaded(List<ZjNativeFullVideoFeedAd> ads);

    void onAdError(ZjAdError error);
}
