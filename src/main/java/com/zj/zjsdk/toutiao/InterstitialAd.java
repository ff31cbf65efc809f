/*
 * Loads an interstitial express ad and shows it on request, at most once per load. onPause resets
 * the flags and requests an ad sized from the scale param. onNativeExpressAdLoad keeps the first
 * ad, attaches listeners and renders it. onRenderSuccess marks it loaded and tells the listener.
 * show and onStop both lead to onAttach, which shows the ad or reports why it cannot. The download
 * callbacks do nothing.
 */
package com.zj.zjsdk.toutiao;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.base.InterstitialAdBase;

import java.util.List;

import org.json.JSONObject;

public class InterstitialAd extends InterstitialAdBase implements TTAdNative.NativeExpressAdListener,
        TTAppDownloadListener,
        TTNativeExpressAd.AdInteractionListener, ExtendableAd {
    private static final String TAG = "d";
    /**
     * The requested express view size in dp, 300x300 by default.
     */
    private float expressW = 300f, expressH = 300f;

    private AdNativeProvider adProvider;
    private TTNativeExpressAd expressAd;
    private boolean loaded, shown;
    private long loadTime = 0;

    public InterstitialAd(Activity activity, String posId, ZjInterstitialAdListener listener) {
        super(activity, posId, listener);
        adProvider = AdNativeProvider.create(activity);
    }

    @Override
    public final void setExtendParams(JSONObject params) {
        extras = params;
        try {
            // "2:3" gives 300x450, "3:2" gives 450x300, and any other value gives 300x300. A
            // missing key throws before any change, so the previous size is kept.
            String scale = extras.getString("scale");
            if (scale.equals("2:3")) {
                expressW = 300;
                expressH = 450;
            } else {
                if (scale.equals("3:2"))
                    expressW = 450;
                else
                    expressW = 300;
                expressH = 300;
            }
            Log.i(TAG, "setExtendParams");
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        // When the SDK is not ready, nothing is requested and no error is reported.
        if (adProvider.init(activity)) {
            // Clearing both flags makes onAttach report not-loaded until the new ad renders, even
            // while expressAd still holds the old one.
            loaded = false;
            shown = false;
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressW, expressH)
                    .setImageAcceptedSize(640, 320);
            AdSlot adSlot = builder.build();
            adProvider.adNative.loadInteractionExpressAd(adSlot, InterstitialAd.this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // There are three outcomes. With no rendered ad it calls notifyNotLoaded. With a rendered
        // ad not yet shown it shows it once. Otherwise it calls notifyAlreadyShown. shown is set
        // before showing, so a repeat call is refused.
        if (expressAd == null || !loaded) {
            notifyNotLoaded();
        } else {
            if (!shown) {
                shown = true;
                expressAd.showInteractionExpressAd(activity);
            } else
                notifyAlreadyShown();
        }
    }

    @Override
    public void onAdDismiss() {
        notifyClose();
    }

    @Override
    public void onError(int code, String message) {
        onAdFailed(new ZjAdError(code, message));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) {
            onAdFailed(new ZjAdError(99879, "没有拉取到广告"));
            return;
        }
        // Only the first ad is used, which matches the one-ad request.
        expressAd = ads.get(0);
        expressAd.setExpressInteractionListener(InterstitialAd.this);
        loadTime = System.currentTimeMillis();
        // 4: download interaction type
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(InterstitialAd.this);
        }
        expressAd.render();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        onAdFailed(new ZjAdError(code, msg));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // loaded flips only after rendering, so a show request made between load and render is
        // refused.
        loaded = true;
        if (interstitialListener != null) interstitialListener.onAdReceived();
    }

    @Override
    public void onDownloadFailed(long l, long l1, String fileName, String appName) {
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadFinished(long l, String fileName, String appName) {
    }

    @Override
    public void onDownloadActive(long l, long l1, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long l, long l1, String fileName, String appName) {

    }

    @Override
    public void onStop() {
        // This uses the stored activity, not one passed by the caller.
        onAttach(activity);
    }

    public void show() {
        onStop();
    }

    @Override
    public void onInstalled(String s, String s1) {
    }

    @Override
    public void onAdShow(View view, int type) {
        // shown is also set from the SDK side, so onAttach refuses further shows once the ad is
        // displayed.
        shown = true;
        onAdReceived();
    }

    @Override
    public void onAdClicked(View view, int type) {
        // A click maps to onAdExposed.
        onAdExposed();
    }

}
