/*
 * Requests Kuaishou draw ads and hands them to the express feed listener. loadAds builds a scene
 * with the requested count and starts an asynchronous load with this object as the callback. The
 * loading flag blocks overlapping requests until onError or onDrawAdLoad clears it. Each loaded
 * KsDrawAd is wrapped in a DrawAdWrapper, and a null or empty result is reported as error 99999.
 */
package com.zj.zjsdk.impl.ks;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoAd;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoListener;
import com.zj.zjsdk.b.express.BaseExpressFeedAd;

import java.util.ArrayList;
import java.util.List;

public final class DrawAdLoader extends BaseExpressFeedAd implements KsLoadManager.DrawAdListener {

    public DrawAdLoader(Activity activity, String posId, ZjSize size, ZjExpressFeedFullVideoListener listener) {
        super(activity, posId, size, listener);
    }

    /**
     * Set before a request and cleared in both callbacks; while it is true, further loadAds calls
     * are dropped rather than queued.
     */
    private boolean loading = false;
    @Override
    public final void load() {
        // A plain load asks for exactly one ad.
        loadAds(1);
    }

    @Override
    public final void loadAds(int count) {
        if(!loading){
            loading = true;
            KsScene scene = new KsScene.Builder(Long.parseLong(posId)).adNum(count).build();
            KsAdSDK.getLoadManager().loadDrawAd(scene, this);
        }
    }


    @Override
    public final void onError(int errCode, String errMsg) {
        loading = false;
        if(expressListener!=null){
            expressListener.onAdError(new ZjAdError(errCode, errMsg));
        }
    }

    @Override
    public final void onDrawAdLoad(List<KsDrawAd> list) {
        // The flag is cleared before the listener runs, so a listener can start a new load from
        // inside this callback or onError.
        loading = false;
        if(list==null||list.isEmpty()){
            if(expressListener!=null){
                expressListener.onAdError(new ZjAdError(99999, "广告数据为空"));
            }
            return;
        }
        // Wrappers keep the SDK's list order, so each position in ads matches the same position in
        // list.
        List<ZjExpressFeedFullVideoAd> ads = new ArrayList<>();
        for (KsDrawAd ad : list) {
            ads.add(new DrawAdWrapper(activity, ad));
        }
        if(expressListener!=null){
            expressListener.onAdsLoaded(ads);
        }
    }



}
