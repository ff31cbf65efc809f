/*
 * Small RecyclerView helpers. One turns off item animations. The other two check scroll position:
 * horizontally from scroll offsets, and vertically through a LinearLayoutManager plus the scroll
 * state.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewUtils {
    /**
     * 取消RecyclerView自带的Item刷新动画
     */
    public static void disableItemAnimations(RecyclerView recyclerView) {
        // Assumes an item animator is set; without one, getItemAnimator returns null and these
        // calls throw. The cast below requires a SimpleItemAnimator, which DefaultItemAnimator is.
        // Turning off change animations stops notifyItemChanged from crossfading the old and new
        // item views.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * RecylerView 横向滚动是否在右边界
     * @param recyclerView recyclerView
     * @return boolean
     */
    public static boolean isHorizontallyAtEnd(RecyclerView recyclerView){
        // True once the visible width plus the scrolled distance reaches the content width, for
        // example extent 400 + offset 600 >= range 1000. A null view gives false.
        return recyclerView != null && recyclerView.computeHorizontalScrollExtent() + recyclerView.computeHorizontalScrollOffset() >= recyclerView.computeHorizontalScrollRange();
    }

    /**
     * RecylerView 纵向滚动是否在底部
     * @param recyclerView recyclerView
     * @return boolean
     */
    public static boolean isLastItemVisibleAndIdle(RecyclerView recyclerView){
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = linearLayoutManager.findLastVisibleItemPosition();
        int childCount = linearLayoutManager.getChildCount();
        int itemCount = linearLayoutManager.getItemCount();
        int scrollState = recyclerView.getScrollState();

        // childCount > 0 keeps an empty list from counting as at the end. With no items,
        // findLastVisibleItemPosition gives -1, which equals itemCount - 1. The cast above needs a
        // LinearLayoutManager or a subclass of it.
        if (childCount > 0 && position == itemCount - 1) {
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                return true; // 最后一项可见且RecyclerView处于空闲状态
            }
        }

        return false;
    }
}
