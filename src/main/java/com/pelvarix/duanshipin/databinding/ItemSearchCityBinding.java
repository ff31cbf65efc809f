/*
 * Declares the binding type for list item layout item_search_city. It exposes the city TextView as
 * a public final field, fixed at construction, and declares one bindable AreaBean variable. Static
 * factories inflate the layout or bind an existing view, and each short form supplies
 * DataBindingUtil's default component before delegating.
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
import com.pelvarix.duanshipin.bean.AreaBean;

public abstract class ItemSearchCityBinding extends ViewDataBinding {
  /**
   * Public so callers can set the city text themselves; the implementation's setArea writes
   * nothing to this view.
   */
  @NonNull
  public final TextView cityText;

  /**
   * Holds the last AreaBean given to setArea; getArea returns it, or null before any call.
   */
  @Bindable
  protected AreaBean area;

  /**
   * The TextView comes from slot 1 of the subclass's mapped bindings.
   */
  protected ItemSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
  }

  public abstract void setArea(@Nullable AreaBean area);

  @Nullable
  public AreaBean getArea() {
    return area;
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for R.layout.item_search_city through ViewDataBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_city, null, false, component);
  }

  public static ItemSearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchCityBinding)ViewDataBinding.bind(component, view, R.layout.item_search_city);
  }
}
