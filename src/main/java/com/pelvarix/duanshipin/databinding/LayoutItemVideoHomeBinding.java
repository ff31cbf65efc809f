/*
 * Declares the binding for the home video item layout, exposing every view that has an id as a
 * public final field so callers reach them without findViewById. Its only variable is a
 * VideoListBean held in mVideoList, and how setting it is handled is left to the subclass. The
 * static inflate methods create the views from layout_item_video_home, and bind wraps an already
 * inflated tree; both return the concrete binding chosen for that layout.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import cn.pelvarix.thirdlib.view.listvideo.ListVideoView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;

/**
 * The fields are assigned once in the constructor and never reassigned, so they stay tied to the
 * views of one inflated tree.
 */
public abstract class LayoutItemVideoHomeBinding extends ViewDataBinding {

  @NonNull
  public final ListVideoView videoView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout framePlay;

  @NonNull
  public final RoundImageView headerImage;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBackgroung;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAdRoot;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llVideoRoot;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdDetail;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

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
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerticalTextView verticalTextView;

  /**
   * The bean for this item stays null until setVideoList runs; getVideoList returns whatever was
   * stored last.
   */
  @Bindable
  protected VideoListBean mVideoList;

  /**
   * The 29 view parameters come in a fixed order that is not the order of the layout. A subclass
   * must cast each array slot to match this order exactly, or fields such as tvName and tvTitle
   * would point at the wrong views.
   */
  protected LayoutItemVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListVideoView videoView, ConvenientBanner convenientBanner, FrameLayout frameContainer,
      FrameLayout frameLayout, FrameLayout framePlay, RoundImageView headerImage, ImageView ivAttention,
      ImageView ivBackgroung, ImageView ivComment, ImageView ivHeart, ImageView ivLocation,
      ImageView ivShare, LinearLayout llAdRoot, LinearLayout llLocation, LinearLayout llVideoRoot,
      TextView tvAd, TextView tvAdDetail, TextView tvAttention, TextView tvCity, TextView tvComment,
      TextView tvContent, TextView tvDetailLocation, TextView tvFriend, TextView tvGoods,
      TextView tvHeart, TextView tvName, TextView tvShare, TextView tvTitle,
      VerticalTextView verticalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.convenientBanner = convenientBanner;
    this.frameContainer = frameContainer;
    this.frameLayout = frameLayout;
    this.framePlay = framePlay;
    this.headerImage = headerImage;
    this.ivAttention = ivAttention;
    this.ivBackgroung = ivBackgroung;
    this.ivComment = ivComment;
    this.ivHeart = ivHeart;
    this.ivLocation = ivLocation;
    this.ivShare = ivShare;
    this.llAdRoot = llAdRoot;
    this.llLocation = llLocation;
    this.llVideoRoot = llVideoRoot;
    this.tvAd = tvAd;
    this.tvAdDetail = tvAdDetail;
    this.tvAttention = tvAttention;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDetailLocation = tvDetailLocation;
    this.tvFriend = tvFriend;
    this.tvGoods = tvGoods;
    this.tvHeart = tvHeart;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.verticalTextView = verticalTextView;
  }

  /**
   * The subclass decides whether storing the bean also schedules a view update.
   */
  public abstract void setVideoList(@Nullable VideoListBean videoList);

  @Nullable
  public VideoListBean getVideoList() {
    return mVideoList;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters. The default DataBindingComponent is used.
   */
  @NonNull
  public static LayoutItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static LayoutItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout id and builds its binding; the cast depends on that
    // binding being this type.
    return (LayoutItemVideoHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_video_home, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the other overload but always detached, with null root and attachToRoot false.
    return (LayoutItemVideoHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_video_home, null, false, _bindingComponent);
  }

  /**
   * view must be the root of a tree built from layout_item_video_home; the default component is
   * used.
   */
  public static LayoutItemVideoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVideoHomeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutItemVideoHomeBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_item_video_home);
  }
}
