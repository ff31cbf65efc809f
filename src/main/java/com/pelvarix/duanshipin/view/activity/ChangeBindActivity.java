/*
 * Lets the user replace the bound account. initData refreshes the binding tip. Each time the view
 * model fires closeEvent, the two verification fields and the input field are read and passed to
 * bindNewAccount.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActChangeBindBinding;
import com.pelvarix.duanshipin.viewModel.ChangeViewModel;

/**
 * <p>描述：更换绑定</p>
 */
@Route(path = "/main/PagerChangeBind")
public class ChangeBindActivity extends BaseActivity<ActChangeBindBinding, ChangeViewModel> {

    @Override
    public void initData() {
        super.initData();

        viewModel.refreshBindTip();

        viewModel.closeEvent.observe(this, event -> {
            // The fields are read when the event fires, so empty fields are sent as empty strings.
            viewModel.bindNewAccount(binding.etVerify.getText().toString(), binding.etVerifySecond.getText().toString(),
                    binding.etInput.getText().toString());
        });
    }

    /**
     * activity的layout文件资源标识符
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_change_bind;
    }


    /**
     * viewModel的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }


}
