// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader), under
// the names its callers use.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    private final TextView lastTimeView;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, "正在刷新...", "刷新完成", "刷新失败");
        lastTimeView = new TextView(context);
        lastTimeView.setTextColor(titleView.getCurrentTextColor());
        addView(lastTimeView);
    }

    /** Sets the arrow image (setArrowResource). */
    public ClassicsHeader c(int resId) {
        arrowView.setImageResource(resId);
        return this;
    }

    /** Sets the status text size in dp (setTextSizeTitle). */
    public ClassicsHeader f(float size) {
        setTitleSize(size);
        return this;
    }

    /** Shows or hides the time of the last refresh (setEnableLastTime). */
    public ClassicsHeader a(boolean enabled) {
        lastTimeView.setVisibility(enabled ? VISIBLE : GONE);
        return this;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        lastTimeView.setText("上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
        return super.onFinish(layout, success);
    }
}
