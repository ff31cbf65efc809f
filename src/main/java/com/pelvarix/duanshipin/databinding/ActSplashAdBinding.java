/*
 * Declares the typed view of act_splash_ad, the container FrameLayout, plus static helpers that
 * inflate the layout or bind an existing view. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.act_splash_ad and cast the result to this
 * type.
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
import com.pelvarix.duanshipin.R;

/**
 * Full-screen splash ad (act_splash_ad): the ad is shown inside container.
 */
public abstract class ActSplashAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is the number of observables a concrete binding watches; container is handed
   * in already located.
   */
  protected ActSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActSplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActSplashAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the layout's registered binding is an ActSplashAdBinding.
    // attachToRoot decides whether the new tree is added to root.
    return (ActSplashAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_splash_ad, root, attachToRoot, component);
  }

  @Deprecated
  public static ActSplashAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSplashAdBinding) bind(component, view, R.layout.act_splash_ad);
  }
}
