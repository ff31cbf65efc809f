/*
 * Binds each daily gold entry to item_daily_gold by setting it as the layout's goldItem variable;
 * the adapter adds no view code of its own.
 */
package com.pelvarix.duanshipin.adapter;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.AdBonusRecordBean;
import com.pelvarix.duanshipin.databinding.ItemDailyGoldBinding;

public class DailyGoldAdapter extends BaseDataBindingAdapter<AdBonusRecordBean.DailtGoldBean.AdGameDailyGoldListBean, ItemDailyGoldBinding> {


    /**
     * 设置布局
     */
    public DailyGoldAdapter() {
        super(R.layout.item_daily_gold);

    }

    @Override
    protected void bindData(ItemDailyGoldBinding binding, AdBonusRecordBean.DailtGoldBean.AdGameDailyGoldListBean bean) {
        binding.setGoldItem(bean);
    }
}
