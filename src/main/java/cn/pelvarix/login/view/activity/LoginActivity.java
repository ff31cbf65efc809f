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
 * ARouter finds this page only by this exact path string.
 */
@Route(path = "/login/PagerLogin")
public class LoginActivity extends BaseActivity<UserloginActLoginBinding, UserLoginViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.userlogin_act_login;
    }

    @Override
    public void initData() {
        super.initData();
        // A selected eyeIcon means passwordInput shows plain text. Each event flips both together,
        // and the payload is ignored.
        viewModel.passwordToggleEvent.observeEvent(this, s -> {
            if (binding.eyeIcon.isSelected()) {
                binding.eyeIcon.setSelected(false);
                binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Swapping the transformation method moves the cursor to the start, so it is put
                // back at the end.
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            } else {
                binding.eyeIcon.setSelected(true);
                binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            }
        });
    }

    @Override
    public int initVariableId() {
        // The layout's data variable must be named viewModelId, or the ViewModel is never bound.
        return BR.viewModelId;
    }
}
