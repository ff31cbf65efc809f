/*
 * Picks a concrete ad wrapper by type string and forwards show and load to it; the wrapper reports
 * events through the same callback.
 */
package com.zj.zjsdk.js.ad;

import android.app.Activity;

public final class JsAd extends JsAdBase {

  JsAdBase delegate;

  public JsAd(Activity activity, String adId, String adType, JsAdCallback callback) {
    super(activity, adId,adType, callback);
    // adType must not be null; any unmatched value leaves delegate null, making show and load
    // no-ops.
    if(adType.equals("rewardVideo")) {
      delegate = new JsRewardVideoAd(activity, adId, callback);
    } else if(adType.equals("InterstitialAd")) {
      delegate = new JsInterstitialAd(activity, adId, callback);
    }
  }

  @Override
  public final void show() {
    if(delegate != null) {
      delegate.show();
    }
  }

  @Override
  public final void load() {
    if(delegate != null) {
      delegate.load();
    }
  }
}
