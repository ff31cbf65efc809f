/*
 * Holds typed references to the views of the act_publish layout and to the PublishVideoViewModel
 * bound to it. Static factories either inflate that layout or attach to a view that is already
 * inflated. The constructor only stores the views it is given; ActPublishBindingImpl looks them up
 * and then calls it. Each inflate or bind overload that takes no component falls through to the
 * one that takes DataBindingUtil's default component. Only those component-taking overloads name
 * R.layout.act_publish.
 */
package com.pelvarix.duanshipin.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.PublishVideoViewModel;
import com.example.lib_upload_video.widget.qiniuyun.SectionProgressBar;

public abstract class ActPublishBinding extends ViewDataBinding {
  @NonNull
  public final SectionProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final View videosView;

  @NonNull
  public final View recordButton;

  @Bindable
  protected PublishVideoViewModel viewModel;

  protected ActPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionProgressBar progressBar, RecyclerView recyclerView, GLSurfaceView glSurfaceView,
      View videosView, View recordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.glSurfaceView = glSurfaceView;
    this.videosView = videosView;
  }

  /**
   * ActPublishBindingImpl implements this and also marks the view model bit dirty, so the five
   * click commands are attached again.
   */
  public abstract void setViewModel(@Nullable PublishVideoViewModel viewModel);

  @Nullable
  public PublishVideoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root still supplies layout parameters, but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_publish, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_publish, null, false, _bindingComponent);
  }

  public static ActPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPublishBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActPublishBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.act_publish);
  }
}
