/*
 * Shows a video as a horizontal row of thumbnails inside a HorizontalScrollView, one per second of
 * the video's length, each frameWidth pixels wide. One scroll pixel therefore stands for 1000 /
 * frameWidth milliseconds. scrollToTime converts a time to an offset, and onScrollChanged converts
 * the offset back for the listener. The userScroll flag, set by touch and cleared by scrollToTime,
 * decides whether a scroll change is reported.
 */
package com.pelvarix.duanshipin.widget.qiniuyun;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A horizontal strip with one frame of the video per second. Scrolling it by hand reports the time
 * under its left edge; scrollToTime moves it along with playback.
 */
public class FrameListView extends HorizontalScrollView {
    private final LinearLayout strip;
    private final int frameWidth;
    private boolean userScroll;
    private OnVideoFrameScrollListener listener;

    public FrameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
        // 40 dp in pixels, e.g. 80 at a density of 2.
        frameWidth = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    /** Frames are decoded one at a time on a worker thread, kept at the strip's width, and added as they come. */
    public void setVideoPath(String path) {
        strip.removeAllViews();
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // A missing duration makes parseLong throw, and the catch below turns that into an
                // empty strip.
                long durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                for (long timeMs = 0; timeMs < durationMs; timeMs += 1000) {
                    // getFrameAtTime takes microseconds, hence the factor of 1000.
                    Bitmap full = retriever.getFrameAtTime(timeMs * 1000);
                    // The height keeps the frame's ratio: a 1920x1080 frame at width 80 becomes
                    // 80x45. A missing frame still gets an empty cell, so cell n stays at second
                    // n.
                    Bitmap bitmap = full == null ? null : Bitmap.createScaledBitmap(full, frameWidth, frameWidth * full.getHeight() / full.getWidth(), true);
                    post(() -> {
                        ImageView frame = new ImageView(getContext());
                        frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        frame.setImageBitmap(bitmap);
                        strip.addView(frame, new LinearLayout.LayoutParams(frameWidth, LayoutParams.MATCH_PARENT));
                    });
                }
            } catch (RuntimeException e) {
                // An unreadable video leaves the strip empty.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    public void scrollToTime(int timeMs) {
        userScroll = false;
        // The long product avoids overflow; for example, 2500 ms at frameWidth 80 scrolls to 200
        // px.
        scrollTo((int) (timeMs * (long) frameWidth / 1000), 0);
    }

    public void setOnVideoFrameScrollListener(OnVideoFrameScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        userScroll = true;
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // This is the inverse of scrollToTime: 200 px at frameWidth 80 reports 2500 ms.
        if (userScroll && listener != null) {
            listener.onVideoFrameScrolled(l * 1000L / frameWidth);
        }
    }

    public interface OnVideoFrameScrollListener {
        void onVideoFrameScrolled(long timeMs);
    }
}
