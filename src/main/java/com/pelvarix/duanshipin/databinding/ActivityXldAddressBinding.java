/*
 * Abstract binding for activity_xld_address that holds the included title bar binding and a
 * bindable slot for an XldAddressViewModel. Callers create it through the static inflate or bind
 * factories and then call setViewModel, which the generated subclass implements to store the model
 * and request a rebind. getViewModel only returns the last value set, so it is null until
 * setViewModel runs.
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

import com.pelvarix.duanshipin.viewModel.wallet.XldAddressViewModel;

public abstract class ActivityXldAddressBinding extends ViewDataBinding {

  @Bindable
  protected XldAddressViewModel mViewModel;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBarBinding;

  protected ActivityXldAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    // Makes the title bar's rebinds go through this binding.
    setContainedBinding(titleBarBinding);
  }

  @NonNull
  public static ActivityXldAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityXldAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public XldAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind; setVariable with id 2
   * also routes here.
   */
  public abstract void setViewModel(@Nullable XldAddressViewModel viewModel);

  @Deprecated
  @NonNull
  public static ActivityXldAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_xld_address and casts the binding that the framework generates for that
    // layout id.
    return (ActivityXldAddressBinding) ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.activity_xld_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXldAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXldAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityXldAddressBinding) ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.activity_xld_address, null, false, component);
  }

  @Deprecated
  public static ActivityXldAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_xld_address view through the given component.
    return (ActivityXldAddressBinding) ViewDataBinding.bind(component, view, com.pelvarix.duanshipin.R.layout.activity_xld_address);
  }
}
