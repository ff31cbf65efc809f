/*
 * Binds wallet audit records into rows, showing the formatted creation time and a title looked up
 * from dictionary data by the record's type.
 */
package com.pelvarix.duanshipin.adapter;

import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.RonuRecordBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.LayoutItemRonuRecordBinding;

public class RecordAdapter extends BaseDataBindingAdapter<RonuRecordBean, LayoutItemRonuRecordBinding> {

    public RecordAdapter() {
        super(R.layout.layout_item_ronu_record);
    }

    @Override
    protected void bindData(LayoutItemRonuRecordBinding binding, RonuRecordBean item) {
        binding.setRonuRecord(item);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemRonuRecordBinding> holder, RonuRecordBean item) {
        super.convert(holder, item);
        // The type number becomes a string key in the walletAuditLogType dictionary. The title is
        // set in the observer callback, with the current activity as lifecycle owner, so that
        // activity must be a LifecycleOwner for the cast.
        observeOnce(DatabaseModel.getInstance(RxApplication.getInstance()).loadDictData(mContext), (LifecycleOwner) AppManager.INSTANCE.currentActivity(), data -> {
            holder.getBinding().tvTitle.setText(FileUtils.getDictLabel("walletAuditLogType", item.getType() + "", data));
        });
        // The time is set directly, outside the callback.
        holder.getBinding().tvTime.setText(StringCheckUtils.formatTime(item.getCreateTime()));
    }

}
