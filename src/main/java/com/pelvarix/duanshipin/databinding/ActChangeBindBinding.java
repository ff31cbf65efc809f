/*
 * Declares the views and variable of a change-binding form and provides static inflate and bind
 * entry points. The views are three EditTexts and an included title bar, and the variable is a
 * bindable ChangeViewModel. All entry points resolve to inflateInternal or ViewDataBinding.bind
 * for R.layout.act_change_bind. The short overloads supply DataBindingUtil's default component.
 * Subclasses implement setViewModel, which stores the model in mViewModel and schedules the view
 * updates.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ChangeViewModel;

public abstract class ActChangeBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final EditText etVerifySecond;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @Bindable
  protected ChangeViewModel mViewModel;

  protected ActChangeBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, EditText etVerify, EditText etVerifySecond,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etVerify = etVerify;
    this.etVerifySecond = etVerifySecond;
    this.titleBar = titleBar;
    // Links the title-bar binding to this one as its container, so it is handled as a child
    // binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActChangeBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ChangeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChangeViewModel viewModel);

  @Deprecated
  @NonNull
  public static ActChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters when it is not null.
    return ViewDataBinding.<ActChangeBindBinding>inflateInternal(inflater, R.layout.act_change_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActChangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActChangeBindBinding>inflateInternal(inflater, R.layout.act_change_bind, null, false, component);
  }

  @Deprecated
  public static ActChangeBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from act_change_bind.
    return (ActChangeBindBinding) ViewDataBinding.bind(component, view, R.layout.act_change_bind);
  }
}
