/*
 * Shows the act_robot_list page and, on start, has RobotViewModel load the robot list and the
 * hourly rate and then set up item clicks.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActRobotListBinding;
import com.pelvarix.duanshipin.viewModel.RobotViewModel;

@Route(path = "/main/PagerRobotList")
public class RobotListActivity extends BaseActivity<ActRobotListBinding, RobotViewModel>  {

    @Override
    public void initData() {
        super.initData();
        // The three calls run in this order on every initData, after the base class setup in
        // super.initData.
        viewModel.loadRobotList();
        viewModel.loadHourlyRate();
        viewModel.initItemClick();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_robot_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
