/*
 * Address list screen. initData wires the view model's item child clicks, and onResume reloads the
 * address list.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActivityXldAddressBinding;
import com.pelvarix.duanshipin.viewModel.wallet.XldAddressViewModel;

@Route(path = "/main/PagerXldAddress")
public class XldAddressActivity extends BaseActivity<ActivityXldAddressBinding, XldAddressViewModel> {
        @Override
        public int initContentView(Bundle bundle) {
            return R.layout.activity_xld_address;
        }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setItemChildClickListener();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in initData refreshes the list each time the screen comes back
        // to the foreground, not only when it is first created.
        viewModel.loadAddresses();
    }


}
