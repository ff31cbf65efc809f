/*
 * Hosts the search screen, with the work done in SearchViewModel. Hot keywords and click listeners
 * are set up once in initData, while search history is loaded again on every onResume.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragmentSearchBinding;
import com.pelvarix.duanshipin.viewModel.SearchViewModel;

/**
 * 描述：
 * 搜索Fragment
 *
 */
@Route(path = "/main/FragSearch")
public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.loadHotKeywords();
        viewModel.initClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running here rather than in initData reloads the history each time the fragment returns
        // to the foreground.
        viewModel.loadSearchHistory();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化View.
        return R.layout.fragment_search;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

}
