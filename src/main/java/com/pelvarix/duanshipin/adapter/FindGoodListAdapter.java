/*
 * Binds goods rows that show a struck-through market price, a thumbnail loaded with Glide, and a
 * checked or unchecked mark taken from each item's check flag. A tap on a row is passed to the
 * OnitemListener given at construction, as the item's index in the data list.
 */
package com.pelvarix.duanshipin.adapter;

import android.graphics.Paint;
import android.view.View;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoGoodListBean;
import com.pelvarix.duanshipin.databinding.LayoutItemVideogoodsBinding;
import com.pelvarix.duanshipin.listener.OnitemListener;

public class FindGoodListAdapter extends BaseDataBindingAdapter<VideoGoodListBean, LayoutItemVideogoodsBinding> {
    public OnitemListener listener;

    public FindGoodListAdapter(OnitemListener listener) {
        super(R.layout.layout_item_videogoods);
        this.listener = listener;
    }

    @Override
    protected void bindData(LayoutItemVideogoodsBinding binding, final VideoGoodListBean item) {
        binding.setVideoGoods(item);
        // Strike-through is added to the existing paint flags, which are kept.
        binding.goodsText.setPaintFlags(binding.goodsText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.goodsText.setText("¥" + item.getMarketPrice());
        Glide.with(mContext).load(item.getThumbUrl()).into(binding.goodsImage);
        // The index is looked up when the tap happens, so it reflects the list at that moment
        // rather than at bind time; indexOf returns the first equal item.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(getData().indexOf(item));
            }
        });
        // The mark is set on every bind, so a recycled row never keeps the previous item's image.
        if (item.isCheck()) {
            binding.imageview10.setImageResource(R.drawable.rb_check);
        } else {
            binding.imageview10.setImageResource(R.drawable.rb_uncheck);
        }

    }
}
