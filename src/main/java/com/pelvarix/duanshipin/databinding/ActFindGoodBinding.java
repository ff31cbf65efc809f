/*
 * Declares the binding for act_find_good: thirteen final view fields, which ActFindGoodBindingImpl
 * fills from id lookups, and a bindable FindGoodListViewModel. Each inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_find_good
 * and casts the result. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.pelvarix.duanshipin.viewModel.FindGoodListViewModel;

public abstract class ActFindGoodBinding extends ViewDataBinding {
  /**
   * Found by R.id.empty_iv; emptyText below comes from R.id.empty_tv.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Found by R.id.et_sousuo; clearImage comes from R.id.iv_clear and searchLayout from
   * R.id.linear_search.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Found by R.id.iv_back inside backLayout, which comes from R.id.ll_back.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Found by R.id.lr_title; titleText comes from R.id.title and frameLayout from
   * R.id.frame_layout.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Found by R.id.sure.
   */
  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleText;

  /**
   * Found by R.id.tv_fans, while followText below comes from R.id.tv_guanzhu.
   */
  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  /**
   * Written by setViewModel; the implementation stores it without refreshing any view.
   */
  @Bindable
  protected FindGoodListViewModel viewModel;

  /**
   * The parameter order must match the slot order that ActFindGoodBindingImpl's constructor
   * passes, since the views arrive by position.
   */
  protected ActFindGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyText, EditText searchInput, FrameLayout frameLayout,
      ImageView backImage, ImageView clearImage, LinearLayout searchLayout, LinearLayout backLayout,
      LinearLayout titleLayout, TextView sureButton, TextView titleText, TextView fansText,
      TextView followText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.searchInput = searchInput;
    this.frameLayout = frameLayout;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.searchLayout = searchLayout;
    this.backLayout = backLayout;
    this.titleLayout = titleLayout;
    this.sureButton = sureButton;
    this.titleText = titleText;
    this.fansText = fansText;
    this.followText = followText;
  }

  @NonNull
  public static ActFindGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActFindGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FindGoodListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FindGoodListViewModel viewModel);

  @Deprecated
  @NonNull
  public static ActFindGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return (ActFindGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_find_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActFindGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFindGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return (ActFindGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_find_good, null, false, component);
  }

  @Deprecated
  public static ActFindGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_find_good rather than inflating one.
    return (ActFindGoodBinding)ViewDataBinding.bind(component, view, R.layout.act_find_good);
  }
}
