/*
 * Holds the eleven views of the robot exchange dialog as final public fields: one EditText, one
 * ImageView and nine TextViews. It builds itself either by inflating base_dialog_exchange_robot or
 * by wrapping a view already inflated from it. The shorter inflate and bind forms fill in
 * DataBindingUtil's default component and call the longer ones, which do the work.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

/**
 * View holder for R.layout.base_dialog_exchange_robot (Robot exchange dialog, filled in by DialogUtils).
 */
public abstract class BaseDialogExchangeRobotBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTranspassword;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvXuzhifu;

  @NonNull
  public final TextView tvYaoqiu;

  @NonNull
  public final TextView tvYouxiaoqi;

  @NonNull
  public final TextView tvYujichanneng;

  @NonNull
  public final TextView tvZuida;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in this exact position: nine of them share the type TextView, so a swap among them would still
   * compile.
   */
  protected BaseDialogExchangeRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTranspassword, ImageView ivCha, TextView tvConfirm, TextView tvInfo, TextView tvName, TextView tvRate, TextView tvXuzhifu, TextView tvYaoqiu, TextView tvYouxiaoqi, TextView tvYujichanneng, TextView tvZuida) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTranspassword = etTranspassword;
    this.ivCha = ivCha;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvXuzhifu = tvXuzhifu;
    this.tvYaoqiu = tvYaoqiu;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.tvYujichanneng = tvYujichanneng;
    this.tvZuida = tvZuida;
  }

  @NonNull
  public static BaseDialogExchangeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new root to root and still returns the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogExchangeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_exchange_robot, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogExchangeRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogExchangeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and without a parent's layout parameters, so
    // the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_exchange_robot, null, false, component);
  }

  public static BaseDialogExchangeRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogExchangeRobotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for this layout id from the given view.
    return (BaseDialogExchangeRobotBinding)bind(component, view, R.layout.base_dialog_exchange_robot);
  }
}
