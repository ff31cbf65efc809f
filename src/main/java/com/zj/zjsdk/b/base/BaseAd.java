/*
 * Base for ad wrappers that passes ad lifecycle events to an optional listener and can report ad
 * events. Each failure helper builds a ZjAdError with a fixed code from 999000 to 999004 and sends
 * it through onAdFailed, so a subclass that overrides onAdFailed receives every one of them.
 */
package com.zj.zjsdk.b.base;

import android.app.Activity;

import com.zj.zjsdk.data.report.AdEvent;
import com.zj.zjsdk.data.report.AdEventReporter;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjAdListener;
import com.zj.zjsdk.core.request.AdRequest.ResponseCallback;

import org.json.JSONObject;

public abstract class BaseAd {
    protected Activity activity;
    protected ZjAdListener listener;
    protected String posId;
    protected JSONObject extras;
    protected String logTag;

    public BaseAd(Activity activity, String posId, ZjAdListener zjListener) {
        this.activity = activity;
        this.posId = posId;
        listener=zjListener;
    }

    // 当广告素材加载成功，回调该方法
    protected void onAdReceived() {
        // A null listener means the event is silently dropped, and the same guard repeats in each
        // callback.
        if(listener!=null){
            listener.onAdReceived();
        }
    }

    // 渲染广告失败
    protected void notifyRenderFailed() {
        onAdFailed(new ZjAdError(999004,"广告渲染失败！"));
    }

    // 当广告请求失败，回调该方法
    protected void onAdFailed(ZjAdError adError) {
        if(listener!=null){
            listener.onAdFailed(adError);
        }

    }

    // 当广告真正被展示/曝光时，回调该方法
    protected void onAdExposed() {
        if(listener!=null){
            listener.onAdExposed();
        }
    }

    // 当此广告被用户关闭时，回调该方法
    protected void onAdClosed() {
        if(listener!=null){
            listener.onAdClosed();
        }
    }

    // 当广告位id丢失时，回调该方法
    protected void notifyNoAdSlot() {
        onAdFailed(new ZjAdError(999000,"未找到广告位"));
    }

    // 当展示前，广告没有加载成功，回调该方法
    protected void notifyNotLoaded() {
        onAdFailed(new ZjAdError(999001,"广告尚未加载成功！"));
    }

    // 当前已经展示过，不允许再次展示
    protected void notifyAlreadyShown() {
        onAdFailed(new ZjAdError(999002,"此条广告已经展示过，请再次请求广告后进行广告展示！"));
    }

    // 广告信息过期，不允许展示
    protected void notifyExpired() {
        onAdFailed(new ZjAdError(999003,"广告已过期，请重新请求广告后进行广告展示！"));
    }

    /**
     * Returns -1 for any subclass that does not override it.
     */
    public int getEcpm() {
        return -1;
    }

    public void report(AdEvent event){
        // A new reporter is built on every call, and its response callback does nothing, so the
        // caller never sees how the report turned out.
        new AdEventReporter(new ResponseCallback() {
            @Override
            public void onResponse(JSONObject jsonData, String queryId) {
                // 上报结果无需处理
            }
        }).report(event);
    }



}
