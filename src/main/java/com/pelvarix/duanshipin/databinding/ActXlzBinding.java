/*
 * Declares the binding type for the act_xlz layout, holding the included title bar's binding and a
 * bindable view model that only subclasses set. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_xlz and casts the result; the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.XlzViewModel;

public abstract class ActXlzBinding extends ViewDataBinding {

  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebar;

  @Bindable
  protected XlzViewModel viewModel;

  protected ActXlzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    // Registers this binding as the container of the included title bar binding, right after the
    // field is assigned.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActXlzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActXlzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ActXlzBindingImpl implements this by storing the value in viewModel, setting its dirty bit and
   * requesting a rebind; getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable XlzViewModel viewModel);

  @Nullable
  public XlzViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static ActXlzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActXlzBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_xlz, root, attachToRoot, component);
  }

  @NonNull
  public static ActXlzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActXlzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, and the caller has to
    // add it to a view hierarchy.
    return (ActXlzBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_xlz, null, false, component);
  }

  @Deprecated
  public static ActXlzBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActXlzBinding)bind(component, view, R.layout.act_xlz);
  }
}
