/*
 * Shows fresh-green change records, with each row's title taken from a dictionary lookup and its
 * time formatted from the record's create time. The bean itself is passed to the binding for the
 * rest of the row's fields.
 */
package com.pelvarix.duanshipin.adapter;

import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.poje.DictBean;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.XlzItemBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.LayoutItemXlzListBinding;

/**
 * Description: 新绿装变化记录列表
 */
public class XlzAdapter extends BaseDataBindingAdapter<XlzItemBean, LayoutItemXlzListBinding> {

    public XlzAdapter() {
        super(R.layout.layout_item_xlz_list);
    }

    @Override
    protected void bindData(LayoutItemXlzListBinding binding, XlzItemBean bean) {
        binding.setBean(bean);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemXlzListBinding> holder, XlzItemBean bean) {
        super.convert(holder, bean);
        // The title is the walletAuditLogType label for the row's numeric type. It is set in an
        // observeOnce callback on mContext, which must be a LifecycleOwner for the cast to
        // succeed.
        observeOnce(DatabaseModel.getInstance(RxApplication.getInstance()).loadDictData(mContext), (LifecycleOwner) mContext, (DictBean dictBean) -> {
                String walletAuditLogType = FileUtils.getDictLabel("walletAuditLogType", "" + bean.getType(), dictBean);
                holder.getBinding().tvTitle.setText(walletAuditLogType);
            });
        // Set directly rather than in the callback, so the time shows even before the dictionary
        // loads.
        holder.getBinding().tvTime.setText(StringCheckUtils.formatTime(bean.getCreateTime()));
    }
}
