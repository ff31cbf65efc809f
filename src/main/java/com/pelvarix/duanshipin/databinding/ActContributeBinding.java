/*
 * Declares the typed view holder for the act_contribute layout: a RecyclerView, three text views
 * and the included title bar binding. It also holds a ContributeViewModel whose setter a subclass
 * must provide. The static inflate and bind methods all resolve to the act_contribute layout, and
 * the shorter overloads pass the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.ContributeViewModel;

public abstract class ActContributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Exposed through getViewModel; this class never writes it, so it stays null until the
   * subclass's setViewModel runs.
   */
  @Bindable
  protected ContributeViewModel viewModel;

  /**
   * Receives views already located by the subclass; the fields are final, so these views are fixed
   * for the binding's lifetime.
   */
  protected ActContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseLayoutAppTitlebarBinding titleBar, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Makes the title bar a child of this binding, so its rebind requests go through this one;
    // titleBar must be set before this call.
    setContainedBinding(titleBar);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setViewModel(@Nullable ContributeViewModel viewModel);

  @Nullable
  public ContributeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing act_contribute root view using the default component.
   */
  public static ActContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActContributeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_contribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the returned root is not attached to any
    // view hierarchy.
    return (ActContributeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_contribute, null, false, component);
  }

  @Deprecated
  public static ActContributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActContributeBinding)bind(component, view, R.layout.act_contribute);
  }
}
