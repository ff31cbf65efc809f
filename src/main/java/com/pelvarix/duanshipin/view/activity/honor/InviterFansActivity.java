/*
 * Binds InviterViewModel to its layout and asks it to load inviters when data is initialized.
 */
package com.pelvarix.duanshipin.view.activity.honor;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActInviterFansBinding;
import com.pelvarix.duanshipin.viewModel.honor.InviterViewModel;

/*
 * 邀请粉丝
 * */
@Route(path = "/main/PagerInviterFans")
public class InviterFansActivity extends BaseActivity<ActInviterFansBinding, InviterViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_inviter_fans;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Called once per creation of the page; the ViewModel's loadInviters decides how the
        // results reach the layout.
        viewModel.loadInviters();
    }
}
