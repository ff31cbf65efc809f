/*
 * Supplies banner pages: createView builds an ImageView and keeps it in this holder, and updateUI
 * later sets that view's drawable, so createView must run before updateUI.
 */
package com.pelvarix.duanshipin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder.Holder;

/**
 * Banner page showing one drawable, given by its resource id.
 */
public class BannerImageCreator implements Holder<Integer> {
    /**
     * Null until createView runs.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, Integer data) {
        // Unboxes data into a resource id, so a null entry throws.
        imageView.setImageResource(data);
    }
}
