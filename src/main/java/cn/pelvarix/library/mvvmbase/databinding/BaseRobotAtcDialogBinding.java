/*
 * Gives typed access to base_robot_atc_dialog, exposing a close image and the title, status, fail,
 * cancel and confirm text views as final public fields. The static inflate and bind factories
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.base_robot_atc_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). BaseRobotAtcDialogBindingImpl resolves the six views and
 * calls the protected constructor, and the root layout is not exposed here.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public abstract class BaseRobotAtcDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView failText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * The six views come in a fixed order that the subclass's casts must match. Each is stored once
   * in a final field.
   */
  protected BaseRobotAtcDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView cancelText, TextView confirmText, TextView failText,
      TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.failText = failText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @NonNull
  public static BaseRobotAtcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. With true, the inflated
    // root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseRobotAtcDialogBinding bind(@NonNull View view) {
    // The view should be the root of a base_robot_atc_dialog tree, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRobotAtcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_robot_atc_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRobotAtcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRobotAtcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root stays detached with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_robot_atc_dialog, null, false, component);
  }

  @Deprecated
  public static BaseRobotAtcDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This is reached from the one-argument bind with the default component.
    return (BaseRobotAtcDialogBinding)ViewDataBinding.bind(component, view, R.layout.base_robot_atc_dialog);
  }
}
