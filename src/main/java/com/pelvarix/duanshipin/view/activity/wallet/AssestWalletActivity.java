/*
 * Wallet screen with three tabs. Each tab is an XlcFragment taken from the router path
 * /main/AssestList and told its role through the "view.Flag" argument CHARGE, EXTRA or OTHER.
 * initView finds the fragments again by their index tags after recreation, or creates them. It
 * then adds the first tab, works out which tab is visible, selects the matching label and asks the
 * view model to load the balance. Label clicks go through onClick to showFragment, which shows the
 * chosen fragment, hides the previous one and updates currentIndex. currentIndex therefore has to
 * match the visible fragment's position in fragments.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.OnViewClick;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActAssestWalletBinding;
import com.pelvarix.duanshipin.view.fragment.XlcFragment;
import com.pelvarix.duanshipin.viewModel.wallet.AssestWalletViewModel;

import java.util.ArrayList;

@Route(path = "/main/PagerAssestWallet")
public class AssestWalletActivity extends BaseActivity<ActAssestWalletBinding, AssestWalletViewModel> implements OnViewClick {
    private FragmentManager fragmentManager;

    //Fragment集合
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab fragments. Positions 0, 1 and 2 in fragments and the fragment tags "0", "1" and "2"
     * follow the same order, which is how restored fragments are matched to tabs.
     */
    private XlcFragment chargeFragment;
    private XlcFragment extraFragment;
    private XlcFragment otherFragment;
    /**
     * Position of the fragment currently shown; showFragment hides the fragment at this index
     * before replacing the value.
     */
    private int currentIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_assest_wallet;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();

        binding.tvChangeCurrency.setSelected(true);

        fragmentManager = getSupportFragmentManager();
        // Fragments restored after recreation are found again by their index tags.
        chargeFragment = (XlcFragment) fragmentManager.findFragmentByTag("0");
        extraFragment = (XlcFragment) fragmentManager.findFragmentByTag("1");
        otherFragment = (XlcFragment) fragmentManager.findFragmentByTag("2");
        if (chargeFragment == null) {
            chargeFragment = createFragment("CHARGE");
        }
        if (extraFragment == null) {
            extraFragment = createFragment("EXTRA");
        }
        if (otherFragment == null) {
            otherFragment = createFragment("OTHER");
        }

        // Only the first tab is added up front, and a restored chargeFragment is not added a
        // second time. The tag comes from currentIndex, which is still 0 at this point.
        if (!chargeFragment.isAdded()) {
            FragmentTransaction fragmentTransaction =  fragmentManager.beginTransaction();
            fragmentTransaction.add(binding.frameLayout.getId(),chargeFragment,"" + currentIndex);
            fragmentTransaction.commit();
        }

        fragments.add(chargeFragment);
        fragments.add(extraFragment);
        fragments.add(otherFragment);

        // After recreation, the last added, non-hidden fragment becomes the current tab. For
        // example, restored tabs 0 and 1 with tab 0 hidden give currentIndex 1. If no fragment
        // qualifies, currentIndex stays 0.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).isAdded() && !fragments.get(i).isHidden()) {
                currentIndex = i;
            }
        }
        binding.tvChangeCurrency.setSelected(currentIndex == 0);
        binding.tvExtractionCurrency.setSelected(currentIndex == 1);
        binding.tvOther.setSelected(currentIndex == 2);


        //加载数据
        viewModel.loadBalance();

        RxViewUtils.setOnClick(binding.tvChangeCurrency,this);
        RxViewUtils.setOnClick(binding.tvExtractionCurrency,this);
        RxViewUtils.setOnClick(binding.tvOther,this);
    }

    @Override
    public void onClick(View v) {
        // Defaults to 0, so a click on the first label, or on any unmatched view id, targets tab
        // 0.
        int selectIndex = 0;
        binding.tvChangeCurrency.setSelected(false);
        binding.tvExtractionCurrency.setSelected(false);
        binding.tvOther.setSelected(false);

        switch (v.getId()){
            case R.id.tv_change_currency:
                binding.tvChangeCurrency.setSelected(true);
                break;
            case R.id.tv_extraction_currency:
                binding.tvExtractionCurrency.setSelected(true);
                selectIndex = 1;
                break;
            case R.id.tv_other:
                binding.tvOther.setSelected(true);
                selectIndex = 2;
                break;
        }

        // Clicking the tab already shown only re-applies its label selection and leaves the
        // fragments as they are.
        if(selectIndex == currentIndex) {
            return;
        }

        showFragment(selectIndex);
    }

    private void showFragment(int index) {
        FragmentTransaction transaction;
        Fragment currentFragment = fragments.get(index);

        //切换
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        transaction = fragmentTransaction;
        // Tabs after the first are added the first time they are shown, tagged with their index so
        // initView can find them by tag after recreation.
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(binding.frameLayout.getId(),currentFragment,"" + index);
            transaction.show(currentFragment);
        }

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        //隐藏之前显示的Fragment
        if (currentIndex != index) {
            transaction.hide(fragments.get(currentIndex));
        }

        //提交
        transaction.commit();

        // Set after the commit is scheduled, so the next switch hides the fragment shown now.
        currentIndex = index;

    }

    public XlcFragment createFragment(String flag){
        // The router result is cast to XlcFragment, so the fragment registered at this path must
        // be that type or a ClassCastException follows.
        XlcFragment assetsFragment = (XlcFragment) RouterManager.getInstance().getFragment("/main/AssestList");

        Bundle bundle = new Bundle();
        bundle.putString("view.Flag",flag);
        assetsFragment.setArguments(bundle);

        return assetsFragment;
    }
}
