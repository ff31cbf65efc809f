/*
 * Balance screen that asks BalanceViewModel to refresh once, when the view is set up. Returning to
 * the screen later does not trigger another fetch from here.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActMyBalanceBinding;
import com.pelvarix.duanshipin.viewModel.wallet.BalanceViewModel;

@Route(path = "/main/PagerBalance")
public class MyBalanceActivity extends BaseActivity<ActMyBalanceBinding, BalanceViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_balance;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();

        viewModel.refresh();
    }
}
