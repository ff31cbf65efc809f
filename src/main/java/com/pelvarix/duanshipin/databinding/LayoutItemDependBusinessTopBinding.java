/*
 * Declares the views and the one bindable category value of the business-top item layout, plus
 * static factories that inflate or attach that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout_item_depend_business_top, and every bind overload
 * ends in ViewDataBinding.bind, so the object returned is the concrete binding the library pairs
 * with that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses supply the view references through the constructor and implement setCategoryList.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.CategoryListDto;

public abstract class LayoutItemDependBusinessTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View tvLine;

  /**
   * Holds the last value passed to setCategoryList; it is null until one is set, and
   * getCategoryList returns it unchanged.
   */
  @Bindable
  protected CategoryListDto mCategoryList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutItemDependBusinessTopBindingImpl passes 0.
   */
  protected LayoutItemDependBusinessTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRootView, LinearLayout llContainer,
      TextView tvDescription, View tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.llContainer = llContainer;
    this.tvDescription = tvDescription;
    this.tvLine = tvLine;
  }

  public abstract void setCategoryList(@Nullable CategoryListDto categoryList);

  @Nullable
  public CategoryListDto getCategoryList() {
    return mCategoryList;
  }

  @NonNull
  public static LayoutItemDependBusinessTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDependBusinessTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_depend_business_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDependBusinessTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDependBusinessTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout parameters from a parent until the caller
    // adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_depend_business_top, null, false, component);
  }

  public static LayoutItemDependBusinessTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDependBusinessTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to the library's bind and casts the returned binding to
    // this type.
    return (LayoutItemDependBusinessTopBinding)bind(component, view, R.layout.layout_item_depend_business_top);
  }
}
