/*
 * Abstract binding for the forget-password layout. It exposes the views that have ids, the
 * included title bar binding and the bound UserForgetViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.userlogin_act_forget_password, and the runtime
 * picks the concrete subclass through the module mapper by the root tag. The subclass passes in
 * the view references, which the constructor stores. The subclass also implements setViewModel,
 * which records dirty state and requests a rebind.
 */
package cn.pelvarix.login.databinding;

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
import cn.pelvarix.login.R;
import cn.pelvarix.login.viewmodel.UserForgetViewModel;

public abstract class UserloginActForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView tvReset;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected UserForgetViewModel mViewModel;

  protected UserloginActForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, EditText etPassword, ImageView ivSee,
      BaseLayoutAppTitlebarBinding titleBar, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.ivSee = ivSee;
    this.titleBar = titleBar;
    // Links the included title bar binding to this binding as its container before the remaining
    // field is stored.
    setContainedBinding(this.titleBar);
    this.tvReset = tvReset;
  }

  public abstract void setViewModel(@Nullable UserForgetViewModel viewModel);

  @Nullable
  public UserForgetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overloads that pass the default binding component to the deprecated variants
   * below.
   */
  @NonNull
  public static UserloginActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserloginActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserloginActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the forget-password layout into root, or detached when attachToRoot
    // is false, and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.userlogin_act_forget_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserloginActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.userlogin_act_forget_password, null, false, component);
  }

  public static UserloginActForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserloginActForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here reaches DataBinderMapperImpl.getDataBinder, which throws when the
    // view's tag does not match the forget-password layout.
    return (UserloginActForgetPasswordBinding)ViewDataBinding.bind(component, view, R.layout.userlogin_act_forget_password);
  }
}
