/*
 * Reads the int "investmentGrade" extra, defaulting to 0, and hands it to RobotViewModel as a
 * string keyword for the act_robot_history page.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActRobotHistoryBinding;
import com.pelvarix.duanshipin.viewModel.RobotViewModel;

@Route(path = "/main/PagerRobotHistory")
public class RobotHistoryActivity extends BaseActivity<ActRobotHistoryBinding, RobotViewModel>  {

    private int investmentGrade;

    @Override
    public void initData() {
        super.initData();
        investmentGrade = getIntent().getIntExtra("investmentGrade", 0);
        // Concatenating with "" turns the grade into text, so grade 3 becomes the keyword "3".
        viewModel.setKeyword("" + investmentGrade);


    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_robot_history;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
