/*
 * Declares the binding for the video goods item layout: two image views and a text view, plus a
 * VideoGoodListBean variable. inflate builds the views from layout_item_videogoods, and bind wraps
 * an existing tree. The subclass chosen for the layout supplies the views and implements
 * setVideoGoods.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoGoodListBean;

public abstract class LayoutItemVideogoodsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsText;

  @NonNull
  public final ImageView imageview10;

  @Bindable
  protected VideoGoodListBean mVideoGoods;

  /**
   * The three views must be passed in this order (image, text, image), because each is stored
   * directly into the matching field.
   */
  protected LayoutItemVideogoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, TextView goodsText, ImageView imageview10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsText = goodsText;
    this.imageview10 = imageview10;
  }

  /**
   * The subclass decides whether storing the bean also updates the views.
   */
  public abstract void setVideoGoods(@Nullable VideoGoodListBean videoGoods);

  @Nullable
  public VideoGoodListBean getVideoGoods() {
    return mVideoGoods;
  }

  /**
   * Supplies the default DataBindingComponent; with attachToRoot false, the parent only provides
   * layout parameters.
   */
  @NonNull
  public static LayoutItemVideogoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static LayoutItemVideogoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideogoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The cast relies on inflateInternal returning the binding built for this layout id.
    return (LayoutItemVideogoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_videogoods, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideogoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutItemVideogoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_videogoods, null, false, _bindingComponent);
  }

  /**
   * view must be the root of a tree inflated from layout_item_videogoods; the default component is
   * used.
   */
  public static LayoutItemVideogoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVideogoodsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutItemVideogoodsBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_item_videogoods);
  }
}
