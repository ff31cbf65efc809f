/*
 * Declares the inviter row's views and its bindable InviterBean, plus static factories that
 * inflate or attach layout_item_inviter through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass passes the view references to the constructor and implements setInviterBean.
 * getInviterBean reads mInviterBean.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.InviterBean;

public abstract class LayoutItemInviterBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGroupLevel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewLine;

  /**
   * Null until the subclass's setter assigns it.
   */
  @Bindable
  protected InviterBean mInviterBean;

  /**
   * Parameters arrive in a different order from the field declarations (llNickName, llRoot, then
   * ivAvatar), so a subclass must pass the views in exactly this order. Swapping two TextView
   * arguments still compiles but wires up the wrong view.
   */
  protected LayoutItemInviterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNickName, LinearLayout llRoot, RoundImageView ivAvatar,
      TextView tvGroupLevel, TextView tvNumber, TextView tvTime, TextView tvVip, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNickName = llNickName;
    this.llRoot = llRoot;
    this.ivAvatar = ivAvatar;
    this.tvGroupLevel = tvGroupLevel;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.viewLine = viewLine;
  }

  public abstract void setInviterBean(@Nullable InviterBean inviterBean);

  @Nullable
  public InviterBean getInviterBean() {
    return mInviterBean;
  }

  @NonNull
  public static LayoutItemInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only takes layout parameters from root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_inviter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, nothing is attached and no parent layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_inviter, null, false, component);
  }

  public static LayoutItemInviterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemInviterBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the library's bind and casts the returned binding.
    return (LayoutItemInviterBinding)bind(component, view, R.layout.layout_item_inviter);
  }
}
