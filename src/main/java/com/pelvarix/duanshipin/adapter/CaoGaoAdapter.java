package com.pelvarix.duanshipin.adapter;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.CaoGaoBean;

import java.io.File;

/**
 * Saved drafts: a frame of the local video and the title. Tapping the row opens the draft, the
 * delete icon asks to delete it; both report the row's position.
 */
public class CaoGaoAdapter extends BaseQuickAdapter<CaoGaoBean, BaseViewHolder> {
    private final ItemClickListener listener;

    public CaoGaoAdapter(ItemClickListener listener) {
        super(R.layout.layout_item_caogao);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaoGaoBean item) {
        Glide.with(mContext).load(Uri.fromFile(new File(item.getVideoPath()))).into((ImageView) helper.getView(R.id.iv_cover));
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitlel());
        helper.itemView.setOnClickListener(v -> listener.onItemClick(helper.getAdapterPosition()));
        helper.getView(R.id.iv_delete).setOnClickListener(v -> listener.onDeleteClick(helper.getAdapterPosition()));
    }

    public interface ItemClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }
}
