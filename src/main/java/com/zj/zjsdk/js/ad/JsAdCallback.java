/*
 * Receives ad events as an event name plus one string parameter.
 */
package com.zj.zjsdk.js.ad;

/**
 * 回调
 */
public interface JsAdCallback {
  void onEvent(String event, String param);
}
