/*
 * Holds the five views of a wallet record row plus a bindable XlcItemBean, and offers static
 * factories that inflate or bind that layout. The view fields are set once by the constructor that
 * a subclass calls. The item is written through the abstract setItem and read with getItem. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which cast the result.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.XlcItemBean;

/**
 * Row of a wallet record list (layout_item_xlc). XlcAdapter fills every view from the item and its wallet type.
 */
public abstract class LayoutItemXlcBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView detailImage;

  /**
   * This is an observable property. It stays null until setItem is called.
   */
  @Bindable
  protected XlcItemBean item;

  /**
   * Each view argument goes into the field of the same name, in order. The first two pass
   * unchanged to ViewDataBinding.
   */
  protected LayoutItemXlcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView amountText,
      TextView timeText,
      TextView flagText,
      ImageView detailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.flagText = flagText;
    this.detailImage = detailImage;
  }

  /**
   * Null is accepted. A concrete subclass stores the item and handles the rebind bookkeeping.
   */
  public abstract void setItem(@Nullable XlcItemBean item);

  @Nullable
  public XlcItemBean getItem() {
    // Returns the last value given to setItem, or null if it was never called.
    return item;
  }

  @NonNull
  public static LayoutItemXlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemXlcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the caller must attach getRoot().
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemXlcBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from layout_item_xlc.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemXlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_item_xlc selects this binding, so the cast to this type holds.
    return (LayoutItemXlcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_xlc, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutItemXlcBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the same layout id as inflate, so both routes yield the same binding type.
    return (LayoutItemXlcBinding) bind(component, view, R.layout.layout_item_xlc);
  }
}
