/*
 * Declares the public view fields and the view model slot for the asset wallet layout; a concrete
 * subclass assigns them and does the binding work. The static inflate and bind methods obtain that
 * subclass through ViewDataBinding for R.layout.act_assest_wallet. The shorter overloads pass the
 * default binding component on to the overloads that take an explicit component.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.AssestWalletViewModel;

public abstract class ActAssestWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebar;

  @NonNull
  public final TextView tvChangeCurrency;

  @NonNull
  public final TextView tvExtractionCurrency;

  @NonNull
  public final TextView tvOther;

  /**
   * Read back by getViewModel; only the subclass's setViewModel assigns it and schedules a rebind.
   */
  @Bindable
  protected AssestWalletViewModel viewModel;

  protected ActAssestWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, BaseLayoutAppTitlebarBinding titlebar, TextView tvChangeCurrency,
      TextView tvExtractionCurrency, TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titlebar = titlebar;
    // Registering the title bar as a contained binding links it to this binding, so its rebinds
    // are driven together with this layout's.
    setContainedBinding(this.titlebar);
    this.tvChangeCurrency = tvChangeCurrency;
    this.tvExtractionCurrency = tvExtractionCurrency;
    this.tvOther = tvOther;
  }

  /**
   * The subclass both stores the value and sets the dirty bit that makes the next pass read the
   * view model's commands and texts.
   */
  public abstract void setViewModel(@Nullable AssestWalletViewModel viewModel);

  @Nullable
  public AssestWalletViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActAssestWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAssestWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAssestWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_assest_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAssestWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached for the caller
    // to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_assest_wallet, null, false, component);
  }

  public static ActAssestWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAssestWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from act_assest_wallet and casts the result to this
    // type.
    return (ActAssestWalletBinding) ViewDataBinding.bind(component, view, R.layout.act_assest_wallet);
  }
}
