/*
 * Abstract binding for base_mining_status that exposes an image view, a LinearLayout and nine text
 * views as public final fields, which calling code sets directly. It declares no variables and no
 * included layouts, so it has no view model slot and no child bindings. The static factories call
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when the caller
 * gives none.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMiningStatusBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final LinearLayout llMiningSuc;

  @NonNull
  public final TextView tvChanSpeed;

  @NonNull
  public final TextView tvCountDowm;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvRobot;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  protected BaseMiningStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCha, LinearLayout llMiningSuc, TextView tvChanSpeed, TextView tvCountDowm,
      TextView tvFail, TextView tvFree, TextView tvFriend, TextView tvRobot, TextView tvStatus,
      TextView tvTitle, TextView tvTotal) {
    // No observed fields or children follow; the constructor only stores the views that the
    // subclass found by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCha = ivCha;
    this.llMiningSuc = llMiningSuc;
    this.tvChanSpeed = tvChanSpeed;
    this.tvCountDowm = tvCountDowm;
    this.tvFail = tvFail;
    this.tvFree = tvFree;
    this.tvFriend = tvFriend;
    this.tvRobot = tvRobot;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static BaseMiningStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseMiningStatusBinding bind(@NonNull View view) {
    // Wraps a view already inflated from base_mining_status, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseMiningStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework chooses the concrete binding by layout id, so the cast holds for
    // base_mining_status.
    return (BaseMiningStatusBinding) ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.base_mining_status, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMiningStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseMiningStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout params.
    return (BaseMiningStatusBinding) ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.base_mining_status, null, false, component);
  }

  @Deprecated
  public static BaseMiningStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The public bind overload routes here with the default component.
    return (BaseMiningStatusBinding) ViewDataBinding.bind(component, view, com.pelvarix.duanshipin.R.layout.base_mining_status);
  }
}
