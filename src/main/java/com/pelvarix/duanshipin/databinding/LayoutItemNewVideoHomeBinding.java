/*
 * Declares the typed view holder for the new-video home item layout: eighteen public view
 * references assigned once in the constructor, plus a bindable VideoListBean whose setter
 * subclasses implement. Static inflate and bind factories create or attach the binding for that
 * layout resource. The short overloads fill in DataBindingUtil's default component and delegate to
 * the longer ones, which call into ViewDataBinding. After inflating, callers read the views
 * directly from the fields.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.widget.RoundImageView;
import cn.pelvarix.library.mvvmbase.widget.VerticalTextView;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.ConvenientBanner;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;

public abstract class LayoutItemNewVideoHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RoundImageView headerImage;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDetailLocation;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VerticalTextView verticalTextView;

  @Bindable
  protected VideoListBean mVideoListBean;

  /**
   * Receives each view already cast by the subclass; this parameter order, not the layout order,
   * decides which field gets which view.
   */
  protected LayoutItemNewVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner, RoundImageView headerImage, ImageView ivAttention,
      ImageView ivBackground, ImageView ivComment, ImageView ivHeart, ImageView ivShare,
      LinearLayout llLocation, SurfaceView surfaceView, TextView tvAttention, TextView tvCity,
      TextView tvComment, TextView tvDetailLocation, TextView tvFriend, TextView tvGoods,
      TextView tvHeart, TextView tvName, VerticalTextView verticalTextView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.headerImage = headerImage;
    this.ivAttention = ivAttention;
    this.ivBackground = ivBackground;
    this.ivComment = ivComment;
    this.ivHeart = ivHeart;
    this.ivShare = ivShare;
    this.llLocation = llLocation;
    this.surfaceView = surfaceView;
    this.tvAttention = tvAttention;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvDetailLocation = tvDetailLocation;
    this.tvFriend = tvFriend;
    this.tvGoods = tvGoods;
    this.tvHeart = tvHeart;
    this.tvName = tvName;
    this.verticalTextView = verticalTextView;
  }

  /**
   * Each subclass decides whether setting the bean triggers a rebind.
   */
  public abstract void setVideoListBean(@Nullable VideoListBean videoListBean);

  @Nullable
  public VideoListBean getVideoListBean() {
    // Returns null until a bean has been set.
    return mVideoListBean;
  }

  @NonNull
  public static LayoutItemNewVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemNewVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemNewVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // inflated view is added to root, as with LayoutInflater.
    return (LayoutItemNewVideoHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_new_video_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemNewVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (LayoutItemNewVideoHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_new_video_home, null, false, component);
  }

  public static LayoutItemNewVideoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemNewVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from layout_item_new_video_home.
    return (LayoutItemNewVideoHomeBinding)bind(component, view, R.layout.layout_item_new_video_home);
  }
}
