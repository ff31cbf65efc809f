/*
 * Shows search results as two child list fragments, Video and Fresh, both built for the keyword
 * read from the hosting SearchActivity. initData creates both through the router but adds only
 * Video to the frame layout, then wires the two tab labels to switchTab. switchTab adds a fragment
 * the first time it is chosen, shows it, hides the one shown before, and records the new index in
 * currentTab. The tab indices 0 and 1 refer to positions in the fragments list, so its order must
 * match the labels.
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
import com.pelvarix.duanshipin.databinding.FragmentResultBinding;
import com.pelvarix.duanshipin.view.activity.SearchActivity;
import com.pelvarix.duanshipin.viewModel.ResultViewModel;

import java.util.ArrayList;

/**
 * 描述：
 * 搜索结果Fragment
 *
 */
@Route(path = "/main/FragResult")
public class ResultFragment extends BaseFragment<FragmentResultBinding, ResultViewModel> {

    /**
     * Index-aligned with the tab positions passed to switchTab: the Video list sits at 0 and the
     * Fresh list at 1.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager childFragmentManager;
    /**
     * Index of the fragment currently shown; it starts at 0 because initData adds the Video
     * fragment first.
     */
    private int currentTab = 0;

    private ListFragment videoFragment;

    private ListFragment freshFragment;

    /**
     * Each call asks the router for a new "/main/FragList" instance and passes the keyword under
     * "SearchKey" and the list type under "view.Flag"; the cast requires that route to resolve to
     * a ListFragment.
     */
    private ListFragment createListFragment(String keyword, String listType) {
        ListFragment fragment = (ListFragment) RouterManager.getInstance().getFragment("/main/FragList");

        Bundle bundle = new Bundle();
        bundle.putString("SearchKey", keyword);
        bundle.putString("view.Flag", listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast requires this fragment to be hosted by SearchActivity; any other host makes it
        // throw ClassCastException.
        String keyword = ((SearchActivity)getActivity()).getKeyword();
        videoFragment = createListFragment(keyword, "Video");
        freshFragment = createListFragment(keyword, "Fresh");
        childFragmentManager = getChildFragmentManager();
        binding.guanzhuText.setSelected(true);
        // Only the Video fragment is added here, tagged "0"; Fresh is added the first time
        // switchTab selects index 1.
        childFragmentManager.beginTransaction()
                .add(binding.frameLayout.getId(), videoFragment, "0")
                .commit();
        fragments.add(videoFragment);
        fragments.add(freshFragment);
        // Each label click selects its own label and deselects the other, so exactly one label is
        // selected, then switches to that label's index.
        RxViewUtils.setOnClick(binding.guanzhuText, () -> {
            binding.guanzhuText.setSelected(true);
            binding.fansText.setSelected(false);
            switchTab(0);
        });
        RxViewUtils.setOnClick(binding.fansText, () -> {
            binding.fansText.setSelected(true);
            binding.guanzhuText.setSelected(false);
            switchTab(1);
        });
    }


    private void switchTab(int position) {
        Fragment to = fragments.get(position);
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // A fragment not yet added is added with its index as the tag; both branches then show it.
        if (!to.isAdded()) {
            transaction.add(binding.frameLayout.getId(), to, "" + position);
            transaction.show(to);
        } else {
            transaction.show(to);
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Re-selecting the tab already shown skips the hide, which would otherwise hide the
        // fragment just shown.
        if (currentTab != position) {
            Fragment from = fragments.get(currentTab);
            transaction.hide(from);
        }
        transaction.commit();
        // Recorded after the commit so the next switch knows which fragment to hide.
        currentTab = position;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化View.
        return R.layout.fragment_result;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

}
