/*
 * Adapts one KsDrawAd to the ZjExpressFeedFullVideoAd interface. Setting an interaction listener
 * registers this wrapper with the draw ad, and the wrapper relays the SDK's click and show
 * callbacks to that listener together with the ad's view. The video playback callbacks are
 * accepted and do nothing. render() does no rendering of its own and reports success at once with
 * a fixed 1080 by 1920 size.
 */
package com.zj.zjsdk.impl.ks;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoAd;

public final class DrawAdWrapper implements ZjExpressFeedFullVideoAd, KsDrawAd.AdInteractionListener {
    Context context;
    private KsDrawAd drawAd;
    ZjExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener interactionListener;
    DrawAdWrapper(Context context, KsDrawAd ad){
        drawAd = ad;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        if(interactionListener!=null){
            // The view comes from getExpressAdView, which calls getDrawView with the stored
            // context on each call; the second argument is 0 for both clicks and shows.
            interactionListener.onAdClicked(getExpressAdView(), 0);
        }
    }

    @Override
    public void onAdShow() {
        if(interactionListener!=null){
            interactionListener.onAdShow(getExpressAdView(), 0);
        }
    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoPlayPause() {

    }

    @Override
    public void onVideoPlayResume() {

    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayError() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void render() {
        if(interactionListener!=null){
            interactionListener.onRenderSuccess(getExpressAdView(),1080,1920);
        }
    }

    @Override
    public final void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public final void setAdInteractionListener(ZjExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener listener) {
        interactionListener = listener;
        // This is the only place the draw ad gets a listener, so no click or show reaches
        // interactionListener until this method has run.
        if(drawAd!=null) drawAd.setAdInteractionListener(this);
    }

    @Override
    public final View getExpressAdView() {
        if(drawAd!=null){
            // Null is returned when no ad is held, and the click, show and render callbacks pass
            // it on unchanged.
            return drawAd.getDrawView(context);
        }
        return null;
    }
}
