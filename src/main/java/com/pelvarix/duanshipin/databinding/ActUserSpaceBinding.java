/*
 * Abstract binding for the act_user_space layout: it holds the layout's two RecyclerViews, refresh
 * layout, avatar image, four TextViews and the included title bar binding, plus a bindable
 * UserSpaceViewModel. The static inflate and bind methods create or attach a binding for
 * R.layout.act_user_space and cast the result to this type, while a generated subclass supplies
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.UserSpaceViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActUserSpaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundImageView avatarImage;

  /**
   * Binding of the included title bar layout, registered as contained in the constructor.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebarBinding;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected UserSpaceViewModel viewModel;

  /**
   * Receives views already located by the subclass from the inflated layout and stores them in the
   * final fields.
   */
  protected ActUserSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewSecond, SmartRefreshLayout refreshLayout,
      RoundImageView avatarImage, BaseLayoutAppTitlebarBinding titlebarBinding, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewSecond = recyclerViewSecond;
    this.refreshLayout = refreshLayout;
    this.avatarImage = avatarImage;
    this.titlebarBinding = titlebarBinding;
    // Marks the title bar binding as owned by this one so the two are handled together.
    setContainedBinding(this.titlebarBinding);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  public abstract void setViewModel(@Nullable UserSpaceViewModel viewModel);

  @Nullable
  public UserSpaceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActUserSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActUserSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActUserSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActUserSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (ActUserSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_space, null, false, component);
  }

  public static ActUserSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that must already be inflated from act_user_space, since the layout id is
    // fixed here.
    return (ActUserSpaceBinding)bind(component, view, R.layout.act_user_space);
  }
}
