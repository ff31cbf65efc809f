/*
 * Shows address book entries by handing each XldAddressBean to the row binding and registering two
 * tappable views for the host to handle.
 */
package com.pelvarix.duanshipin.adapter;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.XldAddressBean;
import com.pelvarix.duanshipin.databinding.LayoutItemXldAddressBinding;

/**
 * Description: 地址簿列表
 */
public class XldAddressAdapter extends BaseDataBindingAdapter<XldAddressBean, LayoutItemXldAddressBinding> {

    public XldAddressAdapter() {
        super(R.layout.layout_item_xld_address);
    }

    @Override
    protected void bindData(LayoutItemXldAddressBinding binding, XldAddressBean xldAddressBean) {
        binding.setAddress(xldAddressBean);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemXldAddressBinding> vh, XldAddressBean item) {
        super.convert(vh, item);
        // Registers the more button and the row root as separate click targets, so the host can
        // tell apart a tap on the menu from a tap on the row by view id.
        vh.addOnClickListener(R.id.iv_more).addOnClickListener(R.id.ll_root_view);
    }
}
