/*
 * Lets the user pick goods. The goods already chosen arrive in the "goods" extra, seed a single
 * list fragment and set the count shown in the title. Typing in the search box filters that list,
 * and the clear icon empties the box. The confirm button returns the fragment's current goods and
 * their ids with result code 202. The two tab views route through showFragment, but fragments
 * holds only one list, so only index 0 ever has a list to show.
 */
package com.pelvarix.duanshipin.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.pelvarix.duanshipin.bean.VideoGoodListBean;
import com.pelvarix.duanshipin.databinding.ActFindGoodBinding;
import com.pelvarix.duanshipin.view.fragment.FindGoodListFragment;
import com.pelvarix.duanshipin.viewModel.FindGoodListViewModel;

import java.util.ArrayList;

@Route(path = "/main/findGoodlist")
public class FindGoodListActivity extends BaseActivity<ActFindGoodBinding, FindGoodListViewModel> implements OnViewClick {
    /**
     * The one list fragment; both the search and the confirm button go through it.
     */
    private FindGoodListFragment listFragment;

    private int currentIndex = 0;
    private FragmentManager fragmentManager;
    private ArrayList<FindGoodListFragment> fragments = new ArrayList<>();//放置每个Fragment

    @Override
    @SuppressLint("StringFormatMatches")
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The launching intent must carry a "goods" list, because its size fills the count in the
        // title. setTitle later rewrites the title with a new count.
        binding.titleText.setText(String.format(getResources().getString(R.string.choose_good),
                intent.getParcelableArrayListExtra("goods").size()));

        binding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<VideoGoodListBean> goodLists = listFragment.getGoodList();
                Intent resultIntent = new Intent();
                resultIntent.putParcelableArrayListExtra("goods", goodLists);


                // Each picked id is appended after a comma to whatever extraParam already holds,
                // so ids 3 and 7 add ",3,7".
                for (int i = 0; i < goodLists.size(); i++) {
                    viewModel.extraParam = viewModel.extraParam + "," + goodLists.get(i).getId();
                }

                resultIntent.putExtra("ids", viewModel.extraParam);
                // Result code 202 carries both the goods list and the id string back to the
                // caller.
                setResult(202, resultIntent);
                finish();
            }
        });

        listFragment = newGoodListFragment("Mine", intent.getParcelableArrayListExtra("goods"));
        fragments.add(listFragment);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, clearing included, runs the search again with the whole text.
                listFragment.search(editable.toString());
            }
        });

        binding.clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchInput.setText("");
            }
        });

        binding.followText.setSelected(true);
        //显示第一个fragment
        fragmentManager = getSupportFragmentManager();
        // A list restored from saved state is removed first, so only the new one is shown.
        removeRestoredFragments(currentIndex + "");
        // Only the list at index 0 is added here, tagged "0".
        fragmentManager.beginTransaction()
                .add(binding.frameLayout.getId(), listFragment, currentIndex + "")
                .commit();

        RxViewUtils.setOnClick(binding.followText, this);
        RxViewUtils.setOnClick(binding.fansText, this);
    }

    @Override
    public void onClick(View view) {
        binding.followText.setSelected(false);
        binding.fansText.setSelected(false);
        // A tap on tv_fans gives index 1, which showFragment rejects because fragments has one
        // element. The highlight moves to fansText while list 0 stays visible and currentIndex
        // stays 0.
        int index = 0;
        switch (view.getId()) {
            case R.id.tv_guanzhu:
                index = 0;
                binding.followText.setSelected(true);
                break;

            case R.id.tv_fans:
                index = 1;
                binding.fansText.setSelected(true);
                break;

            default:
                break;
        }
        if (currentIndex == index) {
            return;
        }
        showFragment(index);

    }

    @Override
    public void setTitle(int num) {
        // Puts num into the choose_good text as the count; a num of 4 fills in "4".
        binding.titleText.setText(String.format(getResources().getString(R.string.choose_good), num + ""));
    }

    /**
     * The cast assumes the route resolves to FindGoodListFragment, which receives flag and goods
     * as its arguments.
     */
    private FindGoodListFragment newGoodListFragment(String flag, ArrayList<VideoGoodListBean> goodLists) {
        FindGoodListFragment attentionFragment = (FindGoodListFragment) RouterManager
                .getInstance()
                .getFragment("/main/pagerGoodList");
        Bundle bundle = new Bundle();
        bundle.putString("view.Flag", flag);
        bundle.putParcelableArrayList("goods", goodLists);
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }


    private void showFragment(int index) {
        // An index out of range returns before any transaction starts, so currentIndex never
        // points at a position with no list.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        Fragment fragment = fragments.get(index);

        FragmentTransaction transaction = fragmentManager.beginTransaction();//开启一个事务
        if (fragment.isAdded()) {
            // A list that was already added is searched again with the current text, because the
            // search box may have changed while it was hidden.
            transaction.show(fragment);
            ((FindGoodListFragment) fragment).search(binding.searchInput.getText().toString());
        } else {
            transaction.add(binding.frameLayout.getId(), fragment, index + "");
            transaction.show(fragment);
        }

        // 4099: 淡入淡出切换
        transaction.setTransition(4099);
        if (currentIndex != index) {
            transaction.hide(fragments.get(currentIndex));//隐藏之前的Fragment
        }

        transaction.commit();//提交事务

        currentIndex = index;
    }


    /**
     * activity的layout文件资源标识符
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_find_good;
    }

    /**
     * viewModel的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
