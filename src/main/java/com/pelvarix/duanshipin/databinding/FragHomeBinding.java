/*
 * Declares the binding type for frag_home, exposing five views and a HomeViewModel property. The
 * static inflate and bind overloads pass R.layout.frag_home to ViewDataBinding, which returns the
 * concrete subclass that fills these fields through the constructor.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.HomeViewModel;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView attentionView;

  @NonNull
  public final TextView recommendView;

  @NonNull
  public final TextView liveView;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until that runs.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view parameters must arrive in this order, since the subclass passes its mapped views by
   * position.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView searchIcon, TextView attentionView,
      TextView recommendView, TextView liveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.searchIcon = searchIcon;
    this.attentionView = attentionView;
    this.recommendView = recommendView;
    this.liveView = liveView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_home under root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_home instead of creating a new one.
   */
  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses the frag_home layout id.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
