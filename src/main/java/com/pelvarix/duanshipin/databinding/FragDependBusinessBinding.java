/*
 * Declares the binding type for frag_depend_business, with public references to seven views and a
 * bindable DependBusinessViewModel. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills these fields through
 * the constructor and implements setViewModel.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.DependBusinessViewModel;

public abstract class FragDependBusinessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView locationView;

  /**
   * Written only by the subclass's setViewModel and read back through getViewModel, so it is null
   * until a view model is set.
   */
  @Bindable
  protected DependBusinessViewModel mViewModel;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount tells the base class
   * how many observable slots to manage.
   */
  protected FragDependBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView searchIcon, LinearLayout locationLayout,
      LinearLayout storeLayout, RecyclerView recyclerView, ImageView storeIcon,
      TextView locationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.searchIcon = searchIcon;
    this.locationLayout = locationLayout;
    this.storeLayout = storeLayout;
    this.recyclerView = recyclerView;
    this.storeIcon = storeIcon;
    this.locationView = locationView;
  }

  public abstract void setViewModel(@Nullable DependBusinessViewModel viewModel);

  @Nullable
  public DependBusinessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragDependBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragDependBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragDependBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_depend_business under root, attaching it if asked,
    // and returns the generated binding for it.
    return ViewDataBinding.<FragDependBusinessBinding>inflateInternal(inflater, R.layout.frag_depend_business, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragDependBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated with no parent layout params.
    return ViewDataBinding.<FragDependBusinessBinding>inflateInternal(inflater, R.layout.frag_depend_business, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragDependBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDependBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.frag_depend_business.
    return (FragDependBusinessBinding)bind(component, view, R.layout.frag_depend_business);
  }
}
