/*
 * Gives typed access to the title and confirm text views of the base_dialog_text layout through
 * final public fields. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.base_dialog_text. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent(). BaseDialogTextBindingImpl
 * supplies the views through the protected constructor and keeps the root to itself.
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

import cn.pelvarix.library.mvvmbase.R;

public abstract class BaseDialogTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * confirmText is received before titleText, and the subclass passes slots 2 and 1 in that order.
   */
  protected BaseDialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @NonNull
  public static BaseDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, provides layout params for the root. The root is added to the parent
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDialogTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_text, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_text, null, false, component);
  }

  @Deprecated
  public static BaseDialogTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from base_dialog_text.
    return (BaseDialogTextBinding)ViewDataBinding.bind(component, view, R.layout.base_dialog_text);
  }
}
