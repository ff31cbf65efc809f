/*
 * Callback pair for an express full-video feed load: a list of ads on success, or an error.
 */
package com.zj.zjsdk.ad.express;

import com.zj.zjsdk.ad.ZjAdError;

import java.util.List;

public interface ZjExpressFeedFullVideoListener {

    void onAdsLoaded(List<ZjExpressFeedFullVideoAd> ads);

    void onAdError(ZjAdError error);
}
