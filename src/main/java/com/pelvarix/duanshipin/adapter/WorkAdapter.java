/*
 * Lists the user's own videos with location, creation time and review status. Cover and title taps
 * report onCoverClick, and the delete icon reports onDetailClick, each with the item's position,
 * to the ItemClickListener given at construction. Status 1 shows the passed layout, 998 a failure
 * line with an optional reason hint, and 0 an in-review line. Tapping the status of a failed video
 * that has a reason opens a dialog showing it.
 */
package com.pelvarix.duanshipin.adapter;

import android.view.View;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.ViewClicklistener;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.databinding.LayoutItemWorkBinding;

public class WorkAdapter extends BaseDataBindingAdapter<VideoListBean, LayoutItemWorkBinding> {
    /**
     * Called in the click handlers without a null check, so the constructor argument must not be
     * null.
     */
    public ItemClickListener itemClickListener;


    public WorkAdapter(ItemClickListener clickListener) {
        super(R.layout.layout_item_work);
        itemClickListener = clickListener;
    }

    @Override
    protected void bindData(LayoutItemWorkBinding helper, VideoListBean item) {
        helper.setVideo(item);
        // The position is found with indexOf (equals-based) at bind time and captured. Equal items
        // give the first match, an absent item gives -1, and if the list changes without a rebind
        // the old position is reported.
        int position = this.getData().indexOf(item);
        // Cover and title report the same callback, both through throttled click handling.
        RxViewUtils.clickThrottle(helper.coverImage, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                itemClickListener.onCoverClick(position);
            }
        });
        RxViewUtils.clickThrottle(helper.titleText, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                itemClickListener.onCoverClick(position);
            }
        });
        // The delete icon uses a plain listener, so rapid taps are not throttled.
        helper.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onDetailClick(position);
            }
        });


    }

    @Override
    protected void convert(final BaseBindingViewHolder<LayoutItemWorkBinding> helper, final VideoListBean item) {
        super.convert(helper, item);

        //地址为空，屏蔽
        if (item.getAreaName() == null || item.getAreaName().isEmpty() || item.getAreaName().equals("")) {
            helper.getBinding().locationImage.setVisibility(View.GONE);
            helper.getBinding().cityText.setVisibility(View.GONE);

        } else {
            helper.getBinding().locationImage.setVisibility(View.VISIBLE);
            helper.getBinding().cityText.setVisibility(View.VISIBLE);

        }
        helper.getBinding().cityText.setText(item.getAreaName());
        helper.getBinding().timeText.setText(StringCheckUtils.formatTime(item.getCreateTime()));

        int status = item.getVideoStatus();
        // Any other status changes neither layout, so a recycled row keeps what its previous item
        // showed.
        switch (status) {
            case 1:
                helper.getBinding().auditSucLayout.setVisibility(View.VISIBLE);
                helper.getBinding().statusLayout.setVisibility(View.GONE);
                break;

            case 998:  //审核失败
                helper.getBinding().statusLayout.setVisibility(View.VISIBLE);
                helper.getBinding().auditSucLayout.setVisibility(View.GONE);
                String reason = item.getReason();
                // The "  原因>" hint is added only when a reason exists, matching the tap rule
                // below.
                helper.getBinding().statusText.setText("审核失败" + (reason.isEmpty() ? "" : "  原因>"));
                helper.getBinding().statusText.setSelected(false);
                break;

            case 0: //审核中
                helper.getBinding().statusLayout.setVisibility(View.VISIBLE);
                helper.getBinding().auditSucLayout.setVisibility(View.GONE);
                helper.getBinding().statusText.setText("审核中");
                helper.getBinding().statusText.setSelected(true);
                break;
        }

        // The status and reason are read when tapped, and only a failed video with a non-empty
        // reason opens the dialog.
        RxViewUtils.setOnClick(helper.getBinding().statusText, () -> {
            if (item.getVideoStatus() == 998 && !item.getReason().isEmpty()) { //点击状态
                DialogUtils.showAuditFailDialog(mContext, "失败原因", item.getReason());
            }
        });
    }

    /**
     * Both callbacks receive the position captured at bind time, not the item itself.
     */
    public interface ItemClickListener {
        void onCoverClick(int position);

        void onDetailClick(int position);

    }
}
