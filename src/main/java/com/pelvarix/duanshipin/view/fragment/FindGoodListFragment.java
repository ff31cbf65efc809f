/*
 * Goods picker list. The arguments supply a filter flag and the goods already checked. initData
 * turns those goods' ids into the view model's excluded id set and runs the first load. The host
 * FindGoodListActivity gets the checked count after each change. The host calls search to query
 * and getGoodList to read the selection.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoGoodListBean;
import com.pelvarix.duanshipin.databinding.FragmnetFindGoodListBinding;
import com.pelvarix.duanshipin.view.activity.FindGoodListActivity;
import com.pelvarix.duanshipin.viewModel.FindGoodListViewModel;

import java.util.ArrayList;

@Route(path = "/main/pagerGoodList")
public class FindGoodListFragment extends BaseFragment<FragmnetFindGoodListBinding, FindGoodListViewModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragmnet_find_good_list;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

    private boolean isFiltered;

    private ArrayList<VideoGoodListBean> goodList = new ArrayList<>();


    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);

        // Any flag other than exactly "All" sets isFiltered.
        isFiltered = !bundle.getString("view.Flag").equals("All");

        goodList = bundle.getParcelableArrayList("goods");

    }

    /**
     * Resetting to page 1 makes a new keyword start a fresh query instead of continuing the
     * previous paging.
     */
    public void search(String key) {
        viewModel.searchKeyword = key;

        viewModel.pageNo = 1;

        viewModel.loadGoods();
    }

    public ArrayList<VideoGoodListBean> getGoodList() {
        return viewModel.checkedGoods;
    }


    @Override
    public void initData() {
        super.initData();

        // After this assignment the view model holds the same list object as goodList, so
        // getGoodList returns whatever the view model checks.
        viewModel.checkedGoods = goodList;


        viewModel.filterFlag = isFiltered;

        // Ids are joined with leading commas, then split back with empty pieces dropped; for
        // example, checked ids 5 and 9 append ",5,9", and the split adds "5" and "9" to
        // excludedIds.
        for (int i = 0; i < viewModel.checkedGoods.size(); i++) {
            viewModel.extraParam += "," + viewModel.checkedGoods.get(i).getId();
        }

        String[] extraParams = viewModel.extraParam.split(",");
        for (int i = 0; i < extraParams.length; i++) {
            if (!extraParams[i].equals("")) {
                viewModel.excludedIds.add(extraParams[i]);
            }
        }

        // Clearing it keeps the joined ids from piling up if this runs again.
        viewModel.extraParam = "";

        viewModel.loadCompleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                if (viewModel.goodAdapter.getData().size() <= 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.emptyImage.setVisibility(View.VISIBLE);
                }
                else {
                    binding.emptyText.setVisibility(View.GONE);
                    binding.emptyImage.setVisibility(View.GONE);
                }
            }
        });


        viewModel.checkChangedEvent.observe(this,new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {

                ((FindGoodListActivity) getActivity()).setTitle(viewModel.checkedGoods.size());
            }
        });

        viewModel.searchKeyword = "";

        viewModel.pageNo = 1;

        viewModel.loadGoods();
    }
}
