/*
 * Fills inviter rows with the join time, phone number, member level badge and honour-level label.
 * The selection is held as an item reference rather than a position, and a tap rebinds every row
 * so each row compares itself with that reference. The honour label comes from dictionary data
 * loaded on each bind through observeOnce, with the current activity as lifecycle owner, and it is
 * set in the observer callback rather than inline.
 */
package com.pelvarix.duanshipin.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.InviterBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.LayoutItemInviterBinding;

/**
 * Inviter list. One row at a time is marked selected through selectedItem.
 */
public class InviterAdapter extends BaseDataBindingAdapter<InviterBean, LayoutItemInviterBinding> {

    /**
     * The inviter tapped last. Only its row shows selected, whichever row view holds it now.
     */
    public InviterBean selectedItem;

    public InviterAdapter() {
        super(R.layout.layout_item_inviter);
    }

    @Override
    protected void bindData(LayoutItemInviterBinding binding, InviterBean item) {
        binding.setInviterBean(item);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemInviterBinding> holder, InviterBean item) {
        super.convert(holder, item);
        // A tap selects this inviter and rebinds the rows, so the old row clears and each line
        // colour follows.
        RxViewUtils.setOnClick(holder.getBinding().llRoot,() -> {
            selectedItem = item;
            notifyDataSetChanged();
        });
        // Reference comparison: an equal but distinct object does not count as selected, and while
        // selectedItem is null no row is selected.
        holder.getBinding().llRoot.setSelected(item == selectedItem);
        holder.getBinding().tvTime.setText(StringCheckUtils.formatTime(item.getTime()));
        holder.getBinding().tvNumber.setText(item.getPhoneNumber());
        // The line colour follows the row's selected state.
        if (holder.getBinding().llRoot.isSelected()) {
            holder.getBinding().viewLine.setBackgroundColor(Color.parseColor("#040406"));
        } else {
            holder.getBinding().viewLine.setBackgroundColor(Color.parseColor("#0f1118"));
        }
        // Level 0 hides the badge; any other level shows U followed by the number, so level 3
        // gives U3.
        if (item.getMemberLevel() == 0) {
            holder.getBinding().tvVip.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvVip.setVisibility(View.VISIBLE);
            holder.getBinding().tvVip.setText("U" + item.getMemberLevel());
            holder.getBinding().tvVip.setSelected(true);
        }
        //honorLevel
        observeOnce(DatabaseModel.getInstance(RxApplication.getInstance()).loadDictData(mContext), (LifecycleOwner) AppManager.INSTANCE.currentActivity(), data -> {
            // The level number becomes a string key in the honorLevel dictionary; a label of None
            // hides the view, and any other label is shown and marked selected.
            String honorLevel = FileUtils.getDictLabel("honorLevel", item.getHonorLevel() + "", data);
            if (honorLevel.equals("None")) {
                holder.getBinding().tvGroupLevel.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvGroupLevel.setText(honorLevel);
                holder.getBinding().tvGroupLevel.setVisibility(View.VISIBLE);
                holder.getBinding().tvGroupLevel.setSelected(true);
            }
        });
    }

}
