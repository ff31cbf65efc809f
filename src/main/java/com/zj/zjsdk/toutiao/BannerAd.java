/*
 * Loads one banner express ad and places its rendered view in the container. onResume checks the
 * provider, builds a one-ad slot from the screen width and sizeH, and starts the request.
 * onNativeExpressAdLoad keeps the first ad, sets its rotation interval and listeners, and renders
 * it. onRenderSuccess then swaps the view into the container. Show, click and dislike events from
 * the SDK are forwarded to base-class notifications.
 */
package com.zj.zjsdk.toutiao;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.base.BannerAdBase;
import com.zj.zjsdk.base.ExtendableAd;
import com.zj.zjsdk.util.ScreenUtil;

import java.util.List;

import org.json.JSONObject;

public class BannerAd extends BannerAdBase implements TTAdDislike.DislikeInteractionCallback,
        TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener, ExtendableAd {
    private static final String TAG = "b";

    /**
     * Defaults used until setExtendParams supplies size_w and size_h.
     */
    private float sizeW = 600f, sizeH = 300f;
    private boolean isCarousel;
    private boolean pendingLoad = false;
    private long loadTime = 0;

    private AdNativeProvider adProvider;
    private TTNativeExpressAd expressAd;

    public BannerAd(Activity activity, String posId, ZjBannerAdListener listener) {
        this(activity, posId, listener, null);
    }

    public BannerAd(Activity activity, String posId, ZjBannerAdListener listener,
                    ViewGroup container) {
        super(activity, posId, listener, container);
        adProvider = AdNativeProvider.create(activity);
    }

    @Override
    public void setBannerHeight(int v) {
        super.setBannerHeight(v);
    }

    @Override
    public final void setExtendParams(JSONObject params) {
        extras = params;
        // Keys are read in order and getInt throws on a missing key. A missing size_h therefore
        // leaves sizeH unchanged after sizeW was already replaced, and isCarousel is not read. A
        // null params object ends here the same way.
        try {
            sizeW = extras.getInt("size_w");
            sizeH = extras.getInt("size_h");
            isCarousel = extras.getBoolean("isCarousel");
            Log.i(TAG, "setExtendParams");
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // Without a container nothing is requested and no callback fires.
        if (container != null) {
            // init may create the TTAdNative now if SdkInitializer finished after this object was
            // built.
            if (!adProvider.init(activity)) {
                super.onAdFailed(new ZjAdError(999985, "SDK初始化尚未完成！"));
                return;
            }
            // The width is the full screen width in dp, and the height is half of sizeH: the
            // default 300 asks for 150.
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(ScreenUtil.getScreenWidthDp(activity), sizeH / 2f)
                    .setImageAcceptedSize(640, 320);
            AdSlot adSlot = builder.build();
            adProvider.adNative.loadBannerExpressAd(adSlot, BannerAd.this);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(int position, String value) {
        // A dislike choice removes the banner, then reports through onAdClicked2.
        container.removeAllViews();
        onAdClicked2();
    }

    @Override
    public void onError(int code, String message) {
        super.onAdFailed(new ZjAdError(code, message));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) {
            super.onAdFailed(new ZjAdError(99879, "没有拉取到广告"));
            return;
        }
        // This base notification fires on every non-empty load, before the new ad is rendered.
        onAdClosed();
        expressAd = ads.get(0);
        // bannerHeight doubles as the rotation time in seconds. A value of 5 gives 5000 ms, and
        // anything 3 or below falls back to 3000 ms.
        expressAd.setSlideIntervalTime(bannerHeight > 3 ? bannerHeight * 1000 : 3000);
        expressAd.setExpressInteractionListener(this);
        expressAd.setDislikeCallback(activity, BannerAd.this);
        loadTime = System.currentTimeMillis();
        // The outcome of rendering comes back through onRenderSuccess or onRenderFail.
        expressAd.render();
        expressAd.getInteractionType();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        super.onAdFailed(new ZjAdError(code, msg));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Any previous banner is removed first, so the container holds one ad view at a time.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onAdShow(View view, int type) {
        // SDK show and click events map to onAdReceived and onAdExposed respectively.
        onAdReceived();
    }

    @Override
    public void onAdClicked(View view, int type) {
        onAdExposed();
    }

}
