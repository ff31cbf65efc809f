/*
 * Opens the withdrawal screen and asks the view model to load withdrawal info for the view.Flag
 * extra. Each time finishEvent fires, the input field switches between masked and plain text, with
 * backIcon's selected state recording which mode is active.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActWithDraealBinding;
import com.pelvarix.duanshipin.viewModel.WithDraealViewModel;

@Route(path = "/main/PagerWithdrawal")
public class WithdrawalActivity extends BaseActivity<ActWithDraealBinding, WithDraealViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_with_draeal;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        String Flag = this.getIntent().getStringExtra("view.Flag");
        viewModel.loadWithdrawInfo(Flag);
        // Selected means plain text is shown. After swapping the transformation, the cursor is
        // moved to the end of the text so it stays after the last character.
        viewModel.finishEvent.observe(this, (o) -> {
            if (binding.backIcon.isSelected()) {
                binding.backIcon.setSelected(false);
                binding.inputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.inputField.setSelection(binding.inputField.getText().length());
            } else {
                binding.backIcon.setSelected(true);
                binding.inputField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.inputField.setSelection(binding.inputField.getText().length());
            }
        });


    }
}
