/*
 * Events an app receives for a bound native ad: exposure, click, error and close.
 */
package com.zj.zjsdk.ad.natives;

import com.zj.zjsdk.ad.ZjAdError;

public interface ZjNativeAdEventListener {
    void onAdExposed();

    void onAdClicked();

    void onAdError(ZjAdError error);

    void onAdClosed();
}
