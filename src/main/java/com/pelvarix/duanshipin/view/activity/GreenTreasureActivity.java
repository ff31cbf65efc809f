/*
 * Shows the green treasure page and reloads its data in onResume. The load therefore runs on first
 * display and again each time the page comes back to the foreground.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActGreenTreasureBinding;
import com.pelvarix.duanshipin.viewModel.GreenTreasureViewModel;

/**
 * <p>描述：绿色宝藏</p>
 */
@Route(path = "/main/PagerGreenTreasure")
public class GreenTreasureActivity extends BaseActivity<ActGreenTreasureBinding, GreenTreasureViewModel> {


    @Override
    protected void onResume() {
        super.onResume();

        // The class has no load in initData, so this is its only data load.
        viewModel.loadData();
    }

    /**
     * activity的layout文件资源标识符
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_green_treasure;
    }

    /**
     * viewModel的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
