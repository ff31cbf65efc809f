/*
 * Declares the public view fields and the view model slot for the act_auth layout: two EditTexts,
 * three ImageViews, two TextViews and the embedded title bar binding. A concrete subclass assigns
 * them and does the binding. The static inflate and bind methods obtain that subclass through
 * ViewDataBinding for R.layout.act_auth, and the shorter overloads pass the default binding
 * component to the overloads that take one explicitly.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.authen.AuthViewModel;

public abstract class ActAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final ImageView ivFrontCard;

  @NonNull
  public final ImageView ivBackCard;

  @NonNull
  public final ImageView ivHandheld;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvHint;

  /**
   * Only the subclass's setViewModel assigns this; getViewModel returns null until then.
   */
  @Bindable
  protected AuthViewModel viewModel;

  protected ActAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRealName, EditText etIdNumber, ImageView ivFrontCard, ImageView ivBackCard,
      ImageView ivHandheld, BaseLayoutAppTitlebarBinding titlebar, TextView tvSubmit,
      TextView tvHint) {
    // _localFieldCount is the number of observable slots the subclass will watch, which the base
    // class sizes its listener storage by.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRealName = etRealName;
    this.etIdNumber = etIdNumber;
    this.ivFrontCard = ivFrontCard;
    this.ivBackCard = ivBackCard;
    this.ivHandheld = ivHandheld;
    this.titlebar = titlebar;
    // Links the title bar to this binding as contained, so its rebinds follow this layout's.
    setContainedBinding(this.titlebar);
    this.tvSubmit = tvSubmit;
    this.tvHint = tvHint;
  }

  /**
   * The subclass stores the view model and must raise its dirty bit so the next binding pass reads
   * it.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates act_auth and returns its binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_auth, null, false, component);
  }

  public static ActAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from act_auth, since the binding is looked up for that
    // layout id.
    return (ActAuthBinding) ViewDataBinding.bind(component, view, R.layout.act_auth);
  }
}
