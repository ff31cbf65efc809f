/*
 * Wraps a ZjInterstitialAd for the JavaScript layer: it registers itself as the ad's listener at
 * construction and relays each listener callback to the JavaScript callback through dispatch.
 */
package com.zj.zjsdk.js.ad;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

public final class JsInterstitialAd extends JsAdBase implements ZjInterstitialAdListener {

  ZjInterstitialAd ad;

  JsInterstitialAd(Activity activity, String adId, JsAdCallback callback) {
    super(activity, adId, callback);
    ad = new ZjInterstitialAd(activity, adId, this);
  }

  @Override
  public final void load() {
    if(ad != null) {
      ad.onPause();
    }
  }

  @Override
  public final void show() {
    // Any Exception from attaching is logged and swallowed rather than passed to the caller.
    try {
      if(ad != null) {
        ad.onAttach(activity);
      }
    } catch(Exception e) {
      Log.i("ZjJSAdInterstitial", e.getMessage());
    }
  }

  @Override
  public final void onAdReceived() {
    dispatch("", "");
  }

  @Override
  public final void onAdFailed(ZjAdError error) {
    // Failures forward the SDK's error message as the event parameter.
    dispatch("", error.getErrorMessage());
  }

  @Override
  public final void onAdExposed() {
    dispatch("", "");
  }

  @Override
  public final void onAdClosed() {
    dispatch("", "");
  }

  @Override
  public final void onAdCached() {
    Log.i("ZjJSAdInterstitial", "");
    dispatch("", "");
  }
}
