/*
 * Abstract binding for act_green_treasure. It exposes the included title bar and holds the
 * GreenTreasureViewModel variable, while a subclass implements setViewModel and does the binding
 * work. The static inflate and bind methods go through DataBindingUtil's default component and
 * cast the result to this type.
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
import com.pelvarix.duanshipin.viewModel.GreenTreasureViewModel;

/**
 * Green-bean screen (act_green_treasure): the balance (mboundView2), the withdraw button (mboundView3, 提现) and the
 * record list (mboundView5, inside the refresh layout mboundView4) of a GreenTreasureViewModel, or an empty note (mboundView6).
 */
public abstract class ActGreenTreasureBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Returned by getViewModel; subclasses write it in setViewModel.
   */
  @Bindable
  protected GreenTreasureViewModel viewModel;

  protected ActGreenTreasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers titleBar as a child binding, so the rebinds it requests are routed through this
    // binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * A subclass stores the view model and schedules a rebind of the views.
   */
  public abstract void setViewModel(@Nullable GreenTreasureViewModel viewModel);

  @Nullable
  public GreenTreasureViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActGreenTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGreenTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view is not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActGreenTreasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGreenTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if act_green_treasure maps to a binding of this type; the component
    // argument is passed straight through.
    return (ActGreenTreasureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_green_treasure, root, attachToRoot, component);
  }

  @Deprecated
  public static ActGreenTreasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for an already inflated view.
    return (ActGreenTreasureBinding) bind(component, view, R.layout.act_green_treasure);
  }
}
