/*
 * Declares the binding type for list item layout item_daily_gold. Its single bindable variable is
 * one AdGameDailyGoldListBean entry nested under AdBonusRecordBean.DailtGoldBean. The subclass
 * turns that entry into the row's text and image on each rebind. Static factories inflate the
 * layout or bind an existing view, and each short form supplies DataBindingUtil's default
 * component.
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

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.AdBonusRecordBean;

public abstract class ItemDailyGoldBinding extends ViewDataBinding {
  /**
   * Set through setGoldItem; it is null until an entry is bound.
   */
  @Bindable
  protected AdBonusRecordBean.DailtGoldBean.AdGameDailyGoldListBean goldItem;

  /**
   * The row's views are not exposed here; the subclass holds them in private fields.
   */
  protected ItemDailyGoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoldItem(@Nullable AdBonusRecordBean.DailtGoldBean.AdGameDailyGoldListBean goldItem);

  @Nullable
  public AdBonusRecordBean.DailtGoldBean.AdGameDailyGoldListBean getGoldItem() {
    return goldItem;
  }

  /**
   * When a parent is given with attachToRoot false, the row takes its layout params from that
   * parent without being added to it.
   */
  @NonNull
  public static ItemDailyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_gold, null, false, component);
  }

  public static ItemDailyGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout resolves to this binding type.
    return (ItemDailyGoldBinding)ViewDataBinding.bind(component, view, R.layout.item_daily_gold);
  }
}
