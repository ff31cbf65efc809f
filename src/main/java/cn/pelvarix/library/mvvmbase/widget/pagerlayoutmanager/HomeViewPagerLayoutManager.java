/*
 * Lays items out in a line and snaps scrolling to one item at a time, through a PagerSnapHelper
 * attached when the manager joins a RecyclerView. Each scroll call stores its delta in drift. When
 * a child detaches, that value gives the direction reported with the released page. A page is
 * reported selected when scrolling goes idle, and init is reported when an attaching child is the
 * only child present.
 */
package cn.pelvarix.library.mvvmbase.widget.pagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one full-screen item at a time, like a vertical ViewPager, and
 * reports page events to an OnViewPagerListener.
 */
public class HomeViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    /**
     * Holds the last scroll delta on the scrolling axis; zero or positive counts as forward. It is
     * read when a child detaches.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Fires only while the attaching child is the sole child, as when the first page comes
            // into an empty list.
            if (onViewPagerListener != null && getChildCount() == 1) {
                onViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (onViewPagerListener != null) {
                // The direction is the last recorded scroll delta, so a detach not caused by
                // scrolling reports whatever direction the previous scroll had.
                onViewPagerListener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public HomeViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    /**
     * The page the list rests on, or 0 before any page is laid out.
     */
    public int getCurrentPosition() {
        // findSnapView gives null when no child is laid out, hence the fallback to 0.
        View snapView = snapHelper.findSnapView(this);
        return snapView == null ? 0 : getPosition(snapView);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing the listener before adding it keeps a single registration if the manager is
        // attached to a view more than once.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a settled scroll reports a page; dragging and settling states are ignored.
        if (state != RecyclerView.SCROLL_STATE_IDLE || onViewPagerListener == null) return;
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) return;
        int position = getPosition(snapView);
        // isBottom is true only for the last adapter position, getItemCount() − 1.
        onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before scrolling, so detach callbacks fired during this same scroll
        // already see its direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
