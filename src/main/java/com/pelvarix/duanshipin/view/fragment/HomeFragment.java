/*
 * Home page with three tabs, recommend, attention and live, held in a child frame. initData
 * creates the three children, adds only recommend, wires the tab views and search icon, and
 * subscribes to location results. onClick picks a tab, and showTab swaps children by hiding and
 * showing, so added children keep their state. fragments and currentIndex are shared by onClick,
 * showTab and onHiddenChanged. onDestroy tears down the location subscription.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.OnViewClick;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragHomeBinding;
import com.pelvarix.duanshipin.utils.JsonUtils;
import com.pelvarix.duanshipin.viewModel.HomeViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 主页
 */
@Route(path = "/main/home")
public class HomeFragment extends BaseFragment<FragHomeBinding, HomeViewModel> implements OnViewClick {

    /**
     * The two inner fragments are kept as fields so onHiddenChanged can forward visibility to
     * them; the live fragment gets no forwarding.
     */
    private HomeInnerFragment recommendFragment;

    private HomeInnerFragment attentionFragment;

    private LiviingFragment livingFragment;

    private FragmentManager childFragmentManager;

    /**
     * Index order matches the tab numbers used in onClick: 0 recommend, 1 attention, 2 live.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Starts at 0 because recommend is the child added in initData.
     */
    private int currentIndex = 0;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_home;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

    Subscription locationSubscription;

    /**
     * Stores each location result in MMKV under the "location_" keys, with latitude and longitude
     * as strings. Exceptions while handling a result are logged and the subscription stays; the
     * error handler does nothing, so under RxJava rules a stream error ends it without a trace.
     */
    private void subscribeLocation() {
        locationSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(msg -> {
                    // 定位结果
                    if (msg.getCode() == 306) {
                        try {
                        BDLocation result = (BDLocation) msg.getObject();
                        Logger.e("HomeFragment " + result.getCity() +" "+result.getProvince() +" "+result.getDistrict() +" " + result.getCityCode()+" "+result.getAdCode() +" "+result.getCountryCode()+" ");

                        MmkvTools.getInstance().putString("location_name",result.getCity());
                        MmkvTools.getInstance().putString("location_province",result.getProvince());
                        MmkvTools.getInstance().putString("location_district",result.getDistrict());
                        MmkvTools.getInstance().putString("location_latitude",result.getLatitude()+"");
                        MmkvTools.getInstance().putString("location_longitude",result.getLongitude()+"");
                        // The area id is looked up from the city name through JsonUtils, using
                        // this fragment's context.
                        MmkvTools.getInstance().putString("location_id", JsonUtils.getAreaIdByName(getContext(),result.getCity()));
                        } catch (Exception e) {
                            Logger.e(e, "HomeFragment location handling failed");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        RxSubscriptions.add(locationSubscription);
    }

    @Override
    public void onDestroy() {
        // Nulling the field after unsubscribing makes any later call skip this block.
        if (locationSubscription != null) {
            RxSubscriptions.remove(locationSubscription);
            locationSubscription.unsubscribe();
            locationSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        
        recommendFragment = createInnerFragment("recommend");
        attentionFragment = createInnerFragment("attention");
        // The live child comes from the router and gets no arguments here.
        livingFragment = (LiviingFragment) RouterManager.getInstance().getFragment("/main/living");

        fragments.add(recommendFragment);
        fragments.add(attentionFragment);
        fragments.add(livingFragment);


        childFragmentManager = getChildFragmentManager();
        // Only recommend is added now, under tag "0"; showTab adds the other two on first
        // selection.
        childFragmentManager.beginTransaction().add(binding.frameLayout.getId(), recommendFragment, "" + currentIndex).commit();

        // The selected state marks the active tab; onClick clears all three and then sets one.
        binding.recommendView.setSelected(true);

        RxViewUtils.setOnClick(binding.recommendView, this);
        RxViewUtils.setOnClick(binding.attentionView, this);
        // All three tab views report to this fragment's onClick.
        RxViewUtils.setOnClick(binding.liveView, this);

        subscribeLocation();


        RxViewUtils.setOnClick(binding.searchIcon, () -> {
            RouterManager.getInstance().buildRoute("/main/PagerHomeSearch").navigation(getContext());
        });
    }

    @Override
    public void onClick(View v) {
        // A click on a view not matched below falls back to index 0.
        int next = 0;

        switch (v.getId()) {
            case R.id.tv_recommend:
                binding.recommendView.setSelected(false);
                binding.attentionView.setSelected(false);
                binding.liveView.setSelected(false);
                binding.recommendView.setSelected(true);
                next = 0;
                break;
            case R.id.tv_attention:
                // Without a token, the code calls RouterManager's navigate() and returns, and the
                // tab does not change.
                if (UserInfoStatusConfig.getToken().isEmpty()) {
                    RouterManager.getInstance().navigate();
                    return;
                }

                binding.recommendView.setSelected(false);
                binding.attentionView.setSelected(false);
                binding.liveView.setSelected(false);
                binding.attentionView.setSelected(true);
                next = 1;
                break;
            case R.id.tv_zhibo:
                binding.recommendView.setSelected(false);
                binding.attentionView.setSelected(false);
                binding.liveView.setSelected(false);
                binding.liveView.setSelected(true);
                next = 2;
                break;
            default:
                next = 0;
                break;
        }
        // Clicking the active tab does nothing more, so showTab is never called with the current
        // index from here.
        if (currentIndex == next) return;

        showTab(next);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the visible child is told about the change, so hiding or showing the home page
        // reaches recommend or attention. With live selected, nothing is forwarded.
        if (currentIndex == 0 && recommendFragment != null) {
            recommendFragment.onHiddenChanged(hidden);
        }
        else if (currentIndex == 1 && attentionFragment != null) {
            attentionFragment.onHiddenChanged(hidden);
        }
    }

    /**
     * Both inner tabs use the "/main/homeInner" fragment and differ only by the "from" argument,
     * "recommend" or "attention".
     */
    private HomeInnerFragment createInnerFragment(final String type) {
        HomeInnerFragment fragment = (HomeInnerFragment) RouterManager.getInstance().getFragment("/main/homeInner");
        Bundle bundle = new Bundle();
        bundle.putString("from", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first switch from 0 to 2, for example, adds the live child with tag "2", shows it, hides
     * recommend and sets currentIndex to 2.
     */
    private void showTab(int next) {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment to = fragments.get(next);
        if (!to.isAdded()) {
            transaction.add(binding.frameLayout.getId(), to, "" + next);
            transaction.show(to);
        } else {
            transaction.show(to);
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (currentIndex != next) {
            Fragment from = fragments.get(currentIndex);
            transaction.hide(from);
        }
        transaction.commit();
        currentIndex = next;
    }
}
