/*
 * Merchant page with a horizontal category strip and one child fragment per category in a frame
 * below it. categoriesEvent builds the child fragments, and selectedPositionEvent switches to one
 * and scrolls the strip toward the chosen item. RxBus events keep the area label current. Children
 * are shown and hidden rather than replaced, so an added child keeps its state. The fragments list
 * and currentIndex are shared by the observers and showTab.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.library.mvvmbase.widget.badgeview.DisplayUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragDependBusinessBinding;
import com.pelvarix.duanshipin.viewModel.DependBusinessViewModel;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 商家
 */
@Route(path = "/main/dependBusiness")
public class DependBusinessFragment extends BaseFragment<FragDependBusinessBinding, DependBusinessViewModel> {
    
    /**
     * Set in initData before the observers can fire; both showTab and the category observer run
     * transactions on it.
     */
    private FragmentManager childFragmentManager;
    public int currentIndex;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_depend_business;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

    /**
     * Adds the target child on first use, shows it, hides the previous child when it differs, then
     * records the new index. position must be a valid index into fragments.
     */
    private void showTab(int position) {
        Fragment to = fragments.get(position);
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if (!to.isAdded()) {
            transaction.add(binding.frameLayout.getId(), to, "" + position);
            transaction.show(to);
        } else {
            transaction.show(to);
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // When the index is unchanged the target is only shown, so the same child is never both
        // shown and hidden in one transaction.
        if (currentIndex != position) {
            Fragment from = fragments.get(currentIndex);
            transaction.hide(from);
        }
        transaction.commit();
        currentIndex = position;
    }

    Subscription areaSubscription;
    Subscription locationSubscription;

    private void subscribeBusEvents() {
        // On an area change the label is reread from "select_area_name", falling back to "全国" when
        // the key is absent.
        areaSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(code -> {
                    // 所选地区变化
                    if (code == 7100) {
                        binding.locationView.setText(MmkvTools.getInstance().getString("select_area_name", "全国"));
                    }
                });
        locationSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(msg -> {
                    // 定位结果
                    if (msg.getCode() == 306) {
                        BDLocation result = (BDLocation) msg.getObject();
                    }
                });
        RxSubscriptions.add(areaSubscription);
        RxSubscriptions.add(locationSubscription);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.loadCategories();

        viewModel.bindItemClicks();

        // An exception while attaching the adapter is swallowed, so the rest of initData still
        // runs even if the strip stays unbound.
        try {
            viewModel.topAdapter.bindToRecyclerView(binding.recyclerView);
        }
        catch (Exception e) {}

        childFragmentManager = getChildFragmentManager();

        RxViewUtils.setOnClick(binding.locationLayout, () -> {
            RouterManager.getInstance().buildRoute("/main/PagerSelectCity").withString("view.Title", "定位").withString("source", "depend").navigation(getContext());
        });

        // The empty check also turns a stored empty string into "全国", which the default value
        // alone would not do.
        binding.locationView.setText(MmkvTools.getInstance().getString("select_area_name", "全国").isEmpty() ? "全国" : MmkvTools.getInstance().getString("select_area_name", "全国"));

        RxViewUtils.setOnClick(binding.searchIcon, () -> {
            RouterManager.getInstance().buildRoute("/main/PagerDependSearch").navigation(getContext());
        });

        RxViewUtils.setOnClick(binding.storeLayout, () -> {
            RouterManager.getInstance().buildRoute("/main/PagerWeb").withString("view.Url", "https://mall.example/#/home").navigation(getContext());
        });

        viewModel.categoriesEvent.observe(this, objects -> {
            // One child is created per category, in list order, each carrying its category id.
            // Only the first is added now; showTab adds the rest on first selection.
            if (objects != null && objects.size() > 0) {
                for (int i = 0; i <= objects.size() - 1; i++) {
                    fragments.add(createInnerFragment(objects.get(i).getId()));
                }

                childFragmentManager.beginTransaction().add(binding.frameLayout.getId(), fragments.get(0), "0").commit();
                currentIndex = 0;
            }
        });

        viewModel.selectedPositionEvent.observe(this, position -> {
            showTab(position);

            if (this.viewModel == null || this.viewModel.topAdapter == null) {
                return;
            }

            LinearLayout linearLayout = (LinearLayout) this.viewModel.topAdapter.getViewByPosition(position, R.id.root_view);

            // 获取控件距离屏幕左侧距离
            int[] location = new int[2];
            linearLayout.getLocationOnScreen(location);
            // 屏幕宽度的一半
            int roomWidth = getResources().getDisplayMetrics().widthPixels / 2;
            int[] offset = new int[2];

            // Worked example: item left edge at 600 px, 35 dp = 105 px at density 3, screen 1080
            // px wide so half is 540. The offset is 600 + 105 − 540 = 165, so the strip scrolls
            // 165 px right; a negative result scrolls left.
            offset[0] = location[0] + DisplayUtil.dp2px(getContext(), 35.0F) - roomWidth;
            binding.recyclerView.smoothScrollBy(offset[0],0);

        });

        subscribeBusEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both subscriptions keeps bus events from reaching this fragment's binding after
        // it is destroyed.
        RxSubscriptions.remove(areaSubscription);
        RxSubscriptions.remove(locationSubscription);
    }

    /**
     * Gets the inner fragment from the router and passes categoryId as the "categoryId" argument,
     * which DependBusinessInnerFragment reads in initParam.
     */
    private DependBusinessInnerFragment createInnerFragment(int categoryId) {
        DependBusinessInnerFragment fragment = (DependBusinessInnerFragment) RouterManager.getInstance().getFragment("/main/dependBusinessInner");
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
