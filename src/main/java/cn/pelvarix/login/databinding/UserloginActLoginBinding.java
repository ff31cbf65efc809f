/*
 * Abstract binding for the login layout. It exposes the account and password inputs, the eye icon,
 * the included title bar binding, tvLogin and the bound UserLoginViewModel. The static inflate and
 * bind overloads all pass R.layout.userlogin_act_login to ViewDataBinding, which resolves the
 * concrete UserloginActLoginBindingImpl through the module mapper. The subclass implements
 * setViewModel, which stores the model and schedules a rebind.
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
import cn.pelvarix.login.viewmodel.UserLoginViewModel;

public abstract class UserloginActLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView tvLogin;

  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected UserLoginViewModel mViewModel;

  protected UserloginActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, ImageView ivSee, BaseLayoutAppTitlebarBinding titleBar,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivSee = ivSee;
    this.titleBar = titleBar;
    // Registers the included title bar binding with this binding as its container.
    setContainedBinding(this.titleBar);
    this.tvLogin = tvLogin;
  }

  public abstract void setViewModel(@Nullable UserLoginViewModel viewModel);

  @Nullable
  public UserLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads differ only in filling in the default binding component.
   */
  @NonNull
  public static UserloginActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserloginActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserloginActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the login layout into root, or detached when attachToRoot is false, and returns the
    // binding built for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.userlogin_act_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserloginActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the layout is never attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.userlogin_act_login, null, false, component);
  }

  public static UserloginActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserloginActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag is not the login layout tag, so the cast only ever sees
    // a login binding.
    return (UserloginActLoginBinding)ViewDataBinding.bind(component, view, R.layout.userlogin_act_login);
  }
}
