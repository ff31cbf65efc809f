/*
 * Hosts two search result lists in one frame and switches between them with two tab labels.
 * initData reads the keyword from the host activity and builds, through the router, a
 * HomeListFragment with flag "Video" and a ListFragment with flag "Fresh". It adds only the video
 * list at once. switchTab then shows the chosen child and hides the current one. The index into
 * the fragments list serves as the transaction tag and as currentIndex.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragmentHomeResultBinding;
import com.pelvarix.duanshipin.view.activity.HomeSearchActivity;
import com.pelvarix.duanshipin.viewModel.ResultViewModel;

import java.util.ArrayList;

@Route(path = "/main/HomeFragResult")
public class HomeResultFragment extends BaseFragment<FragmentHomeResultBinding, ResultViewModel> {
    private HomeListFragment videoFragment;
    private ListFragment freshFragment;
    /**
     * Index 0 is the video list and index 1 the Fresh list. This order must match the positions
     * that the two click handlers pass to switchTab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Position of the visible child in fragments. It starts at 0 because initData adds the video
     * list first.
     */
    private int currentIndex = 0;

    // 创建视频列表界面
    private HomeListFragment createVideoList(String searchKey, String viewFlag) {
        // The router returns the fragment registered at this path, and the cast assumes it is a
        // HomeListFragment. The bundle keys must match those read in its initParam.
        HomeListFragment mVideoFragment = (HomeListFragment) RouterManager.getInstance().getFragment("/main/HomeFragList");
        Bundle extras = new Bundle();
        extras.putString("SearchKey", searchKey);
        extras.putString("view.Flag", viewFlag);
        mVideoFragment.setArguments(extras);
        return mVideoFragment;
    }

    // 创建Fresh列表界面
    private ListFragment createFreshList(String searchKey, String viewFlag) {
        ListFragment freshFragment = (ListFragment) RouterManager.getInstance().getFragment("/main/FragList");
        Bundle extras = new Bundle();
        extras.putString("SearchKey", searchKey);
        extras.putString("view.Flag", viewFlag);
        freshFragment.setArguments(extras);
        return freshFragment;
    }

    @Override
    public void initData() {
        super.initData();

        // The cast requires this fragment to be hosted by HomeSearchActivity. Both lists start
        // from this same keyword.
        String searchString = ((HomeSearchActivity) getActivity()).getKeyword();
        videoFragment = createVideoList(searchString, "Video");
        freshFragment = createFreshList(searchString, "Fresh");

        fragmentManager = getChildFragmentManager();
        // 默认显示视频列表
        binding.contentText.setSelected(true);
        // Tag "0" matches the tag switchTab would give position 0. The Fresh list is not added
        // until its tab is first chosen.
        fragmentManager.beginTransaction().add(binding.frameLayout.getId(), videoFragment, "0").commit();
        fragments.add(videoFragment);
        fragments.add(freshFragment);

        RxViewUtils.setOnClick(binding.contentText, () -> {
            binding.contentText.setSelected(true);
            binding.titleText.setSelected(false);
            switchTab(0);
        });

        RxViewUtils.setOnClick(binding.titleText, () -> {
            binding.titleText.setSelected(true);
            binding.contentText.setSelected(false);
            switchTab(1);
        });
    }

    // 切换显示tab
    private void switchTab(int position) {
        Fragment newFragment = fragments.get(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Example: from the start state, switchTab(1) finds the Fresh list not yet added, so it
        // adds it with tag "1", shows it and hides index 0. A second switchTab(1) only calls show
        // and skips the hide, because currentIndex already equals 1.
        if (newFragment.isAdded()) {
            transaction.show(newFragment);
        } else {
            transaction.add(this.binding.frameLayout.getId(), newFragment, "" + position);
            transaction.show(newFragment);
        }
        // 设置隐藏Fragment过渡动画
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // 隐藏当前的fragment，显示下一个
        if (currentIndex != position) {
            transaction.hide(fragments.get(currentIndex));
        }
        transaction.commit();
        currentIndex = position;
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_result;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
