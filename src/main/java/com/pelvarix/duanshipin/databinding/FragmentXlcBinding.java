/*
 * Declares the binding type for layout fragment_xlc, which holds one bindable
 * AssestWalletViewModel. Its static factories either inflate that layout or bind to a view that is
 * already inflated. Each short factory fills in DataBindingUtil's default component and then
 * delegates to its longer sibling. That sibling resolves the concrete binding through
 * ViewDataBinding for R.layout.fragment_xlc.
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

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.AssestWalletViewModel;

public abstract class FragmentXlcBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns whatever was last
   * set, or null before any call.
   */
  @Bindable
  protected AssestWalletViewModel viewModel;

  protected FragmentXlcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AssestWalletViewModel viewModel);

  @Nullable
  public AssestWalletViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentXlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whatever DataBindingUtil currently holds as the default component is passed on unchanged,
    // null included.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xlc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without parent layout params and is never
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xlc, null, false, component);
  }

  public static FragmentXlcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXlcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding that ViewDataBinding resolves for fragment_xlc is this
    // type.
    return (FragmentXlcBinding)ViewDataBinding.bind(component, view, R.layout.fragment_xlc);
  }
}
