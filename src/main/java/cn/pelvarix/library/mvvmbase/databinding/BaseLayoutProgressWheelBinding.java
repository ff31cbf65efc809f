/*
 * Gives typed access to base_layout_progress_wheel, whose only bound view is the ProgressWheel
 * exposed as progressWheel. The static inflate and bind factories delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.base_layout_progress_wheel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). BaseLayoutProgressWheelBindingImpl supplies the view.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.widget.mdui.ProgressWheel;

public abstract class BaseLayoutProgressWheelBinding extends ViewDataBinding {
  /**
   * This is the layout's root itself, because the subclass reads it from slot 0.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  protected BaseLayoutProgressWheelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static BaseLayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, its layout params apply to the wheel. The wheel is attached to the
    // parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLayoutProgressWheelBinding bind(@NonNull View view) {
    // The view is expected to be a ProgressWheel root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_progress_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates a detached wheel with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_progress_wheel, null, false, component);
  }

  @Deprecated
  public static BaseLayoutProgressWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The one-argument bind routes here with the default component.
    return (BaseLayoutProgressWheelBinding)ViewDataBinding.bind(component, view, R.layout.base_layout_progress_wheel);
  }
}
