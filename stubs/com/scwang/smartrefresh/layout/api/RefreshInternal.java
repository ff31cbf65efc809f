// Stand-in for SmartRefreshLayout 1.x: what the layout asks of its header and footer views.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /** The refresh or load-more work has begun. */
    void onStart(RefreshLayout layout);

    /** The work has ended; returns how many ms the header or footer stays shown. */
    int onFinish(RefreshLayout layout, boolean success);
}
