/*
 * Abstract binding for the speed dialog layout, which declares no variables. inflate and bind
 * resolve to a concrete binding through ViewDataBinding, and the layout id passed in picks the
 * matching implementation. The shorter forms supply DataBindingUtil's default component, while the
 * deprecated forms take one explicitly.
 */
package com.example.lib_upload_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_upload_video.R;

public abstract class UploadvideoDialogSpeedBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observables the subclass tracks; the implementation passes
   * 0.
   */
  protected UploadvideoDialogSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UploadvideoDialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UploadvideoDialogSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadvideoDialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates uploadvideo_dialog_speed and returns the binding generated for it,
    // which is why the cast is made.
    return (UploadvideoDialogSpeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uploadvideo_dialog_speed, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static UploadvideoDialogSpeedBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (UploadvideoDialogSpeedBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.uploadvideo_dialog_speed);
  }
}
