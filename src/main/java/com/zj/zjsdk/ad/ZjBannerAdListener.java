/*
 * Callbacks a banner ad reports: received, failed, exposed, closed and clicked.
 */
package com.zj.zjsdk.ad;

public interface ZjBannerAdListener {
    void onAdReceived();

    void onAdFailed(ZjAdError error);

    void onAdExposed();

    void onAdClosed();

    void onAdClicked2();
}
