// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), under the names its callers use.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the load-more state (finishLoadMore). */
    RefreshLayout a();

    /** Ends the refresh state (finishRefresh). */
    RefreshLayout l();

    /** Turns loading more on or off (setEnableLoadMore). */
    RefreshLayout t(boolean enabled);

    /** Turns pull-to-refresh on or off (setEnableRefresh). */
    RefreshLayout h(boolean enabled);

    /** Turns loading more on reaching the end of the content on or off (setEnableAutoLoadMore). */
    RefreshLayout n(boolean enabled);
}
