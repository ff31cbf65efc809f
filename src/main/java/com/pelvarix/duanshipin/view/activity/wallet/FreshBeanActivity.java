/*
 * Screen that reloads its view model on every onResume, calling refreshData and then
 * loadCurrencySettings. Data is therefore fetched on first display and again each time the user
 * returns to the screen.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActFreshBeanBinding;
import com.pelvarix.duanshipin.viewModel.wallet.FreshBeanViewModel;

@Route(path = "/main/PagerFreshBean")
public class FreshBeanActivity extends BaseActivity<ActFreshBeanBinding, FreshBeanViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_fresh_bean;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refreshData();
        viewModel.loadCurrencySettings();
    }
}
