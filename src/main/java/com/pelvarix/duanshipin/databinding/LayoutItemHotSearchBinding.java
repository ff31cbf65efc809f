/*
 * Declares the hot-search item layout's root LinearLayout, its bindable HotKeyWords value, and
 * static factories that inflate or attach layout_item_hot_search. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind. Where no
 * component is given they use DataBindingUtil.getDefaultComponent(). A subclass supplies the root
 * view and implements setHotKeyWords.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.HotKeyWords;

public abstract class LayoutItemHotSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds the last value given to setHotKeyWords and is null until then; getHotKeyWords reads it
   * back.
   */
  @Bindable
  protected HotKeyWords mHotKeyWords;

  /**
   * _localFieldCount is the number of observable fields tracked; LayoutItemHotSearchBindingImpl
   * passes 0.
   */
  protected LayoutItemHotSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setHotKeyWords(@Nullable HotKeyWords hotKeyWords);

  @Nullable
  public HotKeyWords getHotKeyWords() {
    return mHotKeyWords;
  }

  @NonNull
  public static LayoutItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_hot_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_hot_search, null, false, component);
  }

  public static LayoutItemHotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view with this layout id to the library's bind and casts what comes back.
    return (LayoutItemHotSearchBinding)bind(component, view, R.layout.layout_item_hot_search);
  }
}
