/*
 * Holds the single content TextView of the cost record row plus a bindable CostRecordBean, and
 * offers static factories that inflate or bind that layout. The view is set once by the
 * constructor. The bean is written through the abstract setBean, which a concrete subclass
 * implements, and read with getBean. The overloads without a component use DataBindingUtil's
 * default one and call the deprecated overloads, which cast the result.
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
import com.pelvarix.duanshipin.bean.CostRecordBean;

/**
 * Row of the cost record list (layout_item_contribute).
 */
public abstract class LayoutItemContributeBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentText;

  /**
   * This is an observable property. It stays null until setBean is called.
   */
  @Bindable
  protected CostRecordBean bean;

  /**
   * mContentText is stored as given. The other two arguments go unchanged to ViewDataBinding.
   */
  protected LayoutItemContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentText = mContentText;
  }

  /**
   * Null is accepted. The implementing subclass is responsible for storing the bean and requesting
   * a rebind.
   */
  public abstract void setBean(@Nullable CostRecordBean bean);

  @Nullable
  public CostRecordBean getBean() {
    return bean;
  }

  @NonNull
  public static LayoutItemContributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemContributeBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from layout_item_contribute.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemContributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.layout_item_contribute selects this binding, so the cast holds.
    return (LayoutItemContributeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_contribute, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutItemContributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemContributeBinding) bind(component, view, R.layout.layout_item_contribute);
  }
}
