/*
 * Holds the act_recharge layout's recharge image, the binding of the included title bar layout,
 * and the RechargeViewModel. Static factories inflate the layout or attach to an existing view.
 * The constructor registers the title bar binding as contained, so it is treated as a child of
 * this binding. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that name R.layout.act_recharge.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.RechargeViewModel;

public abstract class ActRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rechargeImage;

  /**
   * Binding of the included title bar layout; ActRechargeBindingImpl passes invalidation, the
   * lifecycle owner and execution on to it.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBarBinding;

  @Bindable
  protected RechargeViewModel viewModel;

  protected ActRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rechargeImage, BaseLayoutAppTitlebarBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeImage = rechargeImage;
    this.titleBarBinding = titleBarBinding;
    // Registers the title bar binding as a child of this one; it reads the field, so it must come
    // after the assignment.
    setContainedBinding(this.titleBarBinding);
  }

  /**
   * The implementation schedules a rebind that refreshes the title text and the two click
   * commands.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_recharge, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_recharge, null, false, _bindingComponent);
  }

  public static ActRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRechargeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActRechargeBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.act_recharge);
  }
}
