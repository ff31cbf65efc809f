/*
 * A banner built on an internal RecyclerView with a linear layout manager and a PagerSnapHelper,
 * so each full-size item settles as one page. setPages installs an adapter that builds each page
 * view from a Holder supplied by the creator and binds data to it by position. startTurning posts
 * turnTask on the view. Each run moves one page on, or jumps back to the first page when looping,
 * then posts itself again after the same interval. stopTurning and detaching from the window
 * remove the pending task.
 */
package cn.pelvarix.library.mvvmbase.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder.CBViewHolderCreator;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder.Holder;

/**
 * A paged banner that can turn its pages by itself. Pages scroll horizontally, or vertically after
 * setOrientation(1); without looping, turning stops on the last page.
 */
public class ConvenientBanner extends FrameLayout {

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private boolean canLoop = true;
    /**
     * This flag only reports state; the loop itself runs through the posted turnTask.
     */
    private boolean turning;
    /**
     * The delay in milliseconds between page turns, set by startTurning.
     */
    private long interval;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
            // The next page is counted from the first visible item, so a page the user dragged to
            // becomes the base for the next step.
            int next = layoutManager.findFirstVisibleItemPosition() + 1;
            // Past the last page, turning ends when looping is off or there are fewer than two
            // pages; otherwise it jumps to page 0 without animation. For example, with 3 pages and
            // page 2 showing, next is 3, so the banner returns to 0.
            if (next >= count) {
                if (!canLoop || count < 2) {
                    stopTurning();
                    return;
                }
                pager.scrollToPosition(0);
            } else {
                pager.smoothScrollToPosition(next);
            }
            // Each run schedules the next one, so turning continues until stopTurning removes the
            // task.
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        // Snapping makes each full-size item come to rest as a single page after a drag or a
        // smooth scroll.
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows one page per item; the creator's holders build and fill the page views.
     */
    public <T> ConvenientBanner setPages(final CBViewHolderCreator creator, final List<T> datas) {
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every page view gets its own Holder, made by the creator.
                Holder<?> holder = (Holder<?>) creator.createHolder();
                View view = holder.createView(parent.getContext());
                // Every page fills the banner, which is what makes one item equal one page.
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                // The Holder is kept in the view's tag so onBindViewHolder can reach it again from
                // a recycled view.
                view.setTag(holder);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                ((Holder<T>) viewHolder.itemView.getTag()).updateUI(viewHolder.itemView.getContext(), position, datas.get(position));
            }

            @Override
            public int getItemCount() {
                return datas == null ? 0 : datas.size();
            }
        });
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime milliseconds.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Removing any pending task first keeps two turning loops from running at once.
        stopTurning();
        interval = autoTurningTime;
        turning = true;
        // The first turn happens one full interval after the call, not at once.
        postDelayed(turnTask, interval);
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /**
     * 0 pages horizontally, 1 vertically.
     */
    public void setOrientation(int orientation) {
        // The value goes straight to LinearLayoutManager, where 0 and 1 are its HORIZONTAL and
        // VERTICAL constants.
        layoutManager.setOrientation(orientation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the posted task on detach stops the banner from turning pages while it is off
        // screen.
        stopTurning();
        super.onDetachedFromWindow();
    }
}
