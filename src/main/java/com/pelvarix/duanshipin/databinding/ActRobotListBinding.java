/*
 * Typed handle to the act_robot_list layout. It exposes the included title bar and the
 * RobotViewModel the screen displays. Its static inflate and bind factories end in ViewDataBinding
 * calls with R.layout.act_robot_list. The concrete subclass implements setViewModel and the view
 * updates.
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
import com.pelvarix.duanshipin.viewModel.RobotViewModel;

public abstract class ActRobotListBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected RobotViewModel viewModel;

  /**
   * The title bar is registered as a contained binding so that its rebind requests pass through
   * this one.
   */
  protected ActRobotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RobotViewModel viewModel);

  @Nullable
  public RobotViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; the four-argument overload does the inflation.
   */
  @NonNull
  public static ActRobotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRobotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRobotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActRobotListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_robot_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActRobotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return (ActRobotListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_robot_list, null, false, bindingComponent);
  }

  public static ActRobotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRobotListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an act_robot_list layout. The cast assumes that the binding for
    // that layout id is this type.
    return (ActRobotListBinding)bind(bindingComponent, view, R.layout.act_robot_list);
  }
}
