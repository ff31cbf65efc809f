/*
 * Wraps a ZjRewardVideoAd for the JavaScript layer: load fetches the video, show plays it in the
 * stored activity, and every listener callback is relayed through dispatch. Exposure,
 * reward-verified and reward-skipped events are also sent as a broadcast restricted to the app's
 * own package.
 */
package com.zj.zjsdk.js.ad;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

public final class JsRewardVideoAd extends JsAdBase implements ZjRewardVideoAdListener {

  ZjRewardVideoAd ad;

  JsRewardVideoAd(Activity activity, String adId, JsAdCallback callback) {
    super(activity, adId, callback);
    ad = new ZjRewardVideoAd(activity, adId, this);
  }

  @Override
  public final void load() {
    if(ad != null) {
      ad.load();
    }
  }

  @Override
  public final void show() {
    if(ad != null) {
      ad.showAd(activity);
    }
  }

  @Override
  public final void onAdReceived() {
    dispatch("", "");
  }

  @Override
  public final void onAdFailed(ZjAdError error) {
    dispatch("", error.getErrorMessage());
  }

  @Override
  public final void onAdExposed() {
    Intent in = new Intent();
    in.setAction("");
    // setPackage limits delivery to receivers in this app's package.
    in.setPackage(activity.getPackageName());
    in.putExtra("event", "");
    activity.sendBroadcast(in);

    dispatch("", "");
  }

  @Override
  public final void onRewardVerify(String rewardVerify) {
    Intent in = new Intent();
    in.setAction("");
    in.setPackage(activity.getPackageName());
    in.putExtra("event", "");
    // Carries the reward string from the SDK so receivers of the broadcast can read it.
    in.putExtra("", rewardVerify);
    activity.sendBroadcast(in);

    dispatch("", "");
  }

  @Override
  public final void onVideoCached() {
    dispatch("", "");
  }

  @Override
  public final void onAdClosed() {
    dispatch("", "");
  }

  @Override
  public final void onVideoComplete() {
    dispatch("", "");
  }

  @Override
  public final void onAdClicked() {
    dispatch("", "");
  }

  @Override
  public final void onVideoFailed(ZjAdError error) {
    // Video playback errors pass the SDK's error message as the parameter, like onAdFailed.
    dispatch("", error.getErrorMessage());
  }

  @Override
  public final void onRewardSkipped(String rewardVerify) {
    Log.d("test","onZjAdRewardback");
    Intent in = new Intent();
    in.setAction("");
    in.setPackage(activity.getPackageName());
    in.putExtra("event", "");
    in.putExtra("", rewardVerify);
    // Mirrors onRewardVerify's broadcast, carrying the string the SDK passes for a skipped reward.
    activity.sendBroadcast(in);

    dispatch("", "");
  }
}
