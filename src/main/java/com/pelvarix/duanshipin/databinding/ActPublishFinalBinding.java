/*
 * Exposes typed references to eleven views of the act_publish_final layout and to the
 * PublishFinalViewModel bound to it. Static factories inflate the layout or wrap a view that
 * already exists. ActPublishFinalBindingImpl resolves the views and passes them to the constructor
 * in a fixed order, so its argument order must match the parameter order here. Factories without a
 * binding component delegate to the component-taking overloads with DataBindingUtil's default
 * component; only those overloads name R.layout.act_publish_final.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.PublishFinalViewModel;

public abstract class ActPublishFinalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView localText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView videoPic;

  @Bindable
  protected PublishFinalViewModel viewModel;

  protected ActPublishFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView backImage, ImageView clearImage, LinearLayout backLayout,
      LinearLayout checkLayout, TextView localText, RecyclerView recyclerView, TextView countText,
      EditText titleEdit, TextView hintText, ImageView videoPic) {
    // The local field count is the number of observable slots the concrete binding can register;
    // ActPublishFinalBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.backLayout = backLayout;
    this.checkLayout = checkLayout;
    this.localText = localText;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.titleEdit = titleEdit;
    this.hintText = hintText;
    this.videoPic = videoPic;
  }

  /**
   * The implementation also schedules a rebind, so the count text and the click commands follow
   * the new model.
   */
  public abstract void setViewModel(@Nullable PublishFinalViewModel viewModel);

  @Nullable
  public PublishFinalViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActPublishFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_publish_final, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActPublishFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the returned root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_publish_final, null, false, _bindingComponent);
  }

  public static ActPublishFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPublishFinalBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Looks up the binding for an existing view inflated from act_publish_final rather than
    // inflating the layout again.
    return (ActPublishFinalBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.act_publish_final);
  }
}
