/*
 * Exposes typed references to the views of the base_dialog_layout_captch layout, along with the
 * static entry points that create or attach them. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component. They then delegate to the overloads that
 * take one. Those overloads pass the layout resource to ViewDataBinding, which picks the concrete
 * binding for that layout and fills the final fields through the protected constructor.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public abstract class BaseDialogLayoutCaptchBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is marked non-null. A
   * subclass must therefore pass a real view for every id it maps.
   */
  @NonNull
  public final EditText etCaptchaImageCode;

  @NonNull
  public final ImageView ivGetVerify;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected BaseDialogLayoutCaptchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCaptchaImageCode, ImageView ivGetVerify, ProgressBar progressBar, TextView tvCancel,
      TextView tvClose, TextView tvConfirm, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding watches for changes. The
    // concrete subclass passes 0, so no listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptchaImageCode = etCaptchaImageCode;
    this.ivGetVerify = ivGetVerify;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogLayoutCaptchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view. With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDialogLayoutCaptchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogLayoutCaptchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // created for it, typed to this class by the caller's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_layout_captch, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogLayoutCaptchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogLayoutCaptchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_layout_captch, null, false, component);
  }

  @Deprecated
  public static BaseDialogLayoutCaptchBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding registered for the layout id and
    // returns the general type, hence the cast. The view must be the root of an inflated
    // base_dialog_layout_captch.
    return (BaseDialogLayoutCaptchBinding)bind(component, view, R.layout.base_dialog_layout_captch);
  }
}
