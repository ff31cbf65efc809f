/*
 * Registration screen bound to UserRegisterViewModel. It wires two view-model events to two input
 * fields. Each event flips the masking of one field between password dots and plain text, and
 * marks the state on its own icon.
 */
package cn.pelvarix.login.view.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.login.BR;
import cn.pelvarix.login.R;
import cn.pelvarix.login.databinding.UserloginActRegisterBinding;
import cn.pelvarix.login.viewmodel.UserRegisterViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * UserLoginViewModel's registerCommand navigates to this same path string.
 */
@Route(path = "/login/PagerRegister")
public class RegisterActivity extends BaseActivity<UserloginActRegisterBinding, UserRegisterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.userlogin_act_register;
    }

    @Override
    public void initData() {
        super.initData();
        // Each phoneClearEvent toggles etPhone between masked and plain text. A selected ivSee
        // means plain text is currently shown. The payload is ignored.
        viewModel.phoneClearEvent.observe(this, s -> {
            if (binding.ivSee.isSelected()) {
                binding.ivSee.setSelected(false);
                binding.etPhone.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Places the caret after the last character once the masking has changed.
                binding.etPhone.setSelection(binding.etPhone.getText().length());
            } else {
                binding.ivSee.setSelected(true);
                binding.etPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etPhone.setSelection(binding.etPhone.getText().length());
            }
        });

        // Works like the handler above, but for etCode, with ivTransSee as its state icon.
        // Selected means the code is shown as plain text.
        viewModel.inviteCodeClearEvent.observe(this, s -> {
            if (binding.ivTransSee.isSelected()) {
                binding.ivTransSee.setSelected(false);
                binding.etCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etCode.setSelection(binding.etCode.getText().length());
            } else {
                binding.ivTransSee.setSelected(true);
                binding.etCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etCode.setSelection(binding.etCode.getText().length());
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
