/*
 * A bottom panel that wraps one horizontal RecyclerView, with the adapter supplied by the caller.
 * It keeps BaseBottomView's defaults for hiding controls and scaling content, because it overrides
 * neither.
 */
package com.example.lib_upload_video.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_upload_video.adapter.FilterItemAdapter;

/**
 * A bottom panel with one horizontal list, the filters.
 */
public class ListBottomView extends BaseBottomView {
    private final RecyclerView recyclerView;

    public ListBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The list's WRAP_CONTENT height means getCalculateHeight, which measures with an
        // unspecified height, reports the height of the rows themselves.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Until this is called, the list has no adapter and shows nothing.
     */
    public void setAdapter(FilterItemAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
