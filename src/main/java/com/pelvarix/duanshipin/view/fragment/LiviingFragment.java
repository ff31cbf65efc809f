/*
 * Shows the fragment_living layout with a plain BaseViewModel and adds no behaviour of its own
 * beyond the base fragment.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragmentLivingBinding;

/**
 * The route path lets the router create this fragment by path, as the other fragments here are
 * created.
 */
@Route(path = "/main/living")
public class LiviingFragment extends BaseFragment<FragmentLivingBinding, BaseViewModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_living;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
