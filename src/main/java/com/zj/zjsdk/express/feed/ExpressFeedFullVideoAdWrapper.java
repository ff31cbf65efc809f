/*
 * Adapts one SDK express ad to the ZjExpressFeedFullVideoAd interface, forwarding calls in one
 * direction and events in the other. Callers get the view through getExpressAdView, call render,
 * and supply a FeedFullVideoAdInteractionListener. The wrapper then registers itself as the ad's
 * interaction listener and relays click, show and render results, turning a render failure into a
 * ZjAdError. Each forward and relay checks the ad or the listener for null, so a wrapper built
 * with a null ad returns a null view and ignores calls.
 */
package com.zj.zjsdk.express.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoAd;

public final class ExpressFeedFullVideoAdWrapper implements TTNativeExpressAd.ExpressAdInteractionListener,
        TTNativeExpressAd.ExpressVideoAdListener, ZjExpressFeedFullVideoAd {
    /**
     * Package-private, and assigned only by setAdInteractionListener; any event that arrives while
     * it is null is dropped.
     */
    ZjExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener listener;
    private TTNativeExpressAd ad;

    ExpressFeedFullVideoAdWrapper(TTNativeExpressAd ad) {
        this.ad = ad;
    }
    @Override
    public void setAdInteractionListener(ZjExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener listener) {
        this.listener = listener;
        // The wrapper registers with the ad here, not in the constructor, so the ad delivers no
        // interaction events to it until a listener has been supplied.
        if (ad != null) {
            ad.setExpressInteractionListener(this);
        }
    }
    @Override
    public void onAdClicked(View view, int type) {
        if(listener != null) listener.onAdClicked(view, type);
    }

    @Override
    public void onAdShow(View view, int type) {
        if(listener != null) listener.onAdShow(view, type);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The SDK passes (msg, code), but ZjAdError takes (code, msg), so the two arguments change
        // places here.
        if(listener != null) listener.onAdError(view, new ZjAdError(code, msg));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if(listener != null) listener.onRenderSuccess(view, width, height);
    }

    @Override
    public View getExpressAdView() {
        return ad != null ? ad.getExpressAdView() : null;
    }

    @Override
    public void render() {
        if(ad != null) ad.render();
    }

    @Override
    public void setCanInterruptVideoPlay(boolean b) {
        if(ad != null) ad.setCanInterruptVideoPlay(b);
    }

    /**
     * The video playback callbacks from here down have empty bodies, so none of these events reach
     * the caller's listener.
     */
    @Override
    public void onVideoLoad() {

    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {

    }

    @Override
    public void onVideoAdStartPlay() {

    }

    @Override
    public void onVideoAdPaused() {

    }

    @Override
    public void onVideoAdContinuePlay() {

    }

    @Override
    public void onProgressUpdate(long current, long duration) {

    }

    @Override
    public void onVideoAdComplete() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onResume() {

    }
}
