/*
 * Loads and shows a Kuaishou splash ad inside the container held by SplashAdBase. loadAd inflates
 * the splash layout into the container, builds a scene from the position id and asks the SDK's
 * load manager for a splash ad, with this object as the listener. When the ad arrives, its
 * fragment replaces the contents of the zj_splash_ad_container view, so a view with that id must
 * be in the FragmentActivity's hierarchy. The SDK's show, click, end, skip and error callbacks map
 * onto the base notify methods.
 */
package com.zj.zjsdk.impl.ks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.zj.zjsdk.R;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.base.SplashAdBase;

public final class SplashAd extends SplashAdBase
        implements KsLoadManager.SplashScreenAdListener, KsSplashScreenAd.SplashScreenAdInteractionListener {

    public SplashAd(Activity activity, ZjSplashAdListener listener, String posId, int timeout) {
        super(activity, listener, posId, timeout);
    }

    private void loadAd(){
        // The layout is inflated with no parent, and when no container is set it is created but
        // never attached.
        View layout = LayoutInflater.from(activity).inflate(R.layout.activity_test_splash_screen, null);
        if(container!=null){
            container.addView(layout);
        }
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        // A null load manager is taken to mean the SDK has not finished initializing, and it is
        // reported as error 999988 instead of throwing.
        if(KsAdSDK.getLoadManager()!=null){
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, this);
        }else {
            super.notifyError(new ZjAdError(999988, "SDK初始化尚未完成！"));
        }
    }

    @Override
    public final void attachContainer(ViewGroup group) {
        super.attachContainer(group);
        // attachContainer and markLoaded each start a load, so calling both on one instance sends
        // two requests.
        loadAd();
    }

    @Override
    public final void markLoaded() {
        super.markLoaded();
        loadAd();
    }

    @Override
    public final void setContainer(ViewGroup group) {
        // Unlike attachContainer, this stores the container without starting a load.
        super.attachContainer(group);
    }

    @Override
    public final void onError(int code, String msg) {
        super.notifyError(new ZjAdError(code,msg));
    }

    @Override
    public final void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        // The fragment is created with this object as its interaction listener, which is how the
        // show, click, end and skip callbacks below arrive.
        Fragment fragment = ksSplashScreenAd.getFragment(this);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().replace(R.id.zj_splash_ad_container, fragment).commitAllowingStateLoss();

    }

    @Override
    public final void onAdShowError(int code, String msg) {
        super.notifyError(new ZjAdError(code,msg));
    }

    @Override
    public final void onAdClicked() {
        super.notifyClick();
    }

    @Override
    public final void onAdShowStart() {
        super.notifyShow();
    }

    @Override
    public final void onAdShowEnd() {
        // A splash that runs to its end maps to notifyTickOver, while a skipped one maps to
        // notifyDismiss.
        super.notifyTickOver();
    }

    @Override
    public final void onSkippedAd() {
        super.notifyDismiss();
    }


}
