/*
 * Abstract binding for the main activity layout that exposes the bottom comment view, the content
 * frame and the included bottom-button binding as public fields. The static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_main layout id. Where the caller gives no component they supply DataBindingUtil's
 * default, and they cast the generated subclass instance to this type.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final View bottomComment;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutItemBottomButtonBinding bottomButton;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomComment, FrameLayout flContent, LayoutItemBottomButtonBinding bottomButton) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomComment = bottomComment;
    this.flContent = flContent;
    this.bottomButton = bottomButton;
    // Links the included binding to this one so that its rebind requests are routed through the
    // parent.
    setContainedBinding(bottomButton);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the generated binding class from the layout id, so the cast matches
    // only for activity_main.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no parent layout params.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the given component; the public overloads supply the default one.
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, com.pelvarix.duanshipin.R.layout.activity_main);
  }
}
