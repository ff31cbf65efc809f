/*
 * Typed view handle for the act_input layout, exposing the comment text field, the send icon and
 * an inner root view as public final fields. It declares no bindable variables. Instances come
 * only from the static inflate and bind factories, which pass the layout id to ViewDataBinding and
 * receive the framework-built subclass.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

public abstract class ActInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  /**
   * Typed as a plain View, so callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View llRootView;

  protected ActInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivSend, View llRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.llRootView = llRootView;
  }

  @NonNull
  public static ActInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_input, null, false, component);
  }

  public static ActInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view came from a different layout, since the layout id picks
    // the binding class.
    return (ActInputBinding)ViewDataBinding.bind(component, view, R.layout.act_input);
  }
}
