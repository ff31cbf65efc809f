/*
 * An edit text that reports the release of the back key to a listener before the input method
 * handles it, so the owner can react when the user drops the keyboard.
 */
package com.pelvarix.duanshipin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

public class CustomerEditText extends EditText {

    private OnDownListener downListener;

    public void setmOnDownListener(OnDownListener onDownListener) {
        this.downListener = onDownListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the back-key up event notifies the listener; super is still called, but its result
        // is ignored and false is returned, so the event stays unconsumed and the input method can
        // close as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Log.i("main_activity", "键盘向下 ");
            if (downListener != null) {
                downListener.onDown();
            }
            super.onKeyPreIme(keyCode, event);
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    public CustomerEditText(Context context) {
        super(context);
    }

    public CustomerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnDownListener {
        void onDown();
    }
}
