/*
 * Shows the about page. The base activity inflates the layout that initContentView returns, and
 * initData then asks the view model to load the page's info after the base setup in super.initData
 * has run.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActAboutXldBinding;
import com.pelvarix.duanshipin.viewModel.AboutViewModel;

/**
* <p>描述：关于</p>
*/
@Route(path = "/main/PagerAboutXld")
public class AboutXldActivity extends BaseActivity<ActAboutXldBinding, AboutViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.loadInfo();
    }

    /**
    * activity的layout文件资源标识符
    */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_about_xld;
    }

    /**
    * viewModel的id
    */
    @Override
    public int initVariableId() {
        return 2;
    }
}
