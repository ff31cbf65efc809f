/*
 * Login screen. It uses the userlogin_act_login layout and binds UserLoginViewModel under
 * BR.viewModel. Apart from that wiring, its only logic shows or hides the password field when the
 * view model fires its toggle event.
 */
package cn.pelvarix.login.view.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.login.BR;
import cn.pelvarix.login.R;
import cn.pelvarix.login.databinding.UserloginActLoginBinding;
import cn.pelvarix.login.viewmodel.UserLoginViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * UserLoginViewModel routes to main, register and forget-password pages by path. This path is how
 * other code reaches the login screen.
 */
@Route(path = "/login/PagerLogin")
public class LoginActivity extends BaseActivity<UserloginActLoginBinding, UserLoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.userlogin_act_login;
    }

    @Override
    public void initData() {
        super.initData();
        // A selected ivSee means etPassword shows plain text. Each event flips both together,
        // and the payload is ignored.
        viewModel.passwordToggleEvent.observe(this, s -> {
            if (binding.ivSee.isSelected()) {
                binding.ivSee.setSelected(false);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // After the transformation method changes, the caret is moved back to the end of
                // the entered text.
                binding.etPassword.setSelection(binding.etPassword.getText().length());
            } else {
                binding.ivSee.setSelected(true);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etPassword.setSelection(binding.etPassword.getText().length());
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
