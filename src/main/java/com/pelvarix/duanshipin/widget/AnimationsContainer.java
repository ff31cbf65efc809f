/*
 * Plays an int array of drawable resources in an ImageView by posting one step per frame to the
 * main looper, so each frame is set on the UI thread. The shared instance only creates
 * FramesSequenceAnimation objects. Each animation keeps its own position, frame duration, loop
 * flag and listener, and the listener hears the start, each repeat and the end of a run that does
 * not loop.
 */
package com.pelvarix.duanshipin.widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Plays a sequence of drawables in an ImageView, frame by frame, once or in a loop.
 */
public class AnimationsContainer {
    private static final AnimationsContainer INSTANCE = new AnimationsContainer();

    public static AnimationsContainer getInstance() {
        return INSTANCE;
    }

    public FramesSequenceAnimation createAnimation(ImageView imageView, int[] frames) {
        return new FramesSequenceAnimation(imageView, frames);
    }

    public interface OnAnimationListener {
        void onAnimationStart(FramesSequenceAnimation animation);

        void onAnimationEnd(FramesSequenceAnimation animation);

        void onAnimationRepeat(FramesSequenceAnimation animation);
    }

    public static class FramesSequenceAnimation {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final ImageView imageView;
        private final int[] frames;
        private boolean loop;
        /**
         * Delay in milliseconds between frames, 100 by default.
         */
        private long frameDuration = 100L;
        private int index;
        private OnAnimationListener listener;

        FramesSequenceAnimation(ImageView imageView, int[] frames) {
            this.imageView = imageView;
            this.frames = frames;
        }

        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        public void setFrameDuration(long frameDuration) {
            this.frameDuration = frameDuration;
        }

        public void setOnAnimationListener(OnAnimationListener listener) {
            this.listener = listener;
        }

        public void start() {
            // Restarting resets the position, so every run begins at the first frame.
            index = 0;
            if (listener != null) {
                listener.onAnimationStart(this);
            }
            handler.post(this::nextFrame);
        }

        /** Shows the current frame, then schedules the next; after the last one it repeats or ends. */
        private void nextFrame() {
            // Example with three frames at 100 ms: frames 0, 1 and 2 show at 0, 100 and 200 ms. At
            // 300 ms index is 3, so a looping run reports a repeat and shows frame 0 at once,
            // while a single run reports its end and stops posting. An empty array without loop
            // ends on the first step.
            if (index >= frames.length) {
                if (!loop) {
                    if (listener != null) {
                        listener.onAnimationEnd(this);
                    }
                    return;
                }
                index = 0;
                if (listener != null) {
                    listener.onAnimationRepeat(this);
                }
            }
            imageView.setImageResource(frames[index++]);
            handler.postDelayed(this::nextFrame, frameDuration);
        }
    }
}
