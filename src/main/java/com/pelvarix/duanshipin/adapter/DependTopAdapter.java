/*
 * Binds category rows through data binding and marks one row's description view as selected.
 * selectedPosition holds the chosen index, or -1 before any choice; while it is -1 the first row
 * shows selected. convert works out each row's position by looking the item up in the data list,
 * then sets the selected state, the description's visibility and the divider from that position.
 */
package com.pelvarix.duanshipin.adapter;

import android.view.View;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.CategoryListDto;
import com.pelvarix.duanshipin.databinding.LayoutItemDependBusinessTopBinding;

public class DependTopAdapter extends BaseDataBindingAdapter<CategoryListDto, LayoutItemDependBusinessTopBinding> {
    public int selectedPosition = -1;

    public DependTopAdapter() {
        super(R.layout.layout_item_depend_business_top);
    }

    /**
     * Only stores the index; rows already drawn keep their old selected state until they are
     * rebound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    protected void bindData(LayoutItemDependBusinessTopBinding binding, CategoryListDto item) {
        binding.setCategoryList(item);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemDependBusinessTopBinding> holder, CategoryListDto item) {
        super.convert(holder, item);
        //getPosition
        int position = getData().indexOf(item);
        if (selectedPosition == -1 && position == 0) {
            holder.getBinding().tvDescription.setSelected(true);
        } else {
            if (selectedPosition != -1) {
                if (selectedPosition == position) {
                    holder.getBinding().tvDescription.setSelected(true);
                } else {
                    holder.getBinding().tvDescription.setSelected(false);
                }
            } else {
                holder.getBinding().tvDescription.setSelected(false);
            }
        }

        // An empty description uses INVISIBLE rather than GONE, so the row keeps its space.
        if (item.getDescription().isEmpty()) {
            holder.getBinding().tvDescription.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().tvDescription.setVisibility(View.VISIBLE);
        }
        // The last row hides its divider line.
        if (position == (getData().size() - 1)) {
            holder.getBinding().tvLine.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvLine.setVisibility(View.VISIBLE);
        }
        holder.addOnClickListener(R.id.ll_root_view);
    }


}
