/*
 * Declares the binding for the robot history item layout: ten public views (an image, the root
 * LinearLayout and eight TextViews) plus a bindable HistroyRobotBean. The static inflate and bind
 * methods create or attach the binding for layout_item_robot_hitstory. The short overloads pass
 * DataBindingUtil's default component to the long ones. The setter is abstract, so the concrete
 * subclass decides what setting a bean does.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.HistroyRobotBean;

public abstract class LayoutItemRobotHitstoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected HistroyRobotBean histroyRobotBean;

  /**
   * The subclass passes the views already cast, in this parameter order; unlike the other item
   * bindings, the root LinearLayout is kept as a public field.
   */
  protected LayoutItemRobotHitstoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout rootLayout, TextView tvTitle,
      TextView tvSubtitle, TextView tvAmount, TextView tvDate, TextView tvStatus, TextView tvReward,
      TextView tvCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvReward = tvReward;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  public abstract void setHistroyRobotBean(@Nullable HistroyRobotBean histroyRobotBean);

  @Nullable
  public HistroyRobotBean getHistroyRobotBean() {
    // Null until a bean has been set.
    return histroyRobotBean;
  }

  @NonNull
  public static LayoutItemRobotHitstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRobotHitstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRobotHitstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the returned binding holds the
    // views either way.
    return (LayoutItemRobotHitstoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_robot_hitstory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemRobotHitstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return (LayoutItemRobotHitstoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_robot_hitstory, null, false, component);
  }

  public static LayoutItemRobotHitstoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRobotHitstoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from layout_item_robot_hitstory.
    return (LayoutItemRobotHitstoryBinding)bind(component, view, R.layout.layout_item_robot_hitstory);
  }
}
