/*
 * An image view that logs every touch event it receives and claims each one at dispatch, so the
 * touch stream ends here instead of flowing through the normal view handling.
 */
package com.pelvarix.duanshipin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.orhanobut.logger.Logger;

public class CustomeImageView extends AppCompatImageView {

    /**
     * Returns true without calling super, so every event counts as consumed here and onTouchEvent
     * is not reached through the framework's usual dispatch path.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Logger.e("手势  子View dispatchTouchEvent " + " " + event.getAction());
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.e("手势  子View onTouchEvent" + " " + event.getAction());
        return super.onTouchEvent(event);
    }

    public CustomeImageView(Context context) {
        super(context);
    }

    public CustomeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
