/*
 * Loads a native express ad and puts its rendered view in the container. onDestroy clears the
 * container and requests one ad 350 dp wide. It does not retry init, so the provider must already
 * hold a TTAdNative. The load callback notifies the listener, attaches listeners and renders the
 * ad. Render success replaces the container contents, and a dislike choice or an error clears
 * them.
 */
package com.zj.zjsdk.toutiao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.base.NativeExpressAdBase;

import java.util.List;

public class NativeExpressAd extends NativeExpressAdBase implements TTAdDislike.DislikeInteractionCallback,
        TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
    private static final String TAG = "e";

    private AdNativeProvider adProvider;
    private TTNativeExpressAd expressAd;
    private long loadTime = 0;

    public NativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener listener,
                           ViewGroup container) {
        super(activity, posId, listener, container);
        adProvider = AdNativeProvider.create(activity);
    }

    @Override
    public void setAdSize(ZjSize v) {
        super.setAdSize(v);
    }

    /**
     * Removes children only when there are any; a null container is skipped.
     */
    private void clearContainer() {
        if (container != null && container.getChildCount() > 0)
            container.removeAllViews();
    }

    @Override
    public void onDestroy() {
        // The old ad is removed before the request, so the container stays empty while the new one
        // loads.
        clearContainer();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 0);
        AdSlot adSlot = builder.build();
        adProvider.adNative.loadNativeExpressAd(adSlot, NativeExpressAd.this);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(int position, String value) {
        // A dislike choice removes the ad and reports a close.
        clearContainer();
        notifyClose();
    }

    @Override
    public void onError(int code, String message) {
        clearContainer();
        super.onAdFailed(new ZjAdError(code, message));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty result returns without reporting any failure.
        if (ads == null || ads.size() == 0) {
            return;
        }
        // The listener hears onAdReceived at load time, before render. onAdShow later calls the
        // base onAdReceived separately.
        if (nativeExpressListener != null) nativeExpressListener.onAdReceived();
        expressAd = ads.get(0);
        expressAd.setExpressInteractionListener(NativeExpressAd.this);
        expressAd.setDislikeCallback(activity, NativeExpressAd.this);
        loadTime = System.currentTimeMillis();
        expressAd.render();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        super.onAdFailed(new ZjAdError(code, msg));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        clearContainer();
        container.addView(view);
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onAdShow(View view, int type) {
        onAdReceived();
    }

    @Override
    public void onAdClicked(View view, int type) {
        onAdExposed();
    }

}
