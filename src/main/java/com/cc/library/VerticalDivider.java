/*
 * Item decoration that puts spacing pixels below every item and above the first row. The row width
 * comes from the layout manager's span count.
 */
package com.cc.library;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class VerticalDivider extends RecyclerView.ItemDecoration {

    private int spacing;

    VerticalDivider(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Grid and staggered-grid managers report their span count; any other manager, such as a
     * linear one, counts as one column.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            /**顺带也将瀑布流的也写了，其实这个和GridLayoutManager的一样啦*/
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int spanCount = getSpanCount(parent);
        // Example with spanCount 3 and spacing 40: positions 0 to 2 get 40 at top and bottom, and
        // position 3 onward gets only the 40 at the bottom.
        outRect.bottom = spacing;
        if (spanCount == 1) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = spacing;
            }
        } else {
            /**第一行的 Item 顶部也留出间距*/
            if (parent.getChildLayoutPosition(view) < spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
