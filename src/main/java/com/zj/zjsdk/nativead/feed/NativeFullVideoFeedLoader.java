/*
 * Requests native draw-feed ads for one position id and returns them to listener2 as
 * NativeFullVideoFeedAdWrapper instances. load asks for one ad through loadAds. loadAds refuses to
 * run while a request is pending or before the SDK reports itself initialised, then builds an
 * AdSlot and registers this object as the DrawFeedAdListener. Whichever callback arrives,
 * onDrawFeedAdLoad or onError, clears the loading flag before calling the listener. Unlike the
 * express loaders, an empty result is still reported to the listener.
 */
package com.zj.zjsdk.nativead.feed;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeFullVideoFeedAd;
import com.zj.zjsdk.ad.natives.ZjNativeFullVideoFeedListener;
import com.zj.zjsdk.toutiao.AdNativeProvider;
import com.zj.zjsdk.b.natives.BaseNativeFullVideoFeedAd;

import java.util.ArrayList;
import java.util.List;

public final class NativeFullVideoFeedLoader extends BaseNativeFullVideoFeedAd implements TTAdNative.DrawFeedAdListener {
    private AdNativeProvider sdkManager;
    /**
     * True only while a request is with the SDK; it blocks overlapping calls to loadAds.
     */
    private boolean loading = false;

    public NativeFullVideoFeedLoader(Activity activity, String posId, ZjNativeFullVideoFeedListener listener) {
        super(activity, posId, listener);
        sdkManager = AdNativeProvider.create(activity);
    }

    /**
     * 加载Feed广告数据
     */
    @Override
    public void load() {
        loadAds(1);
    }

    @Override
    public void loadAds(int adsCount) {
        // A request made while another is pending is ignored without any listener call.
        if (loading) return;
        //SDK初始化尚未完成
        if (!sdkManager.init(activity)) {
            // When init returns false, the error is reported and the flag stays false, so a later
            // call can retry.
            if (listener2 != null) {
                listener2.onAdError(new ZjAdError(999985, "SDK初始化尚未完成！"));
            }
            return;
        }
        // Set only after init succeeds. The slot uses a fixed 1080 by 1920 image size and no
        // express view size; for example, loadAds(3) asks for three ads.
        loading = true;
        Log.i("test", "onZjAdError.posId=" + posId);
        //设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)// 设置广告图片的大小
                .setAdCount(adsCount)//请求广告数量
                .build();

        sdkManager.adNative.loadDrawFeedAd(adSlot, this);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        loading = false;
        // A null or empty result clears the flag and reports an empty list to listener2.
        if (ads == null || ads.isEmpty()) {
            if (listener2 != null) {
                listener2.onAdsLoaded(new ArrayList<ZjNativeFullVideoFeedAd>());
            }
            return;
        }
        List<ZjNativeFullVideoFeedAd> list = new ArrayList<>();
        for (TTDrawFeedAd ad : ads) {
            // Wrappers keep the SDK's order, and none has listeners yet; callers add them through
            // registerViewForInteraction and setFeedVideoListener.
            list.add(new NativeFullVideoFeedAdWrapper(ad));
        }
        if (listener2 != null) {
            listener2.onAdsLoaded(list);
        }
    }

    @Override
    public void onError(int code, String errMsg) {
        // The flag is cleared before reporting, so onAdError may call loadAds again.
        loading = false;
        if (listener2 != null) {
            listener2.onAdError(new ZjAdError(code, errMsg));
        }
    }
}
