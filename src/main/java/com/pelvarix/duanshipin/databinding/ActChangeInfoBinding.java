/*
 * Declares the typed view holder for the act_change_info layout. It exposes the edit field, the
 * included title bar binding and the submit text. It also holds a ChangeViewModel, which the
 * concrete subclass pushes into the views. Callers get an instance through inflate or bind, and
 * each of these resolves to the act_change_info layout id, with the shorter overloads passing the
 * default binding component.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.authen.ChangeViewModel;

public abstract class ActChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView submitText;

  /**
   * Read by getViewModel; only the subclass's setViewModel writes it, so it stays null until a
   * model is supplied.
   */
  @Bindable
  protected ChangeViewModel viewModel;

  protected ActChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, BaseLayoutAppTitlebarBinding titleBar, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleBar = titleBar;
    // Registers the included title bar as a child of this binding, so rebind requests from the
    // title bar are routed through this one; it relies on titleBar having just been assigned.
    setContainedBinding(titleBar);
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable ChangeViewModel viewModel);

  @Nullable
  public ChangeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActChangeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActChangeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_change_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActChangeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_change_info, null, false, component);
  }

  @Deprecated
  public static ActChangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChangeInfoBinding)bind(component, view, R.layout.act_change_info);
  }
}
