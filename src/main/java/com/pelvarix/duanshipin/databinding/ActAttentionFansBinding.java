/*
 * Declares the public view fields, two count TextViews, a FrameLayout and the embedded title bar
 * binding, along with the view model slot for the attention and fans layout. A concrete subclass
 * fills these in and performs the binding. The static inflate and bind methods obtain that
 * subclass through ViewDataBinding for R.layout.act_attention_fans, and the shorter overloads pass
 * the default component on.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.AttentionFansViewModel;

public abstract class ActAttentionFansBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebar;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvFansCount;

  /**
   * Only the subclass's setViewModel assigns this field; getViewModel returns it, or null until
   * one is set.
   */
  @Bindable
  protected AttentionFansViewModel viewModel;

  protected ActAttentionFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, BaseLayoutAppTitlebarBinding titlebar, TextView tvAttentionCount,
      TextView tvFansCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titlebar = titlebar;
    // Registers the title bar as contained, so its pending bindings are handled through this
    // binding.
    setContainedBinding(this.titlebar);
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
  }

  /**
   * Implementations must set the view model dirty bit so the next pass re-reads both count texts.
   */
  public abstract void setViewModel(@Nullable AttentionFansViewModel viewModel);

  @Nullable
  public AttentionFansViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAttentionFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_attention_fans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, for the caller to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_attention_fans, null, false, component);
  }

  public static ActAttentionFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAttentionFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_attention_fans and casts the returned binding to this
    // type.
    return (ActAttentionFansBinding) ViewDataBinding.bind(component, view, R.layout.act_attention_fans);
  }
}
