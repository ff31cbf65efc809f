/*
 * Abstract binding for frag_attention_fans that exposes a search EditText and a clear ImageView,
 * plus a bindable AttentionFansViewModel slot that is filled through the abstract setViewModel. It
 * has no included layouts, so it links no child bindings. The static factories inflate or bind
 * this layout through ViewDataBinding, using DataBindingUtil's default component when the caller
 * gives none.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.viewModel.AttentionFansViewModel;

public abstract class FragAttentionFansBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @Bindable
  protected AttentionFansViewModel mViewModel;

  protected FragAttentionFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear) {
    // Stores the views that the subclass looked up; the view model is not passed in here and comes
    // later through setViewModel.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
  }

  @NonNull
  public static FragAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragAttentionFansBinding bind(@NonNull View view) {
    // Wraps a view already inflated from frag_attention_fans.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AttentionFansViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the generated subclass, which is expected to store the model and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AttentionFansViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, and the result is cast to this
    // type.
    return (FragAttentionFansBinding) ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.frag_attention_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragAttentionFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return (FragAttentionFansBinding) ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.frag_attention_fans, null, false, component);
  }

  @Deprecated
  public static FragAttentionFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing frag_attention_fans view through the given component.
    return (FragAttentionFansBinding) ViewDataBinding.bind(component, view, com.pelvarix.duanshipin.R.layout.frag_attention_fans);
  }
}
