package com.pelvarix.duanshipin.adapter;

import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.poje.RobotListEntity;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.LayoutItemRobotBinding;

/**
 * Binds robot entries to layout_item_robot and fills the display name from dictionary data.
 */
public class RobotListAdapter extends BaseDataBindingAdapter<RobotListEntity, LayoutItemRobotBinding> {
    public RobotListAdapter() {
        super(R.layout.layout_item_robot);
    }

    @Override
    protected void bindData(LayoutItemRobotBinding helper, RobotListEntity item) {
        helper.setRobotListEntity(item);
    }

    @Override
    protected void convert(final BaseBindingViewHolder<LayoutItemRobotBinding> helper, final RobotListEntity item) {
        super.convert(helper, item);
        // Every bind registers a new observer for the dictionary data, removed once the data has
        // arrived. The current activity must implement LifecycleOwner, or this cast throws.
        helper.getBinding().tvName.setTag(R.id.tv_name, item);
        observeOnce(DatabaseModel.getInstance(RxApplication.getInstance()).loadDictData(mContext), (LifecycleOwner) AppManager.INSTANCE.currentActivity(), dictBeans -> {
            // The grade is turned into a string key for the "investmentGrade" dictionary, and
            // "iRobot" is appended to the label.
            // Only the row that still shows this item is updated.
            if (helper.getBinding().tvName.getTag(R.id.tv_name) == item) {
                helper.getBinding().tvName.setText(FileUtils.getDictLabel("investmentGrade", item.getInvestmentGrade() + "", dictBeans) + "iRobot");
            }
        });
        // These two buttons are registered as child-click targets.
        helper.addOnClickListener(R.id.tv_conversion).addOnClickListener(R.id.tv_history);
    }
}
