/*
 * Declares the ten typed views of layout_depend_businness_center and the bindable VideoListBean,
 * with static helpers that inflate the layout or bind an existing view. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.layout_depend_businness_center to the runtime and cast the result to this
 * type. setVideoList is abstract; getVideoList returns the protected field that a concrete binding
 * assigns.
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
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;

/**
 * Two-column video card of the merchant tab (layout_depend_businness_center). DependCenterAdapter sizes and fills it, giving
 * round_image and bottom_layout FrameLayout params (so they sit in frame_root) and linear_image LinearLayout params (it sits in bottom_layout).
 */
public abstract class LayoutDependBusinnessCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView roundImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected VideoListBean videoList;

  /**
   * All ten views arrive already located, in the order the fields are declared. _localFieldCount
   * tells the base class how many observables a concrete binding may register.
   */
  protected LayoutDependBusinnessCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot,
      ImageView roundImage,
      LinearLayout bottomLayout,
      LinearLayout linearImage,
      LinearLayout locationLayout,
      ImageView locationIcon,
      TextView cityText,
      TextView titleText,
      ImageView headImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.roundImage = roundImage;
    this.bottomLayout = bottomLayout;
    this.linearImage = linearImage;
    this.locationLayout = locationLayout;
    this.locationIcon = locationIcon;
    this.cityText = cityText;
    this.titleText = titleText;
    this.headImage = headImage;
    this.nameText = nameText;
  }

  public abstract void setVideoList(@Nullable VideoListBean videoList);

  @Nullable
  public VideoListBean getVideoList() {
    return videoList;
  }

  @NonNull
  public static LayoutDependBusinnessCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated tree comes back unattached and the caller must
   * add it and set its layout params.
   */
  @NonNull
  public static LayoutDependBusinnessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDependBusinnessCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDependBusinnessCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the layout's registered binding class extends this one.
    return (LayoutDependBusinnessCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_depend_businness_center, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutDependBusinnessCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDependBusinnessCenterBinding) bind(component, view, R.layout.layout_depend_businness_center);
  }
}
