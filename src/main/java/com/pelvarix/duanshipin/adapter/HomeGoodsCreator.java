/*
 * Builds and fills the page view for one goods item for the Holder interface. createView inflates
 * the layout and keeps its child views in fields. updateUI then writes the item's image, title,
 * monthly sales and price into those views. createView must run before updateUI, because updateUI
 * uses the fields it sets.
 */
package com.pelvarix.duanshipin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder.Holder;

import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.ViderGoodsBean;

public class HomeGoodsCreator implements Holder<ViderGoodsBean> {
    private RoundImageView roundImageView;
    private TextView tvTitle,tvYuexiao,tvPrice;
    private ImageView shopingcar;
    private LinearLayout llRoot;


    @Override
    public View createView(Context context) {
        // With a null parent, the layout_ attributes on the layout's root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_goods_display, null);
        roundImageView = view.findViewById(R.id.round_image_view);
        tvTitle = view.findViewById(R.id.tv_title);
        tvYuexiao = view.findViewById(R.id.tv_yuexiao);
        tvPrice = view.findViewById(R.id.tv_price);
        shopingcar=view.findViewById(R.id.iv_gouwuche);
        llRoot = view.findViewById(R.id.ll_root_view);


        return view;
    }

    @Override
    public void updateUI(Context context, int position, ViderGoodsBean data) {
        Glide.with(context).load(data.getThumbUrl()).into(roundImageView);
        tvTitle.setText(data.getTitle());
        // Sales are wrapped as 月销 N 笔 and the price gets a ¥ prefix.
        tvYuexiao.setText("月销"+data.getSales()+"笔");
        tvPrice.setText("¥"+data.getPrice());

        // The click is set again on each update, with the current item's id appended to the detail
        // URL that is passed under view.Url.
        RxViewUtils.setOnClick(llRoot,() -> {
            RouterManager.getInstance().buildRoute("/main/PagerWeb")
                    .withString("view.Url","https://mall.example/#/goodDetail?id="+data.getId())
                    .navigation(context);
        });

    }


}
