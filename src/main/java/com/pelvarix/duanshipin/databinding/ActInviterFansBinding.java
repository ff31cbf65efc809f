/*
 * Typed handle for the act_inviter_fans layout, whose only public view field is an included
 * title-bar binding; the refresh list and the empty view are bound in the concrete subclass. A
 * nullable InviterViewModel is the single bindable variable. It is read back through getViewModel
 * and supplied through the abstract setViewModel that the subclass implements. Instances come from
 * the static inflate and bind factories, keyed by the layout id.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.honor.InviterViewModel;

public abstract class ActInviterFansBinding extends ViewDataBinding {
  /**
   * The included title bar is its own binding object, not a View, so callers reach its views
   * through that binding's fields.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected InviterViewModel viewModel;

  protected ActInviterFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the title bar as a child binding so that lifecycle and rebinding from this parent
    // reach it.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActInviterFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInviterFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_inviter_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActInviterFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInviterFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_inviter_fans, null, false, component);
  }

  public static ActInviterFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInviterFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActInviterFansBinding)ViewDataBinding.bind(component, view, R.layout.act_inviter_fans);
  }

  @Nullable
  public InviterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass implementation marks the view model dirty and requests a rebind, so calling this
   * is enough to refresh the refresh layout, the list and the visibilities.
   */
  public abstract void setViewModel(@Nullable InviterViewModel viewModel);
}
