/*
 * Declares the typed view holder for the act_change_password layout. It exposes two edit fields,
 * an image toggle, a text label and the included title bar binding. It also holds the
 * SettingViewModel that the concrete subclass applies. The static inflate and bind methods all
 * resolve to the act_change_password layout, and the shorter ones use the default binding
 * component.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.SettingViewModel;

public abstract class ActChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText verifyInput;

  @NonNull
  public final ImageView seeToggle;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Only the subclass's setViewModel assigns it, so getViewModel returns null until then.
   */
  @Bindable
  protected SettingViewModel viewModel;

  protected ActChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput, EditText verifyInput, ImageView seeToggle,
      BaseLayoutAppTitlebarBinding titleBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.verifyInput = verifyInput;
    this.seeToggle = seeToggle;
    this.titleBar = titleBar;
    // Links the title bar as a child of this binding, so rebind requests from it go through this
    // one; it relies on titleBar already being assigned.
    setContainedBinding(titleBar);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; passing attachToRoot as true
    // adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_change_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_change_password, null, false, component);
  }

  @Deprecated
  public static ActChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated act_change_password root view, using
    // the given component.
    return (ActChangePasswordBinding)bind(component, view, R.layout.act_change_password);
  }
}
