/*
 * Route target for search results that gives no layout and no binding variable, since both
 * overrides return 0.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/PagerDependSearchResult")
public class SearchResultActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
