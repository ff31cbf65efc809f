/*
 * Declares the data-binding class for the uploadvideo_act_edit_video layout. It exposes the bottom
 * list view, frame layout, menu layout, GL surface view and included title-bar binding as final
 * fields, plus a bindable EditVideoViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the shorter
 * overloads supply DataBindingUtil's default component. setViewModel is abstract and is left to a
 * concrete subclass.
 */
package com.example.lib_upload_video.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.example.lib_upload_video.R;
import com.example.lib_upload_video.viewModel.EditVideoViewModel;
import com.example.lib_upload_video.widget.ListBottomView;

public abstract class UploadvideoActEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final ListBottomView bottomView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebarBinding;

  /**
   * Written through the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected EditVideoViewModel viewModel;

  protected UploadvideoActEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListBottomView bottomView, FrameLayout frameLayout, LinearLayout menuLayout,
      GLSurfaceView glSurfaceView, BaseLayoutAppTitlebarBinding titlebarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.frameLayout = frameLayout;
    this.menuLayout = menuLayout;
    this.glSurfaceView = glSurfaceView;
    this.titlebarBinding = titlebarBinding;
    // Registers the included title-bar binding as contained in this one.
    setContainedBinding(this.titlebarBinding);
  }

  @NonNull
  public static UploadvideoActEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root and attachToRoot
    // are passed straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadvideoActEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from uploadvideo_act_edit_video instead of inflating a new one.
   */
  public static UploadvideoActEditVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public EditVideoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable EditVideoViewModel viewModel);

  @Deprecated
  @NonNull
  public static UploadvideoActEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (UploadvideoActEditVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uploadvideo_act_edit_video, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UploadvideoActEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching.
    return (UploadvideoActEditVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uploadvideo_act_edit_video, null, false, _bindingComponent);
  }

  @Deprecated
  public static UploadvideoActEditVideoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (UploadvideoActEditVideoBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.uploadvideo_act_edit_video);
  }
}
