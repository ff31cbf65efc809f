/*
 * Gives typed access to the views of the base_dialog_new_file layout: six of its views are held as
 * final public fields, and static factories either inflate the layout or attach to a root that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.base_dialog_new_file. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The views themselves are resolved by
 * BaseDialogNewFileBindingImpl, which hands them to the protected constructor.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public abstract class BaseDialogNewFileBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText fileNameEdit;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * The views arrive in a fixed parameter order that the subclass must follow. Each one is stored
   * once in a final field and is never reassigned.
   */
  protected BaseDialogNewFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, EditText fileNameEdit, LinearLayout rootLayout,
      TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.fileNameEdit = fileNameEdit;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static BaseDialogNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the inflated root. With attachToRoot true,
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDialogNewFileBinding bind(@NonNull View view) {
    // The view is expected to be the root of a base_dialog_new_file tree, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_new_file, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogNewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attach, so the root has no layout params until
    // a caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_new_file, null, false, component);
  }

  @Deprecated
  public static BaseDialogNewFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Most callers reach this through the one-argument bind, which passes the default component.
    return (BaseDialogNewFileBinding)ViewDataBinding.bind(component, view, R.layout.base_dialog_new_file);
  }
}
