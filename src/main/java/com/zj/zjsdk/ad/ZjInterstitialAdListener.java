/*
 * Adds a cached callback to the base ad listener.
 */
package com.zj.zjsdk.ad;

public interface ZjInterstitialAdListener extends ZjAdListener {
    void onAdCached();
}
