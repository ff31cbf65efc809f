/*
 * Declares the act_conversion views that code can reach, the included title bar and the bindable
 * ConversionViewModel, along with static factories that inflate or bind that layout. Each factory
 * without a component argument supplies DataBindingUtil's default component. It then delegates to
 * the overload that passes R.layout.act_conversion to the base class, where the concrete binding
 * is created.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.ConversionViewModel;

public abstract class ActConversionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConversionNum;

  @NonNull
  public final EditText etShouldSwap;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ConversionViewModel viewModel;

  protected ActConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConversionNum, EditText etShouldSwap, ImageView ivSee,
      BaseLayoutAppTitlebarBinding titleBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConversionNum = etConversionNum;
    this.etShouldSwap = etShouldSwap;
    this.ivSee = ivSee;
    this.titleBar = titleBar;
    // Marks the included title bar binding as contained by this one. The subclass then runs it on
    // each of its own passes.
    setContainedBinding(this.titleBar);
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable ConversionViewModel viewModel);

  @Nullable
  public ConversionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_conversion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_conversion, null, false, bindingComponent);
  }

  public static ActConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActConversionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActConversionBinding)bind(bindingComponent, view, R.layout.act_conversion);
  }
}
