/*
 * Search screen that keeps two fragments in one container: a search page (index 0, tag "0") and a
 * result page (index 1, tag "1"), swapped by switchFragment using the shared currentIndex.
 * Submitting from the keyboard saves the text into a comma-separated history in MMKV, stores it in
 * keyword, shows the result page and posts it on RxBus with code 6100. A bus message with code
 * 6000 fills the box from outside and also opens results, while typing non-empty text goes back to
 * the search page. initData must fill fragmentManager and the fragments list before any of these
 * paths can switch.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActSearchBinding;
import com.pelvarix.duanshipin.view.fragment.ResultFragment;
import com.pelvarix.duanshipin.view.fragment.SearchFragment;
import com.pelvarix.duanshipin.viewModel.SearchViewModel;

import java.util.ArrayList;

import rx.Subscription;

@Route(path = "/main/PagerDependSearch")
public class SearchActivity extends BaseActivity<ActSearchBinding, SearchViewModel> {

    public SearchFragment searchFragment;
    public ResultFragment resultFragment;
    private FragmentManager fragmentManager;
    public Subscription subscription;

    /**
     * Index 0 is the search fragment and index 1 the result fragment; switchFragment looks pages
     * up by these indexes, so the order of the adds in initData matters.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;

    /**
     * Holds the last submitted or bus-supplied text and starts empty.
     */
    public String keyword = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_search;
    }

    private void subscribeToSearchBus() {
        // The first argument 0 is the same one the search action posts with; only messages of type
        // RxBusBaseMessage reach the handler.
        subscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(busMessage -> {
                    if (busMessage.getCode() == 6000) {
                        keyword = busMessage.getObject().toString();
                        // Setting the text fires the watcher, which switches back to the search
                        // page if results are showing; the switchFragment(1) after it runs last,
                        // so results end up visible.
                        binding.searchEditText.setText(keyword);
                        binding.searchEditText.setSelection(binding.searchEditText.getText().length());
                        switchFragment(1);
                    }
                });
        // Registered so that onDestroy can remove it.
        RxSubscriptions.add(subscription);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    binding.clearImage.setVisibility(View.GONE);
                } else {
                    binding.clearImage.setVisibility(View.VISIBLE);
                    if (currentIndex != 0) {
                        switchFragment(0);
                    }
                }
            }
        });

        RxViewUtils.setOnClick(binding.backImage, () -> goBack());

        RxViewUtils.setOnClick(binding.clearImage, () -> binding.searchEditText.setText(""));

        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // History is stored as "a,b," with a trailing comma; a leading comma is added
                    // so the exact entry can be removed, then dropped again, and the text is
                    // appended at the end. Example: history "a,b," and text "a" give ",a,b," then
                    // ",b," then "b," and finally "b,a,", so there are no duplicates and the
                    // newest entry is last; an empty history gives just "a,".
                    String temp = ("," + MmkvTools.getInstance().getString("SearchHistory", ""))
                            .replace("," + binding.searchEditText.getText().toString() + ",", ",").substring(1);
                    MmkvTools.getInstance().putString("SearchHistory", temp + binding.searchEditText.getText().toString() + ",");
                    keyword = binding.searchEditText.getText().toString();
                    switchFragment(1);
                    RxBus.getDefault().post(0, new RxBusBaseMessage(6100, keyword));
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling still runs.
                return false;
            }
        });

        fragmentManager = getSupportFragmentManager();
        // Fragments restored from saved state are removed first, so only the new ones are shown.
        removeRestoredFragments("0", "1");

        searchFragment = (SearchFragment) RouterManager.getInstance().getFragment("/main/FragSearch");
        resultFragment = (ResultFragment) RouterManager.getInstance().getFragment("/main/FragResult");
        // Only the search page is attached here; the result page is added the first time
        // switchFragment(1) runs.
        fragmentManager.beginTransaction().add(binding.frameLayout.getId(), searchFragment, "0").commit();
        fragments.add(searchFragment);
        fragments.add(resultFragment);
        // Subscribes after the fragment list is filled, because a 6000 message calls
        // switchFragment straight away.
        subscribeToSearchBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public String getKeyword() {
        // Returns an empty string rather than null.
        return keyword != null ? keyword : "";
    }

    //切换fragment
    private void switchFragment(int position) {
        // Adds the fragment with its index as tag if it is not attached yet, shows it, and hides
        // the previous page only when the index changes. Example: from 0, switchFragment(1) adds
        // the result page as "1" and hides the search page; calling switchFragment(1) again only
        // shows it.
        Fragment fragment = fragments.get(position);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            fragmentTransaction.add(binding.frameLayout.getId(), fragment, position + "");
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.show(fragment);
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (currentIndex != position) {
            fragmentTransaction.hide(fragments.get(currentIndex));
        }
        fragmentTransaction.commit();
        currentIndex = position;
    }
}
