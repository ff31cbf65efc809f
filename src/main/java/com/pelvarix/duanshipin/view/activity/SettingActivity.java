/*
 * Settings screen backed by SettingViewModel with the act_setting layout; it does no work in
 * initData and asks the view model to reload its info on every resume, so the data is fetched on
 * first display and again whenever the user returns.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActSettingBinding;
import com.pelvarix.duanshipin.viewModel.SettingViewModel;

@Route(path = "/main/PagerSetting",
        priority = 1)
public class SettingActivity extends BaseActivity<ActSettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and after each return to this screen.
        viewModel.loadInfo();
    }
}
