/*
 * Declares the binding type for activity_auth_audit, exposing an image, two text views and the
 * included title bar's binding as final fields that the constructor sets once. It declares no
 * bindable variable. The static inflate and bind overloads pass R.layout.activity_auth_audit to
 * ViewDataBinding and cast the result; those without a component use DataBindingUtil's default
 * component.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;

public abstract class ActivityAuthAuditBinding extends ViewDataBinding {

  @NonNull
  public final ImageView authImage;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  protected ActivityAuthAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authImage, BaseLayoutAppTitlebarBinding titlebar, TextView statusText,
      TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authImage = authImage;
    this.titlebar = titlebar;
    // Registers this binding as the container of the included title bar binding, right after the
    // field is assigned.
    setContainedBinding(this.titlebar);
    this.statusText = statusText;
    this.remarkText = remarkText;
  }

  @NonNull
  public static ActivityAuthAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAuthAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must attach it.
    return (ActivityAuthAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_audit, null, false, component);
  }

  @Deprecated
  public static ActivityAuthAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthAuditBinding)bind(component, view, R.layout.activity_auth_audit);
  }
}
