/*
 * Exposes typed references to the views of the base_dialog_layout_slide layout, including an
 * X5CoreWebView, along with the static entry points that create or attach them. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component and delegate to
 * the overloads that take one. Those pass the layout resource to ViewDataBinding, which returns
 * the concrete binding with these final fields set by the protected constructor.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.widget.webview.X5CoreWebView;

public abstract class BaseDialogLayoutSlideBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and is marked non-null, so a subclass
   * must pass all five views.
   */
  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final X5CoreWebView webSlide;

  protected BaseDialogLayoutSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChangeType, ProgressBar progressBar, TextView tvClose, TextView tvTitle,
      X5CoreWebView webSlide) {
    // _localFieldCount counts the observable fields the binding watches. The concrete subclass
    // passes 0, so no field listeners exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChangeType = tvChangeType;
    this.progressBar = progressBar;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.webSlide = webSlide;
  }

  @NonNull
  public static BaseDialogLayoutSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDialogLayoutSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogLayoutSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // made for it, typed by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_layout_slide, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogLayoutSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogLayoutSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_layout_slide, null, false, component);
  }

  @Deprecated
  public static BaseDialogLayoutSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding registered for the layout id and returns
    // the general type, hence the cast. The view must be the root of an inflated
    // base_dialog_layout_slide.
    return (BaseDialogLayoutSlideBinding)bind(component, view, R.layout.base_dialog_layout_slide);
  }
}
