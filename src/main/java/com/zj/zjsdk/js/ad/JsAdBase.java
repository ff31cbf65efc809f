/*
 * Holds the activity, ad id, type and callback shared by the ad wrappers, and gives them one
 * guarded path for sending events to the callback.
 */
package com.zj.zjsdk.js.ad;

import android.app.Activity;

/**
 * 广告基类
 *
 */
public abstract class JsAdBase {

  protected Activity activity;
  protected String adId;
  protected String adType;
  protected JsAdCallback callback;

  /**
   * Leaves adType null; the concrete wrappers use this form.
   */
  JsAdBase(Activity activity, String adId, JsAdCallback callback) {
    this.activity = activity;
    this.adId = adId;
    this.callback = callback;
  }

  JsAdBase(Activity activity, String adId,String adType, JsAdCallback callback) {
    this.activity = activity;
    this.adId = adId;
    this.adType = adType;
    this.callback = callback;
  }

  /**
   * With a null callback, events are silently dropped.
   */
  protected final void dispatch(String property, String value) {
    if (callback != null) {
      callback.onEvent(property, value);
    }
  }

  public void show() {

  }

  public void load() {

  }
}
