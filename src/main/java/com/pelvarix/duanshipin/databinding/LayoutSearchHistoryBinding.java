/*
 * Data-binding base class for the layout_search_history layout, which shows one search-history
 * entry. It exposes the LinearLayouts llCha and rootLayout, a bindable String text, and static
 * factories that inflate the layout or bind an existing view and cast the result. Callers obtain
 * an instance, then call setText; the concrete subclass implements setText and writes the string
 * into its TextView. Each overload without a component argument delegates to its deprecated twin
 * with DataBindingUtil.getDefaultComponent().
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

public abstract class LayoutSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCha;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected String mText;

  protected LayoutSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCha, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCha = llCha;
    this.rootLayout = rootLayout;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root leaves it without
    // parent layout params.
    return (LayoutSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the view to a
    // parent itself.
    return (LayoutSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_history, null, false, component);
  }

  public static LayoutSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_search_history instead of creating a new one.
    return (LayoutSearchHistoryBinding)bind(component, view, R.layout.layout_search_history);
  }
}
