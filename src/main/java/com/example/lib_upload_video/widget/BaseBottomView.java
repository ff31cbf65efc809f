package com.example.lib_upload_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel ViewOperator slides in along the bottom. By default it hides the right-side controls
 * and shrinks the player while shown.
 */
public abstract class BaseBottomView extends FrameLayout {

    public BaseBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The height the panel takes at the screen's width. */
    public int getCalculateHeight() {
        measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    public boolean keepsChildContainer() {
        return false;
    }

    public boolean scalesContent() {
        return true;
    }

    /** Called when ViewOperator hides the panel. */
    public void onDismiss() {
    }
}
