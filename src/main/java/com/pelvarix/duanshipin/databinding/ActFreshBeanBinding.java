/*
 * Declares the binding for act_fresh_bean: it holds the included title-bar binding, the TextViews
 * textAmount, textAction and textHistory, and a bindable FreshBeanViewModel that a subclass
 * applies. Each inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.act_fresh_bean and casts the result.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.FreshBeanViewModel;

public abstract class ActFreshBeanBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textHistory;

  @Bindable
  protected FreshBeanViewModel viewModel;

  /**
   * Views arrive by position from the subclass, so the parameter order is part of the contract.
   */
  protected ActFreshBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar, TextView textAmount, TextView textAction,
      TextView textHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers this binding as the title bar's container, so rebind requests from the included
    // binding are routed through this one.
    setContainedBinding(this.titleBar);
    this.textAmount = textAmount;
    this.textAction = textAction;
    this.textHistory = textHistory;
  }

  @NonNull
  public static ActFreshBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActFreshBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FreshBeanViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FreshBeanViewModel viewModel);

  @Deprecated
  @NonNull
  public static ActFreshBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout params, but the view is not added to
    // it.
    return (ActFreshBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_fresh_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ActFreshBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFreshBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return (ActFreshBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_fresh_bean, null, false, component);
  }

  @Deprecated
  public static ActFreshBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_fresh_bean instead of inflating a new one.
    return (ActFreshBeanBinding)ViewDataBinding.bind(component, view, R.layout.act_fresh_bean);
  }
}
