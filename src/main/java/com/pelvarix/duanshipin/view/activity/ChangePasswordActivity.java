/*
 * Sets a new password. A view.Flag of "1" picks the login-password title, and any other value,
 * null included, picks the transaction-password title. The flag and the stored account both go to
 * the view model. captchaDialogEvent switches the password between hidden and plain text, and
 * finishEvent sends the typed password and verification code to changePassword.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.ui.EdittextUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActChangePasswordBinding;
import com.pelvarix.duanshipin.viewModel.SettingViewModel;

/**
 * <p>描述：新登录密码 新交易密码</p>
 */
@Route(path = "/main/PagerChangePassword")
public class ChangePasswordActivity extends BaseActivity<ActChangePasswordBinding, SettingViewModel> {
    private String flag;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

        flag = getIntent().getStringExtra("view.Flag");
        if (flag != null && flag.equals("1")) {
            binding.titleText.setText("\u65b0\u767b\u5f55\u5bc6\u7801");
        } else {
            binding.titleText.setText("\u65b0\u4ea4\u6613\u5bc6\u7801");
        }
        viewModel.setBindPhone(UserInfoStatusConfig.getAccount(), flag);
        binding.seeToggle.setSelected(false);
        // setFilters replaces any filters the field already had, so the emoji filter is the only
        // one left.
        binding.passwordInput.setFilters(new InputFilter[]{EdittextUtils.getEmojiFilter()});

        viewModel.captchaDialogEvent.observe(this, event -> {
            // seeToggle's selected state records plain-text mode, and each event flips it. After
            // each switch the cursor is put back at the end of the text so typing carries on
            // there.
            if (binding.seeToggle.isSelected()) {
                binding.seeToggle.setSelected(false);
                binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            } else {
                binding.seeToggle.setSelected(true);
                binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            }
        });

        viewModel.finishEvent.observe(this, event -> {
            // Both values are read when the event fires and are passed on without checks in this
            // method.
            String password = binding.passwordInput.getText().toString();
            String verify = binding.verifyInput.getText().toString();
            viewModel.changePassword(password, verify);
        });
    }

    /**
     * activity的layout文件资源标识符
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_change_password;
    }


    /**
     * viewModel的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
