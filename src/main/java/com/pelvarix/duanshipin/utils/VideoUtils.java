/*
 * Sizes video playback to a container using height-to-width ratios, and reads a video's width and
 * height with MediaMetadataRetriever. calculateScaledSize and getScaleType share one test: how
 * many times the container's ratio exceeds the video's, compared with MAX_RATIO. getVideoSize
 * returns 100 by 100 when the dimensions cannot be read.
 */
package com.pelvarix.duanshipin.utils;

import android.media.MediaMetadataRetriever;
import android.util.Pair;

import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class VideoUtils {
    /**
     * Limit on the quotient container ratio / video ratio: below it the video is enlarged to fill,
     * at or above it the video is fitted.
     */
    private static final float MAX_RATIO = 1.6f;

    public enum ScaleType {
        FIT_CENTER, CENTER_CROP
    }

    public static Pair<Integer, Integer> calculateScaledSize(Pair<Integer, Integer> containerSize,
                                                             Pair<Integer, Integer> videoSize) {
        Pair<Integer, Integer> result;
        int containerWidth = containerSize.first;
        int containerHeight = containerSize.second;
        int videoWidth =videoSize.first;
        int videoHeight = videoSize.second;

        float containerRatio = (float) containerHeight / (float) containerWidth;
        float videoRatio = (float) videoHeight / (float) videoWidth;

        // Fill the height when the container is at least as tall relative to its width as the
        // video, but by less than 1.6 times; the width then exceeds the container. E.g. a
        // 1080x1920 container and a 720x1280 video have equal ratios, so the result is 1080x1920.
        if (containerRatio >= videoRatio && containerRatio / videoRatio < MAX_RATIO) {
            result = new Pair<>((int) (containerHeight / videoRatio), containerHeight);
        } else {
            // Otherwise fit the width, e.g. a 1280x720 video in a 1080x1920 container (quotient
            // about 3.16) gives 1080x607, truncated from 607.5.
            result = new Pair<>(containerWidth, (int) (containerWidth * videoRatio));
        }

        return result;
    }

    public static ScaleType getScaleType(Pair<Integer, Integer> containerSize, Pair<Integer, Integer> videoSize) {
        int containerWidth = containerSize.first;
        int containerHeight = containerSize.second;
        int videoWidth =videoSize.first;
        int videoHeight = videoSize.second;

        // Same quotient as calculateScaledSize but without its containerRatio >= videoRatio test,
        // so a video taller than the container gives a quotient below 1 and CENTER_CROP.
        float ratio = (containerHeight / (float) containerWidth) / (videoHeight / (float) videoWidth);
        Logger.e("videoHeight = " + videoHeight + " videoWidth" + videoWidth + "  ratio = " + ratio
                + " layoutWidth = " + containerWidth + " layoutHeight = " + containerHeight
        );
        if (ratio >= MAX_RATIO) {
            return ScaleType.FIT_CENTER;
        }
        return ScaleType.CENTER_CROP;
    }

    public static Pair<Integer, Integer> getVideoSize(String videoPath) {
        MediaMetadataRetriever mMmr;
        Pair<Integer, Integer> videoSize;
        try {
            mMmr = new MediaMetadataRetriever();
            try {
                if (videoPath != null) {
                    HashMap<String, String> headers = new HashMap();
                    headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                    // The header map goes with the path, so a network source is requested with
                    // this fixed User-Agent.
                    mMmr.setDataSource(videoPath, headers);
                }
                mMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String width = mMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = mMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                Logger.e("VideoUtils width = " + width + " height = " + height);
                try {
                    // A missing or non-numeric width or height makes Integer.valueOf throw, and
                    // the size falls back to 100x100.
                    videoSize = new Pair<>(Integer.valueOf(width), Integer.valueOf(height));

                } catch (Exception e) {
                    videoSize = new Pair<>(100, 100);
                }
            } catch (Exception e) {
                // A failure from setDataSource or extraction also yields 100x100.
                videoSize = new Pair<>(100, 100);
            } finally {
                // Once created, the retriever is released whether reading succeeded or not.
                mMmr.release();
            }
        } catch (Throwable th) {
            // Anything else, such as a failure from the constructor or release, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
        return videoSize;
    }

    /** 原样抛出异常，不做包装 */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, and T is inferred as RuntimeException at the call
        // site, so checked throwables escape without being declared or wrapped; the return type
        // only lets callers write throw, and nothing is ever returned.
        throw (T) thrown;
    }
}
