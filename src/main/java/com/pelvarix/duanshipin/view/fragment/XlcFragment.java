/*
 * Shows a wallet asset list whose type comes from the "view.Flag" argument: initParam stores that
 * value and initData hands it to the view model's selectWalletType.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragmentXlcBinding;
import com.pelvarix.duanshipin.viewModel.wallet.AssestWalletViewModel;

@Route(path = "/main/AssestList")
public class XlcFragment extends BaseFragment<FragmentXlcBinding, AssestWalletViewModel> {

    private String flag;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // With no argument bundle, flag stays null.
        if (bundle != null) {
            this.flag = bundle.getString("view.Flag");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Passes whatever initParam stored, which is null when no bundle or no "view.Flag" entry
        // was given.
        viewModel.selectWalletType(flag);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化View.
        return R.layout.fragment_xlc;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
