/*
 * Shows one search result list whose layout and adapter are chosen by a flag. HomeResultFragment
 * creates it through the "/main/FragList" route with flag "Fresh". It follows the same steps as
 * HomeListFragment but uses ListViewModel and starts with bindFollowClicks. initParam stores the
 * key and flag, and initData configures the view model, sets up the RecyclerView and then
 * subscribes to the RxBus. From then on, each message with code 6100 reconfigures the list with
 * its payload as the key, until onDestroy removes the subscription.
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
import com.pelvarix.duanshipin.databinding.FragmentListBinding;
import com.pelvarix.duanshipin.viewModel.ListViewModel;

import rx.Subscription;
import rx.functions.Action1;

@Route(path = "/main/FragList")
public class ListFragment extends BaseFragment<FragmentListBinding, ListViewModel> {
    /**
     * Both fields are read from the "view.Flag" and "SearchKey" arguments. viewFlag must be set
     * before initData, because the switch there reads it.
     */
    private String viewFlag;
    private String searchKey;
    private Subscription subscription;

    /**
     * 监听搜索事件
     */
    private void subscribeSearchEvent() {
        // Subscribing after configure means the first list uses the argument key, and later bus
        // messages replace it.
        subscription = RxBus.getDefault()
                .toObservable(0, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage tRxBusBaseMessage) {
                        if (tRxBusBaseMessage.getCode() == 6100) {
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
        viewModel.bindFollowClicks();
        viewModel.configure(viewFlag, searchKey);
        // The "Fresh" case, which HomeResultFragment asks for, uses a single-column
        // LinearLayoutManager with fansAdapter. "Video" uses a two-column staggered grid with
        // videoAdapter.
        switch (viewFlag) {
            case "Video":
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
        // Pairs with RxSubscriptions.add in subscribeSearchEvent; the field holds that same
        // subscription.
        RxSubscriptions.remove(subscription);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_list;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
