/*
 * Declares the binding for a row layout holding two text views and a RonuRecordBean variable, and
 * offers the static ways to obtain one. inflate creates the views from layout_item_ronu_record,
 * and bind wraps a view tree already built from it. The subclass implements setRonuRecord and
 * performs the view updates.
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

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.RonuRecordBean;

public abstract class LayoutItemRonuRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RonuRecordBean mRonuRecord;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * located, so this class only keeps them.
   */
  protected LayoutItemRonuRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setRonuRecord(@Nullable RonuRecordBean ronuRecord);

  @Nullable
  public RonuRecordBean getRonuRecord() {
    return mRonuRecord;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false, root only
   * supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static LayoutItemRonuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRonuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRonuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The cast holds only if inflateInternal builds a binding of this type for this layout id.
    return (LayoutItemRonuRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_ronu_record, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutItemRonuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutItemRonuRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_ronu_record, null, false, _bindingComponent);
  }

  /**
   * view must be the root of a tree inflated from layout_item_ronu_record; the default component
   * is used.
   */
  public static LayoutItemRonuRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRonuRecordBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutItemRonuRecordBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_item_ronu_record);
  }
}
