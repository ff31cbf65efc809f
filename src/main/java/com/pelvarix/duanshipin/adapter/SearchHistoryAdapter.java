/*
 * Shows search history strings, one per row, set through data binding. Clicks on the row root and
 * on its ll_cha child both go to the adapter's child-click listener, which tells them apart by
 * view id.
 */
package com.pelvarix.duanshipin.adapter;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.LayoutSearchHistoryBinding;

public class SearchHistoryAdapter extends BaseDataBindingAdapter<String, LayoutSearchHistoryBinding> {
    public SearchHistoryAdapter() {
        super(R.layout.layout_search_history);
    }

    @Override
    protected void bindData(LayoutSearchHistoryBinding helper, String item) {
        helper.setText(item);
    }

    @Override
    protected void convert(final BaseBindingViewHolder<LayoutSearchHistoryBinding> helper, final String item) {
        super.convert(helper, item);
        // Registering both ids lets one listener handle selecting a history entry and pressing the
        // separate control in the same row.
        helper.addOnClickListener(R.id.root_view).addOnClickListener(R.id.ll_cha);
    }
}
