/*
 * Declares the likes item layout's root RelativeLayout and its bindable VideoListBean, with static
 * factories that inflate or attach layout_item_likes. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind. They substitute
 * DataBindingUtil.getDefaultComponent() where no component is given. A subclass supplies rlRoot
 * and implements setVideoListBean; getVideoListBean returns mVideoListBean.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;

public abstract class LayoutItemLikesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Null until assigned through the subclass's setter.
   */
  @Bindable
  protected VideoListBean mVideoListBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; rlRoot must be the
   * layout's root view.
   */
  protected LayoutItemLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
  }

  public abstract void setVideoListBean(@Nullable VideoListBean videoListBean);

  @Nullable
  public VideoListBean getVideoListBean() {
    return mVideoListBean;
  }

  @NonNull
  public static LayoutItemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_likes, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_likes, null, false, component);
  }

  public static LayoutItemLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (LayoutItemLikesBinding)bind(component, view, R.layout.layout_item_likes);
  }
}
