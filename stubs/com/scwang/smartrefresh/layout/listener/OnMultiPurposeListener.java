// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnMultiPurposeListener extends OnRefreshListener, OnLoadMoreListener {
    /** Header pulled (percent, offset, headerHeight, extendHeight). */
    void a(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);

    /** Header moving back after release. */
    void b(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);

    /** Header released. */
    void a(RefreshHeader header, int headerHeight, int extendHeight);

    /** Header starts its refreshing show. */
    void b(RefreshHeader header, int headerHeight, int extendHeight);

    /** Header done. */
    void a(RefreshHeader header, boolean success);

    /** Footer pulled. */
    void a(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight);

    /** Footer moving back after release. */
    void b(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight);

    /** Footer released. */
    void a(RefreshFooter footer, int footerHeight, int extendHeight);

    /** Footer starts its loading show. */
    void b(RefreshFooter footer, int footerHeight, int extendHeight);

    /** Footer done. */
    void a(RefreshFooter footer, boolean success);

    void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
