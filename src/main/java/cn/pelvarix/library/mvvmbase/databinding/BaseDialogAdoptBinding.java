/*
 * Generated data binding base for the base_dialog_adopt layout, exposing its one view with an id
 * and the standard inflate and bind entry points. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which do the work.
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

/**
 * View holder for R.layout.base_dialog_adopt (Force-exit dialog, filled in by DialogUtils).
 */
public abstract class BaseDialogAdoptBinding extends ViewDataBinding {
  /**
   * Set once from the view with id tv_confirm, which the concrete class picks out when mapping the
   * inflated tree.
   */
  @NonNull
  public final TextView tvConfirm;

  protected BaseDialogAdoptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static BaseDialogAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.base_dialog_adopt and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_adopt, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogAdoptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_adopt, null, false, component);
  }

  public static BaseDialogAdoptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogAdoptBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds only for a view of
    // base_dialog_adopt.
    return (BaseDialogAdoptBinding)bind(component, view, R.layout.base_dialog_adopt);
  }
}
