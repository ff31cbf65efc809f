/*
 * Fragment for a following or followers list. initParam copies the "view.Flag", "source" and
 * "userUid" arguments into fields. initData then hands the flag and user id to the view model,
 * wires the search clear button and sets the view model's loading state.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragAttentionFansBinding;
import com.pelvarix.duanshipin.viewModel.AttentionFansViewModel;

/**
 * 关注、粉丝
 */
@Route(path = "/main/AttentionFans")
public class AttentionFansFragment extends BaseFragment<FragAttentionFansBinding, AttentionFansViewModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_attention_fans;
    }


    @Override
    public int getVariableId() {
        return 2;
    }

    private String flag;

    private String source;

    private String userUid;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);

        // initData reads these three fields, so initParam has to run before it.
        flag = bundle.getString("view.Flag");

        source = bundle.getString("source");

        userUid = bundle.getString("userUid");

    }


    @Override
    public void initData() {
        super.initData();

        viewModel.init(flag,userUid);

        RxViewUtils.setOnClick(binding.ivClear, () -> {
            binding.etSearch.setText("");
        });

        // The loading view is shown only when source is "myself" and flag is "attention" together;
        // for example, source "myself" with flag "fans" hides it.
        if (source.equals("myself") && flag.equals("attention")) {
            viewModel.loadingState.set(View.VISIBLE);
        }
        else {
            viewModel.loadingState.set(View.GONE);
        }
    }
}
