/*
 * Exposes typed references to the four text views of the base_dialog_layout_logout layout, along
 * with the static entry points that create or attach them. The inflate and bind overloads without
 * a component supply DataBindingUtil's default component and delegate to the overloads that take
 * one. Those pass the layout resource to ViewDataBinding, which returns the concrete binding whose
 * fields the protected constructor fills.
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

public abstract class BaseDialogLayoutLogoutBinding extends ViewDataBinding {
  /**
   * Each text view field is assigned once, in the constructor, and is marked non-null, so a
   * subclass must supply all four views.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected BaseDialogLayoutLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    // _localFieldCount counts the observable fields the binding watches. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogLayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDialogLayoutLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogLayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // made for it, typed by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_layout_logout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogLayoutLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogLayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_layout_logout, null, false, component);
  }

  @Deprecated
  public static BaseDialogLayoutLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for the layout id and returns the
    // general type, hence the cast. The view must be the root of an inflated
    // base_dialog_layout_logout.
    return (BaseDialogLayoutLogoutBinding)bind(component, view, R.layout.base_dialog_layout_logout);
  }
}
