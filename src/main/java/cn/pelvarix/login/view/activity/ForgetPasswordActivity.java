/*
 * Screen for resetting a forgotten password. The layout binds to UserForgetViewModel, and this
 * class only turns the view model's password-toggle event into a change of the password field's
 * masking. The route annotation lets other screens open it by path.
 */
package cn.pelvarix.login.view.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.login.BR;
import cn.pelvarix.login.R;
import cn.pelvarix.login.databinding.UserloginActForgetPasswordBinding;
import cn.pelvarix.login.viewmodel.UserForgetViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Other screens open this page through this router path. UserLoginViewModel's
 * forgetPasswordCommand builds exactly this string.
 */
@Route(path = "/login/PagerForgetPassword")
public class ForgetPasswordActivity extends BaseActivity<UserloginActForgetPasswordBinding, UserForgetViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.userlogin_act_forget_password;
    }

    @Override
    public void initData() {
        super.initData();
        // A selected ivSee means etPassword shows plain text. Each event flips the icon and the
        // masking together, and the event payload is ignored.
        viewModel.passwordToggleEvent.observe(this, s -> {
            if (binding.ivSee.isSelected()) {
                binding.ivSee.setSelected(false);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // The caret is put back at the end of the text after the masking changes, so
                // typing goes on at the end.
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
