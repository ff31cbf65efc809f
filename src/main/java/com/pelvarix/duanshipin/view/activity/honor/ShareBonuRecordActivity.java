/*
 * Binds RecordViewModel to its layout and asks it to load records when data is initialized.
 */
package com.pelvarix.duanshipin.view.activity.honor;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActShareRonuRecordBinding;
import com.pelvarix.duanshipin.viewModel.honor.RecordViewModel;

/*
 * 分红记录
 * */
@Route(path = "/main/PagerShareBonuRecord")
public class ShareBonuRecordActivity extends BaseActivity<ActShareRonuRecordBinding, RecordViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_share_ronu_record;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Called once per creation of the page; the ViewModel's loadRecords decides how the
        // records reach the layout.
        viewModel.loadRecords();
    }
}
