/*
 * Runs a search screen that swaps one container between the suggestion fragment (list index 0) and
 * the result fragment (index 1), hiding the one not shown instead of destroying it. initData wires
 * the search box: typing text goes back to index 0, and the keyboard search action saves the term
 * into a comma-separated history in MmkvTools, stores it in keyword, shows index 1 and posts code
 * 6100 on the bus. A bus message with code 6000 does the same switch with a term it carries. The
 * bus subscription is kept in RxSubscriptions until onDestroy removes it.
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
import com.pelvarix.duanshipin.databinding.ActHomeSearchBinding;
import com.pelvarix.duanshipin.view.fragment.HomeResultFragment;
import com.pelvarix.duanshipin.view.fragment.SearchFragment;
import com.pelvarix.duanshipin.viewModel.HomeSearchViewModel;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 搜索页
 */
@Route(path = "/main/PagerHomeSearch")
public class HomeSearchActivity extends BaseActivity<ActHomeSearchBinding, HomeSearchViewModel> {
    public SearchFragment searchFragment;
    public HomeResultFragment homeResultFragment;
    private FragmentManager fragmentManager;
    public Subscription subscription;
    /**
     * Position in this list is the index showFragment takes and also the tag used when a fragment
     * is added, so searchFragment must stay at 0 and homeResultFragment at 1.
     */
    private ArrayList<Fragment> fragments;
    // 标记当前所在frament
    private int currentTab;
    public String keyword = "";

    public HomeSearchActivity() {
        fragments = new ArrayList<>();
        currentTab = 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_home_search;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while there is text, and editing non-empty text
                // while results are shown goes back to the suggestion fragment.
                if (editable.toString().isEmpty()) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    if (currentTab != 0) {
                        showFragment(0);
                    }
                }
            }
        });
        RxViewUtils.setOnClick(binding.ivBack, () -> {
            goBack();
        });
        RxViewUtils.setOnClick(binding.ivClear, () -> {
            // Clearing the text hides the clear icon through the watcher but leaves the current
            // fragment showing.
            binding.etSearch.setText("");
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false below does not consume the action, so the editor's default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String history = MmkvTools.getInstance().getString("SearchHistory", "");
                    // Removes an earlier copy of the term before it is appended again, so it moves
                    // to the end: history "a,b," and term "a" give ",a,b," then ",b," then "b,",
                    // stored as "b,a,".
                    history = ("," + history).replace("," + binding.etSearch.getText().toString() + ",", ",").substring(1);
                    MmkvTools.getInstance().putString("SearchHistory", history + binding.etSearch.getText().toString() + ",");
                    keyword = binding.etSearch.getText().toString();
                    showFragment(1);
                    // Posts under the same first argument 0 that subscribeMessages listens on.
                    RxBus.getDefault().post(0, new RxBusBaseMessage(6100, keyword));
                }
                return false;
            }
        });
        fragmentManager = this.getSupportFragmentManager();
        // Fragments restored from saved state are removed first, so only the new ones are shown.
        removeRestoredFragments("0", "1");
        searchFragment = (SearchFragment) RouterManager.getInstance().getFragment("/main/FragSearch");
        homeResultFragment = (HomeResultFragment) RouterManager.getInstance().getFragment("/main/HomeFragResult");
        // Only the suggestion fragment is added now; showFragment adds the result fragment with
        // tag "1" the first time it is shown.
        fragmentManager.beginTransaction().add(binding.frameLayout.getId(), searchFragment, 0 + "").commit();
        // Both fragments must be in the list before any showFragment call, because it indexes the
        // list directly.
        fragments.add(searchFragment);
        fragments.add(homeResultFragment);
        subscribeMessages();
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
        // keyword is public and can be set to null from outside, so callers always get a non-null
        // string.
        return keyword == null ? "" : keyword;
    }

    /**
     * With currentTab 0, showFragment(1) adds the result fragment if needed, shows it, hides
     * fragment 0, commits and sets currentTab to 1; when index equals currentTab, only show is
     * applied.
     */
    private void showFragment(int index) {
        Fragment fragment = fragments.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(binding.frameLayout.getId(), fragment, "" + index);
            transaction.show(fragment);
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // 显示当前fragment时，同时将之前显示的fragment隐藏掉，并且不销毁实例
        if (currentTab != index) {
            transaction.hide(fragments.get(currentTab));
        }
        transaction.commit();
        currentTab = index;
    }

    private void subscribeMessages() {
        subscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe((rxBusBaseMessage) -> {
            switch (rxBusBaseMessage.getCode()) {
                // 切换到搜索结果
                case 6000:
                    keyword = rxBusBaseMessage.getObject().toString();
                    // setText runs the text watcher at once, which may switch to index 0, so
                    // showFragment(1) must come after it to end on the results.
                    binding.etSearch.setText(keyword);
                    // Moves the cursor to the end of the new text.
                    binding.etSearch.setSelection(binding.etSearch.getText().length());
                    showFragment(1);
                    break;
            }
        });
        RxSubscriptions.add(subscription);
    }
}
