/*
 * Declares the typed references, the view-model slot and the static factories for the
 * act_my_balance layout, which has an included title bar and a balance text view. Inflating and
 * binding go through the library with that layout id, which returns the concrete subclass that
 * does the binding work. The overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.pelvarix.duanshipin.viewModel.wallet.BalanceViewModel;

public abstract class ActMyBalanceBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebar;

  @NonNull
  public final TextView tvBalance;

  @Bindable
  protected BalanceViewModel mViewModel;

  protected ActMyBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titlebar, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    // Registers the title bar as a child binding, so it is treated as part of this binding.
    setContainedBinding(this.titlebar);
    this.tvBalance = tvBalance;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyBalanceBinding>inflateInternal(inflater, R.layout.act_my_balance, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActMyBalanceBinding>inflateInternal(inflater, R.layout.act_my_balance, null, false, bindingComponent);
  }

  public static ActMyBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyBalanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds if the view came from act_my_balance.
    return (ActMyBalanceBinding)bind(bindingComponent, view, R.layout.act_my_balance);
  }
}
