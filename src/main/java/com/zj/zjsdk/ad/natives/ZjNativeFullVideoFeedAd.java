/*
 * A loaded native full-video feed ad as handed to the app. It exposes its view, title and button
 * text, and registers click and creative views for interaction. It also takes a download activity,
 * video-interrupt and pause-icon settings, and listeners for interaction and video clicks.
 */
package com.zj.zjsdk.ad.natives;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ZjNativeFullVideoFeedAd  {

    View getAdView();

    String getTitle();

    String getButtonText();

    void registerViewForInteraction(@NonNull ViewGroup viewGroup, @NonNull List<View> clickableViews, @Nullable List<View> creativeViews, InteractionListener interactionListener);

    void setActivityForDownloadApp(Activity activity);

    void setCanInterruptVideoPlay(boolean canInterruptVideoPlay);

    void setPauseIcon(Bitmap bitmap, int width);

    void setFeedVideoListener(FeedVideoListener listener);

    /**
     * Each callback receives the ad itself, so one listener instance can tell several ads apart.
     */
    interface InteractionListener {
        void onAdClicked(View clickView, ZjNativeFullVideoFeedAd nativeFeedAd);

        void onAdExposed(View renderView, ZjNativeFullVideoFeedAd nativeFeedAd);

        void onAdClosed(ZjNativeFullVideoFeedAd nativeFeedAd);
    }

    interface FeedVideoListener {
        void onClickRetry();

        void onClick();
    }
}
