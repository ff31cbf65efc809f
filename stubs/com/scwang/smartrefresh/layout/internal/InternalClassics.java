// Stand-in for SmartRefreshLayout 1.x: what ClassicsHeader and ClassicsFooter share (an arrow and a
// status line; the status shows the work under way, then the result for the finish duration).
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class InternalClassics extends LinearLayout implements RefreshInternal {
    protected final ImageView arrowView;
    protected final TextView titleView;
    private final String working, done, failed;
    private int finishDuration = 500;

    protected InternalClassics(Context context, AttributeSet attrs, String working, String done, String failed) {
        super(context, attrs);
        this.working = working;
        this.done = done;
        this.failed = failed;
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        arrowView = new ImageView(context);
        addView(arrowView);
        titleView = new TextView(context);
        titleView.setTextColor(Color.GRAY);
        titleView.setPadding(pad, 0, pad, 0);
        addView(titleView);
    }

    /** Sets how long (ms) the result stays shown after the work ends (setFinishDuration). */
    public InternalClassics h(int delay) {
        finishDuration = delay;
        return this;
    }

    protected void setTitleSize(float dp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStart(RefreshLayout layout) {
        titleView.setText(working);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        titleView.setText(success ? done : failed);
        return finishDuration;
    }
}
