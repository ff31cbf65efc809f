/*
 * Binds hot search keywords into list rows through data binding and, on each bind, registers the
 * row's root view by id with the adapter's addOnClickListener.
 */
package com.pelvarix.duanshipin.adapter;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.HotKeyWords;
import com.pelvarix.duanshipin.databinding.LayoutItemHotSearchBinding;

public class HotSearchAdapter extends BaseDataBindingAdapter<HotKeyWords, LayoutItemHotSearchBinding> {

    public HotSearchAdapter() {
        super(R.layout.layout_item_hot_search);
    }

    @Override
    protected void bindData(LayoutItemHotSearchBinding binding, HotKeyWords item) {
        binding.setHotKeyWords(item);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemHotSearchBinding> holder, HotKeyWords item) {
        super.convert(holder, item);
        holder.addOnClickListener(R.id.ll_root_view);
    }

}
