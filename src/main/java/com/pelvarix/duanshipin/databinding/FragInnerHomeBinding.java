/*
 * Declares the binding type for frag_inner_home, with twelve public view references and a bindable
 * HomeViewModel. These include a SmartRefreshLayout with a ClassicsFooter, a RecyclerView and an
 * ArcProgress. The static inflate and bind overloads pass R.layout.frag_inner_home to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the views through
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

import cn.pelvarix.library.mvvmbase.widget.ArcProgress;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FragInnerHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  /**
   * Holds the view model most recently given to the subclass's setViewModel; null before any is
   * set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * A subclass must pass all twelve views in exactly this order, and _localFieldCount goes
   * straight to the base class.
   */
  protected FragInnerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, ClassicsFooter footer, FrameLayout frameLayout, ImageView liveIcon,
      LinearLayout linearLayout, ArcProgress progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView moreIcon, TextView titleView,
      TextView subtitleView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.liveIcon = liveIcon;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.moreIcon = moreIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }

  /**
   * The subclass decides whether setting the view model flags or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragInnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the next use the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragInnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragInnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_inner_home under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragInnerHomeBinding>inflateInternal(inflater, R.layout.frag_inner_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragInnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<FragInnerHomeBinding>inflateInternal(inflater, R.layout.frag_inner_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_inner_home.
   */
  public static FragInnerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragInnerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed to R.layout.frag_inner_home.
    return (FragInnerHomeBinding)bind(component, view, R.layout.frag_inner_home);
  }
}
