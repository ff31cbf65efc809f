/*
 * Callbacks for a splash ad's received, failed, exposed, clicked, closed, skipped and timeout
 * events.
 */
package com.zj.zjsdk.ad;

public interface ZjSplashAdListener {
    void onAdReceived();

    void onAdFailed(ZjAdError error);

    void onAdExposed();

    void onAdClicked();

    void onAdClosed();

    void onAdSkipped();

    void onAdTimeout();
}
