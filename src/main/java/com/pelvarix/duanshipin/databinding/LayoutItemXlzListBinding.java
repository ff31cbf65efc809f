/*
 * Data-binding base class for the layout_item_xlz_list layout. It holds typed references to the
 * two TextViews tvTime and tvTitle and the bindable XlzItemBean, and offers static factories that
 * either inflate the layout or bind an already inflated view. Callers obtain an instance through
 * inflate or bind and then call setBean; the concrete subclass implements setBean and pushes the
 * bean into the views. Each overload without a component argument delegates to its deprecated
 * twin, passing DataBindingUtil.getDefaultComponent().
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
import com.pelvarix.duanshipin.bean.XlzItemBean;

public abstract class LayoutItemXlzListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected XlzItemBean mBean;

  protected LayoutItemXlzListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable XlzItemBean bean);

  @Nullable
  public XlzItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutItemXlzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemXlzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null the view gets no
    // parent layout params.
    return (LayoutItemXlzListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_xlz_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemXlzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemXlzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view is detached and must be added
    // by the caller.
    return (LayoutItemXlzListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_xlz_list, null, false, component);
  }

  public static LayoutItemXlzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemXlzListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from layout_item_xlz_list instead of inflating a new
    // one.
    return (LayoutItemXlzListBinding)bind(component, view, R.layout.layout_item_xlz_list);
  }
}
