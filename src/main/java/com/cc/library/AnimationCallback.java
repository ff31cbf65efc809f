/*
 * Implemented by BaseSmartDialog, which dismisses itself when onAnimationEnd is called.
 */
package com.cc.library;

public interface AnimationCallback {

    void onAnimationEnd();
}
