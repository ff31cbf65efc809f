/*
 * Contribution screen that calls initData on the view model and then reacts to tabChangeEvent. Tab
 * 0 puts xlcAdapter into the shared recycler view and tab 1 puts costRecordAdapter there. Each tab
 * also swaps colour and size between firstText and secondText. Other tab values change nothing.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActContributeBinding;
import com.pelvarix.duanshipin.viewModel.wallet.ContributeViewModel;

@Route(path = "/main/PagerContribute")
public class ContributeActivity extends BaseActivity<ActContributeBinding, ContributeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_contribute;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.initData();

        viewModel.tabChangeEvent.observe(this,tabType -> {
            // Tab 0 gives secondText the lighter colour at the 15 sp dimension and firstText the
            // darker colour at the 12 sp dimension; tab 1 mirrors this. getDimension returns
            // pixels, hence COMPLEX_UNIT_PX.
            if(tabType == 0) {
                binding.recyclerView.setAdapter(viewModel.xlcAdapter);
                viewModel.xlcAdapter.notifyDataSetChanged();

                binding.secondText.setTextColor(Color.parseColor("#A0a3aD"));
                binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_sp_15));

                binding.firstText.setTextColor(Color.parseColor("#696b75"));
                binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_sp_12));

                // Both tabs set the same label text here.
                binding.thirdText.setText("当前累计贡献值");
            }else if(tabType == 1) {
                binding.recyclerView.setAdapter(viewModel.costRecordAdapter);
                viewModel.costRecordAdapter.notifyDataSetChanged();

                binding.secondText.setTextColor(Color.parseColor("#696b75"));
                binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_sp_12));

                binding.firstText.setTextColor(Color.parseColor("#A0a3aD"));
                binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_sp_15));

                binding.thirdText.setText("当前累计贡献值");
            }
        });
    }
}
