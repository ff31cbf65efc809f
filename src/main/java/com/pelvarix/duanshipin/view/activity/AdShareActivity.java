/*
 * Shows the ad revenue share page with two tabs, rank and history. initData starts the view
 * model's data load and marks rank as selected. From then on it keeps the two tab buttons'
 * selected state in step with the view model's tabEvent.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActAdShareBinding;
import com.pelvarix.duanshipin.viewModel.AdShareViewModel;

/**
 * <p>描述：广告分成</p>
 */
@Route(path = "/main/PagerAdShare")
public class AdShareActivity extends BaseActivity<ActAdShareBinding, AdShareViewModel> {

    @Override
    public void initData() {
        super.initData();

        viewModel.loadData();
        binding.rankButton.setSelected(true);
        binding.historyButton.setSelected(false);

        viewModel.tabEvent.observe(this, tab -> {
            // Only "rank" and "history" change the selection, and after either one exactly one
            // button is selected. A null or any other value leaves both buttons as they were.
            if (tab != null) {
                if (tab.equals("rank")) {
                    binding.rankButton.setSelected(true);
                    binding.historyButton.setSelected(false);
                } else if (tab.equals("history")) {
                    binding.rankButton.setSelected(false);
                    binding.historyButton.setSelected(true);
                }
            }
        });
    }

    /**
     * activity的layout文件资源标识符
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_ad_share;
    }

    /**
     * viewModel的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
