package cn.pelvarix.library.mvvmbase.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Single-property animators to be played together in an AnimatorSet.
 */
public class AnimatorSetUtils {

    public static ObjectAnimator propertyAnimator(View view, String property, float from, float to, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        return animator;
    }

    public static ObjectAnimator alphaAnimator(View view, float from, float to, long duration, long delay) {
        return propertyAnimator(view, "alpha", from, to, duration, delay);
    }

    public static ObjectAnimator translationYAnimator(View view, float from, float to, long duration, long delay) {
        return propertyAnimator(view, "translationY", from, to, duration, delay);
    }

    public static ObjectAnimator rotationAnimator(View view, long duration, long delay, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", values);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        return animator;
    }
}
