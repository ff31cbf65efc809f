/*
 * Declares the views of a payment screen and provides static inflate and bind entry points. The
 * views are two option rows, each holding a checkbox, plus an amount text, a save button and an
 * included title bar. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.act_ayth_pay. The non-deprecated overloads supply
 * DataBindingUtil's default component. A concrete subclass fills the final fields through the
 * protected constructor.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;

public abstract class ActAythPayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkWechat;

  @NonNull
  public final CheckBox checkAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView tvMoney;

  protected ActAythPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkWechat, CheckBox checkAlipay, LinearLayout llWechat, LinearLayout llAlipay,
      BaseLayoutAppTitlebarBinding titleBar, TextView btnSave, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkWechat = checkWechat;
    this.checkAlipay = checkAlipay;
    this.llWechat = llWechat;
    this.llAlipay = llAlipay;
    this.titleBar = titleBar;
    // Links the included title-bar binding to this one as its container, so the title bar is
    // handled as a child of this binding.
    setContainedBinding(this.titleBar);
    this.btnSave = btnSave;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActAythPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActAythPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAythPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated view is added to root, and
    // with false root only supplies layout parameters if it is not null.
    return ViewDataBinding.<ActAythPayBinding>inflateInternal(inflater, R.layout.act_ayth_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActAythPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAythPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActAythPayBinding>inflateInternal(inflater, R.layout.act_ayth_pay, null, false, component);
  }

  @Deprecated
  public static ActAythPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from act_ayth_pay.
    return (ActAythPayBinding) ViewDataBinding.bind(component, view, R.layout.act_ayth_pay);
  }
}
