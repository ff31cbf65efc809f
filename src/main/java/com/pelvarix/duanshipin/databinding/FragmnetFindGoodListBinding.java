/*
 * Declares the binding type for layout fragmnet_find_good_list and one bindable
 * FindGoodListViewModel. It exposes the layout's empty-state image and text, its
 * SmartRefreshLayout and its RecyclerView as public final fields. The view references arrive
 * through the constructor, so they are fixed for the life of the binding. Static factories inflate
 * the layout or bind an existing view, and each short form supplies DataBindingUtil's default
 * component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.FindGoodListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmnetFindGoodListBinding extends ViewDataBinding {
  /**
   * The empty image and text are exposed for callers to use; the implementation's executeBindings
   * never writes to them.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Each rebind gives the refresh layout and the list the view model's commands and adapter.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value given to setViewModel; it is null until one is set.
   */
  @Bindable
  protected FindGoodListViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the four views come
   * from its mapped bindings array.
   */
  protected FragmnetFindGoodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, TextView emptyText,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FindGoodListViewModel viewModel);

  @Nullable
  public FindGoodListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmnetFindGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetFindGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null, following LayoutInflater's rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_find_good_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmnetFindGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetFindGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_find_good_list, null, false, component);
  }

  /**
   * Binds an already inflated fragmnet_find_good_list view using the default component.
   */
  public static FragmnetFindGoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmnetFindGoodListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmnetFindGoodListBinding)ViewDataBinding.bind(component, view, R.layout.fragmnet_find_good_list);
  }
}
