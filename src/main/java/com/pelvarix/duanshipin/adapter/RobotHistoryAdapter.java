/*
 * Fills robot history rows with counts, creation and end times, validity text, a grade title and a
 * gift note. Visibility of the count and time views is first set from the item's own numbers. It
 * is then set again inside a dictionary callback once the robotStatus, investmentGrade and
 * honorLevel labels can be looked up. Rows whose status label contains 失效 get a grey-and-white
 * title and show the image. Other rows get a pink-accented title and show counts only when
 * presentType is 0.
 */
package com.pelvarix.duanshipin.adapter;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.HistroyRobotBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.LayoutItemRobotHitstoryBinding;

public class RobotHistoryAdapter extends BaseDataBindingAdapter<HistroyRobotBean, LayoutItemRobotHitstoryBinding> {

    public RobotHistoryAdapter() {
        super(R.layout.layout_item_robot_hitstory);
    }

    @Override
    protected void bindData(LayoutItemRobotHitstoryBinding binding, HistroyRobotBean item) {
        binding.setHistroyRobotBean(item);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemRobotHitstoryBinding> holder, HistroyRobotBean item) {
        super.convert(holder, item);
        // Zero hides each view. The dictionary callback below sets both views again, so these
        // values hold only until it runs.
        holder.getBinding().tvCount.setVisibility(item.getRequireFreshGreen()==0 ? View.GONE : View.VISIBLE);
        holder.getBinding().tvTime.setVisibility(item.getNumOfHold() == 0 ? View.GONE : View.VISIBLE);
        // tvSubtitle gets the create time and is hidden two lines later; tvAmount carries the end
        // time.
        holder.getBinding().tvSubtitle.setText(String.format(mContext.getString(R.string.base_create_time), StringCheckUtils.formatTime(item.getCreateTime())));
        holder.getBinding().tvAmount.setText(String.format(mContext.getString(R.string.base_end_time), StringCheckUtils.formatTime(item.getEndTime())));
        holder.getBinding().tvSubtitle.setVisibility(View.GONE);
        // validityType 0 shows only the period. Otherwise a looping robot shows 永久循环, and any
        // other shows available/period, such as 3/30 for 3 of 30.
        if (item.getValidityType() == 0) {
            holder.getBinding().tvReward.setText(String.format(mContext.getString(R.string.base_period_of_validity2), String.valueOf(item.getValidityPeriod())));
        } else {
            if(item.isLoop()){
                holder.getBinding().tvReward.setText("永久循环");
            }else{
                holder.getBinding().tvReward.setText(String.format(mContext.getString(R.string.base_period_of_validity), item.getAvailableTimes() + "/" + item.getValidityPeriod()));
            }
        }
        //investmentGrade
        observeOnce(DatabaseModel.getInstance(RxApplication.getInstance()).loadDictData(mContext), (LifecycleOwner) AppManager.INSTANCE.currentActivity(), data -> {
            holder.getBinding().tvStatus.setText(FileUtils.getDictLabel("investmentGrade", item.getInvestmentGrade() + "", data) + "iRobot");
            // presentType 0 shows the two bonus amounts, 1 names the source honour level, and 2
            // shows a fixed new-user text; any other value leaves tvDate unchanged.
            if (item.getPresentType() == 0) {
                holder.getBinding().tvDate.setText(String.format(mContext.getString(R.string.base_robot_info), String.valueOf(item.getFreshGreenBonus()), String.valueOf(item.getContributionBonus())));
            } else if (item.getPresentType() == 1) {
                holder.getBinding().tvDate.setText("升级" + FileUtils.getDictLabel("honorLevel", item.getSourceHonorLevel() + "", data) + "赠送");
            } else if (item.getPresentType() == 2) {
                holder.getBinding().tvDate.setText("新用户特权赠送");
            }
            //robotStatus
            if (FileUtils.getDictLabel("robotStatus", item.getStatus() + "", data).contains("失效")) {
                holder.getBinding().tvTitle.setText(Html.fromHtml("<font color='#696b75'>" + item.getNo() + "-</font><font color='#ffffff'>" + String.format(mContext.getString(R.string.base_already_chan_chu), String.valueOf(item.getTotalOutput())) + "</font>"));
                holder.getBinding().imageView.setVisibility(View.VISIBLE);
                holder.getBinding().rootLayout.setVisibility(View.GONE);
                holder.getBinding().tvCount.setVisibility(View.GONE);
                holder.getBinding().tvTime.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvTitle.setText(Html.fromHtml("<font color='#696b75'>" + item.getNo() + "-</font><font color='#ff2ea9'>" + String.format(mContext.getString(R.string.base_already_chan_chu), String.valueOf(item.getTotalOutput())) + "</font>"));
                holder.getBinding().imageView.setVisibility(View.GONE);
                // rootLayout is hidden in both branches.
                holder.getBinding().rootLayout.setVisibility(View.GONE);
                // Only presentType 0 rows show the count and time views, overriding the visibility
                // set before the callback.
                if (item.getPresentType() == 0) {
                    holder.getBinding().tvCount.setVisibility(View.VISIBLE);
                    holder.getBinding().tvTime.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().tvCount.setVisibility(View.GONE);
                    holder.getBinding().tvTime.setVisibility(View.GONE);
                }
            }
        });
    }

}
