/*
 * Counts down from 15 seconds on the view's own message queue, once a second, showing each value
 * before it is decremented. The count starts when the view is attached and pauses when it is
 * detached. It is not reset, so reattaching continues from the seconds left.
 */
package com.pelvarix.duanshipin.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the seconds left ("15s", "14s"...) from the moment it is attached, and tells its listener
 * when they reach 0.
 */
public class CountDownView extends AppCompatTextView {
    private int secondsLeft = 15;
    private OnCountDownFinishListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            // Shows 15s right away and 1s after 14 seconds, then calls onFinish at 15 seconds.
            setText(secondsLeft-- + "s");
            postDelayed(this, 1000L);
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddCountDownListener(OnCountDownFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending tick stops callbacks to a view that is no longer on screen.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
