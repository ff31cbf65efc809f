/*
 * Shows one tab of search results in a RecyclerView whose layout and adapter depend on a flag
 * string. initParam stores the search key and flag from the fragment arguments. initData then
 * wires item clicks, passes both values to HomeListViewModel.configure, picks the layout manager
 * and adapter, and only after that subscribes to the RxBus. Each later bus message with code 6100
 * calls configure again with the same flag and the message payload as the new key, until onDestroy
 * removes the subscription.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragmentHomeListBinding;
import com.pelvarix.duanshipin.viewModel.HomeListViewModel;

import rx.Subscription;
import rx.functions.Action1;

@Route(path = "/main/HomeFragList")
public class HomeListFragment extends BaseFragment<FragmentHomeListBinding, HomeListViewModel> {
    /**
     * Both fields are filled by initParam from the keys that HomeResultFragment.createVideoList
     * writes, and initData reads them. viewFlag then stays fixed for every later search message.
     */
    private String viewFlag;
    private String searchKey;
    private Subscription subscription;


    /**
     * 监听搜索事件
     */
    private void subscribeSearchEvent() {
        // Kept in a field so onDestroy can pass this same subscription to RxSubscriptions.remove.
        subscription = RxBus.getDefault()
                .toObservable(0, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage tRxBusBaseMessage) {
                        if (tRxBusBaseMessage.getCode() == 6100) {
                            // The payload is turned into a string and replaces the search key.
                            // Messages with any other code are ignored.
                            viewModel.configure(viewFlag, tRxBusBaseMessage.getObject().toString());
                        }
                    }
                });
        RxSubscriptions.add(subscription);
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        searchKey = bundle.getString("SearchKey");
        viewFlag = bundle.getString("view.Flag");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setupItemClicks();
        viewModel.configure(viewFlag, searchKey);
        // Only "Video" and "Fresh" set a layout manager and adapter here. Any other flag leaves
        // the RecyclerView untouched by this method.
        switch (viewFlag) {
            case "Video":
                // Two vertical columns. Staggered, so items of different heights need not line up
                // in rows.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(viewModel.videoAdapter);
                break;
            case "Fresh":
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerView.setAdapter(viewModel.fansAdapter);
                binding.refreshLayout.t(false);
                binding.refreshLayout.h(false);
                break;
        }
        subscribeSearchEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(subscription);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_list;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
