/*
 * Wraps a Kuaishou content page as a fragment hosted in the activity. The constructor builds a
 * scene from the numeric position id, loads the content page and registers this object as its page
 * and video listener. setContentType adds the page's fragment to the given container and shows it,
 * and onPause hides it. Both use the support fragment manager, so the activity must be a
 * FragmentActivity, and both commit with state loss allowed.
 */
package com.zj.zjsdk.impl.ks;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.zj.zjsdk.ad.ZjContentAdListener;
import com.zj.zjsdk.base.ContentAdBase;

public final class ContentPageAd extends ContentAdBase
        implements KsContentPage.PageListener, KsContentPage.VideoListener {

    private KsContentPage contentPage;
    KsScene scene;
    Fragment fragment = null;

    public ContentPageAd(Activity activity,
                         ZjContentAdListener callback, String posId) {
        super(activity, callback, posId);
        // Long.parseLong throws NumberFormatException when posId is not a decimal number, so
        // construction fails for such ids.
        scene = new KsScene.Builder(Long.parseLong(posId)).build();
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        contentPage.setPageListener(this);
        contentPage.setVideoListener(this);
    }

    @Override
    public final void setContentType(int r) {
        super.setContentType(r);
        FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        // The fragment is created and added only on the first call and reused afterwards, so a
        // different container id passed later does not move it.
        if (fragment == null) {
            fragment = contentPage.getFragment();
            ft.add(r, fragment);
        }
        // The hide is queued before the show in the same transaction, so the fragment ends up
        // visible.
        removeFragment(ft);
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    private void removeFragment(FragmentTransaction t) {
        if (fragment != null) {
            t.hide(fragment);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        removeFragment(ft);
        ft.commitAllowingStateLoss();
    }



}
