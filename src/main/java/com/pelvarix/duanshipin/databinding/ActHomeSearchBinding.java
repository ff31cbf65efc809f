/*
 * Declares the typed view handle for the act_home_search layout. Its public final fields hold the
 * search bar, the title row, the back, search and clear icons and a frame container, and it also
 * has a bindable view-model slot. Callers obtain an instance only through the static inflate or
 * bind factories, which hand the layout id to ViewDataBinding. The framework then builds the
 * concrete subclass that fills these fields and implements setViewModel.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.HomeSearchViewModel;

public abstract class ActHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout lrTitle;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it as is and it stays
   * null until one is set.
   */
  @Bindable
  protected HomeSearchViewModel viewModel;

  /**
   * Called only by the concrete subclass, which passes the views it located in the inflated
   * layout; _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout frameLayout, ImageView ivBack, ImageView ivClear,
      ImageView ivSearch, LinearLayout linearSearch, LinearLayout lrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.linearSearch = linearSearch;
    this.lrTitle = lrTitle;
  }

  @NonNull
  public static ActHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, so this form differs from the
    // four-argument one only in not letting the caller pick the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_home_search, null, false, component);
  }

  public static ActHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from act_home_search, because the layout id
    // decides which binding class the framework creates.
    return (ActHomeSearchBinding)ViewDataBinding.bind(component, view, R.layout.act_home_search);
  }

  @Nullable
  public HomeSearchViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable HomeSearchViewModel viewModel);
}
