/*
 * Declares the binding for act_extra_currency: it exposes the EditText and the included title-bar
 * binding as fields and holds a bindable ExtraCurrencyViewModel that ActExtraCurrencyBindingImpl
 * writes into the views. Each inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.act_extra_currency and casts the result. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.ExtraCurrencyViewModel;

public abstract class ActExtraCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected ExtraCurrencyViewModel viewModel;

  protected ActExtraCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleBar = titleBar;
    // Makes this binding the container of the title-bar binding, so rebind requests coming from
    // the title bar are handled through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActExtraCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActExtraCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ExtraCurrencyViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ExtraCurrencyViewModel viewModel);

  @Deprecated
  @NonNull
  public static ActExtraCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the inflated view is added to root only when attachToRoot
    // is true.
    return (ActExtraCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_extra_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActExtraCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActExtraCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add the returned
    // root view to a hierarchy itself.
    return (ActExtraCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_extra_currency, null, false, component);
  }

  @Deprecated
  public static ActExtraCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_extra_currency instead of inflating a new one.
    return (ActExtraCurrencyBinding)ViewDataBinding.bind(component, view, R.layout.act_extra_currency);
  }
}
