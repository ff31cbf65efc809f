/*
 * Callbacks for an ad's received, failed, exposed and closed events.
 */
package com.zj.zjsdk.ad;

public interface ZjAdListener {
    void onAdReceived();

    void onAdFailed(ZjAdError error);

    void onAdExposed();

    void onAdClosed();
}
