package com.cc.library;

import android.view.View;

/**
 * Slides the dialog content in from below and out again, over the set duration. Runs on the view
 * property animator, so the end action fires with the animation clock even when nothing is drawn.
 */
public class AnimManager {
    private static final AnimManager instance = new AnimManager();
    private long duration = 500;

    public static AnimManager getInstance() {
        return instance;
    }

    public AnimManager setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void animateIn(View view) {
        float distance = WindowUtils.dpToPx(view.getContext(), 200);
        view.setTranslationY(distance);
        view.setAlpha(0f);
        view.animate().translationY(0f).alpha(1f).setDuration(duration).start();
    }

    public void animateOut(View view, final AnimationCallback callback) {
        float distance = Math.max(view.getHeight(), WindowUtils.dpToPx(view.getContext(), 200));
        view.animate().translationY(distance).alpha(0f).setDuration(duration)
                .withEndAction(callback::onAnimationEnd).start();
    }
}
