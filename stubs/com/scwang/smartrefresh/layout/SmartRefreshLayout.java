// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), under the
// names its callers use. Holds one content view at full size; a downward drag at the top of the
// content starts a refresh and an upward drag at its end (or scrolling to its end) starts loading
// more. The header or footer shows while that runs; the finish calls end it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean enableRefresh = true, enableLoadMore = true, enableAutoLoadMore = true;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private final int dragDistance;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
        if (header == null) {
            header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(header.getView());
        }
        if (footer == null) {
            footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(footer.getView());
        }
        header.getView().setVisibility(GONE);
        footer.getView().setVisibility(GONE);
        if (content != null) {
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (enableAutoLoadMore && v.canScrollVertically(-1) && !v.canScrollVertically(1)) autoLoadMore();
            });
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** setOnLoadMoreListener */
    public SmartRefreshLayout a(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** setOnMultiPurposeListener */
    public SmartRefreshLayout a(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout h(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout t(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout n(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull down would; false when refreshing is off or something runs. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) return false;
        // The refresh begins immediately with no pull-down animation, unlike the library's
        // autoRefresh, which first animates the header open.
        start(RefreshState.Refreshing, header);
        if (multiPurposeListener != null) multiPurposeListener.b(header, header.getView().getHeight(), 0);
        if (refreshListener != null) refreshListener.b(this);
        if (multiPurposeListener != null) multiPurposeListener.b(this);
        return true;
    }

    /** Starts loading more as a pull up would; false when loading more is off or something runs. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || state != RefreshState.None) return false;
        start(RefreshState.Loading, footer);
        if (multiPurposeListener != null) multiPurposeListener.b(footer, footer.getView().getHeight(), 0);
        if (loadMoreListener != null) loadMoreListener.a(this);
        if (multiPurposeListener != null) multiPurposeListener.a(this);
        return true;
    }

    @Override
    public RefreshLayout l() {
        if (state == RefreshState.Refreshing) {
            finish(RefreshState.RefreshFinish, header);
            if (multiPurposeListener != null) multiPurposeListener.a(header, true);
        }
        return this;
    }

    @Override
    public RefreshLayout a() {
        if (state == RefreshState.Loading) {
            finish(RefreshState.LoadFinish, footer);
            if (multiPurposeListener != null) multiPurposeListener.a(footer, true);
        }
        return this;
    }

    private void start(RefreshState newState, RefreshInternal part) {
        setState(newState);
        part.getView().setVisibility(VISIBLE);
        part.onStart(this);
    }

    private void finish(RefreshState finishing, RefreshInternal part) {
        setState(finishing);
        Runnable end = () -> {
            part.getView().setVisibility(GONE);
            setState(RefreshState.None);
        };
        // Success is always passed as true, so the failure text never shows; the library also lets
        // callers finish with failure.
        int delay = part.onFinish(this, true);
        if (delay > 0) postDelayed(end, delay);
        else end.run();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (multiPurposeListener != null) multiPurposeListener.a(this, old, newState);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = e.getY() - downY;
            // A drag beyond three touch slops starts the refresh at once, before release; in the
            // library the header follows the finger and the refresh starts only when released past
            // its trigger height.
            if (dy > dragDistance && !content.canScrollVertically(-1)) return autoRefresh();
            if (dy < -dragDistance && !content.canScrollVertically(1)) return autoLoadMore();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        onInterceptTouchEvent(e);
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec), height = MeasureSpec.getSize(heightSpec);
        if (content != null) {
            measureChild(content, widthSpec, heightSpec);
            width = resolveSize(content.getMeasuredWidth(), widthSpec);
            height = resolveSize(content.getMeasuredHeight(), heightSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != content) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content always fills the layout and a shown header or footer is drawn over its
            // top or bottom edge, whereas the library moves the content aside to make room.
            if (child == content) child.layout(0, 0, width, height);
            else if (footer != null && child == footer.getView()) child.layout(0, height - child.getMeasuredHeight(), width, height);
            else child.layout(0, 0, width, child.getMeasuredHeight());
        }
    }
}
