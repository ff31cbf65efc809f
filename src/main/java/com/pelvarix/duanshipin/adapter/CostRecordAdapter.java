/*
 * Binds cost record beans to layout_item_contribute through data binding, then overwrites
 * mContentText with the formatted creation time; no click handling is attached.
 */
package com.pelvarix.duanshipin.adapter;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.CostRecordBean;
import com.pelvarix.duanshipin.databinding.LayoutItemContributeBinding;

public class CostRecordAdapter extends BaseDataBindingAdapter<CostRecordBean, LayoutItemContributeBinding> {

    public CostRecordAdapter() {
        super(R.layout.layout_item_contribute);
    }

    @Override
    protected void bindData(final LayoutItemContributeBinding binding, final CostRecordBean bean) {
        binding.setBean(bean);

    }
    @Override
    protected void convert(final BaseBindingViewHolder<LayoutItemContributeBinding> holder, final CostRecordBean bean) {
        super.convert(holder, bean);
        // Set after super.convert returns, so this formatted time replaces any text that call left
        // in mContentText.
        holder.getBinding().mContentText.setText(StringCheckUtils.formatTime(bean.getCreateTime()));
    }

}
