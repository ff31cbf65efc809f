package cn.pelvarix.library.mvvmbase.widget.pagerlayoutmanager;

/**
 * Page events of HomeViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The first page is laid out.
     */
    void onInitComplete();

    /**
     * Scrolling stopped on this page; isBottom tells whether it is the last one.
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * A page left the screen; isNext is true when the list moved forward past it.
     */
    void onPageRelease(boolean isNext, int position);
}
