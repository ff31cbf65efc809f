/*
 * Detects soft-keyboard changes by watching the height of the activity's content view through a
 * global layout listener. The first non-zero height becomes the reference height. Any later height
 * that differs from the last one is reported: a return to the reference height counts as hidden,
 * and any other height counts as shown, with the keyboard height being the difference. Register a
 * KeyBoardListener with setKeyBoardListener, and call removeLayoutListener when done.
 */
package com.pelvarix.duanshipin.listener;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "ListenerHandler";
    private View contentView;

    /**
     * Set once from the first non-zero height and never updated afterwards.
     */
    private int initialHeight;
    private int lastHeight;
    private KeyBoardListener listener;

    public KeyboardChangeListener(Activity contextObj) {
        if (null != contextObj) {
            // If the content view is not found, no layout listener is added and nothing is ever
            // reported.
            contentView = findContentView(contextObj);
            if (contentView != null) {
                addLayoutListener();
            }
        } else {
            Log.i(TAG,"contextObj is null");
        }
    }

    private View findContentView(Activity contextObj) {
        return contextObj.findViewById(android.R.id.content);
    }

    private void addLayoutListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        int currentHeight = contentView.getHeight();
        // Before the first layout the height is 0, which would otherwise become a bogus reference
        // height.
        if (currentHeight == 0) {
            return;
        }

        boolean hasChange = false;
        // lastHeight is 0 only before the first measured layout, so this branch records the
        // reference height without reporting.
        if (lastHeight == 0) {
            hasChange = false;
            lastHeight = currentHeight;
            initialHeight = currentHeight;
        } else {
            if (lastHeight != currentHeight) {
                hasChange = true;
                lastHeight = currentHeight;
            } else {
                hasChange = false;
            }
        }

        if (hasChange) {
            boolean isShow;
            int keyboardHeight = 0;
            if (initialHeight == currentHeight) {
                isShow = false;
            } else {
                isShow = true;
                // Example: the reference height is 1800 and the view shrinks to 1000, so the
                // callback gets (true, 800). A later return to 1800 gives (false, 0).
                keyboardHeight = initialHeight - currentHeight;
            }
            if (null != listener) {
                listener.onKeyboardChanged(isShow, keyboardHeight);
            }
        }
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        this.listener = listener;
    }

    /**
     * 移除监听
     */
    public void removeLayoutListener() {
        if (contentView != null) {
            // On older API levels the listener stays registered.
            if (Build.VERSION.SDK_INT >= 16) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    public interface KeyBoardListener {
        /**
         * @param isShow    键盘是否显示
         * @param keyboardHeight   键盘高度
         */
        void onKeyboardChanged(boolean isShow, int keyboardHeight);
    }
}
