/*
 * Typed view handle for the act_mime_name_card layout. Its public final fields expose an image, a
 * linear container, three text labels, a ViewPager and an included title-bar binding, alongside a
 * bindable MimeNameCardViewModel slot. The framework-built subclass passes the located views to
 * the constructor, which also registers the title bar as a child binding. Instances come from the
 * static inflate and bind factories keyed by the layout id, and the model is set through the
 * abstract setViewModel.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.MimeNameCardViewModel;

public abstract class ActMimeNameCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * An included layout's binding rather than a View, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView labelPrimary;

  @NonNull
  public final TextView labelSecondary;

  @NonNull
  public final TextView labelTertiary;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs; getViewModel returns this value as is.
   */
  @Bindable
  protected MimeNameCardViewModel viewModel;

  /**
   * Called by the concrete subclass with views taken from the slots that mapBindings filled;
   * _localFieldCount sizes the base class's observable tracking.
   */
  protected ActMimeNameCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout linearLayout, BaseLayoutAppTitlebarBinding titleBar,
      TextView labelPrimary, TextView labelSecondary, TextView labelTertiary, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.linearLayout = linearLayout;
    this.titleBar = titleBar;
    // Registered as a child binding right after assignment, so this parent's rebinding and
    // lifecycle reach the title bar.
    setContainedBinding(this.titleBar);
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.labelTertiary = labelTertiary;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActMimeNameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so only the component choice differs from the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMimeNameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the framework construct the matching concrete binding; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_mime_name_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActMimeNameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMimeNameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_mime_name_card, null, false, component);
  }

  public static ActMimeNameCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMimeNameCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from act_mime_name_card.
    return (ActMimeNameCardBinding)ViewDataBinding.bind(component, view, R.layout.act_mime_name_card);
  }

  @Nullable
  public MimeNameCardViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract so that the concrete subclass decides how a new model marks its bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MimeNameCardViewModel viewModel);
}
