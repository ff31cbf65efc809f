/*
 * Holds the four views of the bottom list dialog layout as final fields. It offers static ways to
 * inflate that layout or to wrap an existing view of it. Each short form passes the default
 * component to its long form.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.R;

/**
 * View holder for R.layout.base_dialog_custome (Bottom list dialog, filled in by DialogUtils).
 */
public abstract class BaseDialogCustomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observed fields the subclass watches. The views come in the order
   * declared, and the subclass's arguments must follow it.
   */
  protected BaseDialogCustomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView tvCancel, TextView tvLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent given, the parent only supplies layout parameters.
    // inflateInternal returns the binding for the new root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_custome, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from one and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_custome, null, false, component);
  }

  public static BaseDialogCustomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogCustomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from base_dialog_custome, casting the binding found for that
    // layout.
    return (BaseDialogCustomeBinding)bind(component, view, R.layout.base_dialog_custome);
  }
}
