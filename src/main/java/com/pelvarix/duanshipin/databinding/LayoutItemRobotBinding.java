/*
 * Declares the binding for the robot list item layout: three public TextViews reachable by id and
 * a bindable RobotListEntity that subclasses set. The inflate and bind factories mirror each
 * other. The short forms supply DataBindingUtil's default component, and the long forms call
 * ViewDataBinding for the layout_item_robot resource.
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

import cn.pelvarix.library.mvvmbase.poje.RobotListEntity;

import com.pelvarix.duanshipin.R;

public abstract class LayoutItemRobotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected RobotListEntity mRobotListEntity;

  /**
   * Only these three views are exposed publicly; the subclass keeps the layout's bound views in
   * private fields.
   */
  protected LayoutItemRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConversion, TextView tvHistory, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConversion = tvConversion;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
  }

  public abstract void setRobotListEntity(@Nullable RobotListEntity robotListEntity);

  @Nullable
  public RobotListEntity getRobotListEntity() {
    // Null until setRobotListEntity has been called.
    return mRobotListEntity;
  }

  @NonNull
  public static LayoutItemRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemRobotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_robot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return (LayoutItemRobotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_robot, null, false, component);
  }

  public static LayoutItemRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRobotBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from layout_item_robot.
    return (LayoutItemRobotBinding)bind(component, view, R.layout.layout_item_robot);
  }
}
