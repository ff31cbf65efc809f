/*
 * Screen behind the "/main/PagerXlz" route. It inflates act_xlz and asks its view model to load
 * data in initData, after the base class setup has run.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActXlzBinding;
import com.pelvarix.duanshipin.viewModel.wallet.XlzViewModel;

@Route(path = "/main/PagerXlz")
public class XlzActivity extends BaseActivity<ActXlzBinding, XlzViewModel> {

    @Override
    public void initData() {
        super.initData();

        viewModel.loadData();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_xlz;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
