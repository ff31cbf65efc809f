/*
 * Base type for the address row binding: it exposes the two id'd views (a root LinearLayout and a
 * more ImageView), holds the bindable address and offers static ways to inflate or bind the
 * layout. The three-argument inflate, the one-argument inflate and bind without a component all
 * pass the default component to the deprecated overloads. Those overloads call ViewDataBinding
 * with the row's layout id. Subclasses must supply setAddress, which is what fills the field that
 * getAddress reads.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.XldAddressBean;

/**
 * Row of the address book (layout_item_xld_address): alias and address of one entry.
 */
public abstract class LayoutItemXldAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ImageView ivMore;

  @Bindable
  protected XldAddressBean address;

  protected LayoutItemXldAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView,
      ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.ivMore = ivMore;
  }

  public abstract void setAddress(@Nullable XldAddressBean address);

  @Nullable
  public XldAddressBean getAddress() {
    return address;
  }

  @NonNull
  public static LayoutItemXldAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemXldAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a parent
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemXldAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemXldAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemXldAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_xld_address, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutItemXldAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, hence the cast to this row's type.
    return (LayoutItemXldAddressBinding) bind(component, view, R.layout.layout_item_xld_address);
  }
}
