/*
 * Shows one merchant category's videos in a two-column staggered grid. The category id arrives as
 * the "categoryId" argument, and initData loads the first videos for it. An RxBus Integer event
 * 7100 reruns the same query, so the list follows the area chosen elsewhere.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragmentDependBusinessInnerBinding;
import com.pelvarix.duanshipin.viewModel.DependBusinnessInnerBaseViewModel;

import rx.Subscription;

/**
 * 商家内部fragment
 */
@Route(path = "/main/dependBusinessInner")
public class DependBusinessInnerFragment extends BaseFragment<FragmentDependBusinessInnerBinding, DependBusinnessInnerBaseViewModel> {
    
    /**
     * Read from the arguments in initParam; it is 0 when the argument is missing, because
     * Bundle.getInt defaults to 0.
     */
    private int categoryId;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_depend_business_inner;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

    Subscription eventSubscription;

    private void subscribeAreaChange() {
        eventSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(event -> {
                    // 所选地区变化
                    if (event == 7100) {
                        // Uses the same arguments as the initial load in initData, so an area
                        // change repeats the first load for this category.
                        viewModel.loadVideos(categoryId, "", "back");
                    }
                });
        RxSubscriptions.add(eventSubscription);
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);

        categoryId = bundle.getInt("categoryId");
    }

    @Override
    public void initData() {
        super.initData();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);

        viewModel.loadVideos(categoryId, "",  "back");

        subscribeAreaChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the bus would keep calling loadVideos on a destroyed fragment.
        RxSubscriptions.remove(eventSubscription);
    }
}
