/*
 * Adapts one SDK draw-feed ad to ZjNativeFullVideoFeedAd for callers that lay out the ad's title,
 * button text and video view themselves. registerViewForInteraction stores the caller's listener
 * and passes the container and view lists to the ad, with the wrapper as the callback. Both clicks
 * and creative clicks become onAdClicked, and a show becomes onAdExposed; each passes the wrapper
 * rather than the SDK ad. setFeedVideoListener attaches a separate draw-video listener. Getters
 * return null, and setters do nothing, when the ad is null.
 */
package com.zj.zjsdk.nativead.feed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zj.zjsdk.ad.natives.ZjNativeFullVideoFeedAd;

import java.util.List;

public final class NativeFullVideoFeedAdWrapper implements TTNativeAd.AdInteractionListener, ZjNativeFullVideoFeedAd {
    /**
     * Written by registerViewForInteraction and read by the three interaction callbacks; while it
     * is null, those callbacks do nothing.
     */
    ZjNativeFullVideoFeedAd.InteractionListener interactionListener;
    ZjNativeFullVideoFeedAd.FeedVideoListener videoListener;
    private TTDrawFeedAd ad;
    NativeFullVideoFeedAdWrapper(TTDrawFeedAd ad) {
        this.ad = ad;
    }
    @Override
    public void registerViewForInteraction(@NonNull ViewGroup containerView, @NonNull List<View> clickableViews, @Nullable List<View> creativeViews, InteractionListener listener) {
        this.interactionListener = listener;
        if (ad != null) {
            ad.registerViewForInteraction(containerView, clickableViews, creativeViews, this);
        }
    }

    @Override
    public void setFeedVideoListener(ZjNativeFullVideoFeedAd.FeedVideoListener videoListener) {
        this.videoListener = videoListener;
        if (ad != null) {
            // The anonymous listener reads the method parameter captured at this call, not the
            // field, so later changes to the field do not redirect it.
            ad.setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
                @Override
                public void onClick() {
                    if(videoListener != null) videoListener.onClick();
                }

                @Override
                public void onClickRetry() {
                    if(videoListener != null) videoListener.onClickRetry();
                }
            });
        }
    }

    @Override
    public String getTitle() {
        return  ad != null ? ad.getTitle() : null;
    }

    @Override
    public String getButtonText() {
        return  ad != null ? ad.getButtonText() : null;
    }

    @Override
    public View getAdView() {
        return  ad != null? ad.getAdView() : null;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // The caller receives this wrapper, the object it registered with; the TTNativeAd argument
        // is ignored.
        if(interactionListener != null) interactionListener.onAdClicked(view, this);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        // Creative clicks are reported exactly like ordinary clicks, so the listener cannot tell
        // the two apart.
        if(interactionListener != null) interactionListener.onAdClicked(view, this);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // The view comes from getAdView, so it is null when the wrapper holds no ad.
        if(interactionListener != null) interactionListener.onAdExposed(getAdView(), this);
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
        if(ad != null) ad.setActivityForDownloadApp(activity);
    }

    @Override
    public void setCanInterruptVideoPlay(boolean b) {
        if(ad != null) ad.setCanInterruptVideoPlay(b);
    }

    @Override
    public void setPauseIcon(Bitmap icon, int iconSize) {
        if(ad != null) ad.setPauseIcon(icon, iconSize);
    }
}
