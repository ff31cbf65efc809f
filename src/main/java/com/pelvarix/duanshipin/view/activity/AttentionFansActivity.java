/*
 * Hosts two lists of the same fragment type in one frame and switches between them on tap: one is
 * built with flag "attention" and the other with "fans". initData reads the counts and the target
 * user from the intent, builds both fragments, and adds only the one that the view.Flag extra
 * chooses. The other list is added the first time it is shown. currentIndex holds the visible
 * list's position in fragments, which is also that fragment's tag.
 */
package com.pelvarix.duanshipin.view.activity;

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
import com.pelvarix.duanshipin.databinding.ActAttentionFansBinding;
import com.pelvarix.duanshipin.view.fragment.AttentionFansFragment;
import com.pelvarix.duanshipin.viewModel.AttentionFansViewModel;

import java.util.ArrayList;

/**
* <p>描述：你关注 关注你的</p>
*/
@Route(path = "/main/PagerAttentionFans")
public class AttentionFansActivity extends BaseActivity<ActAttentionFansBinding, AttentionFansViewModel> implements OnViewClick {
    /**
     * Position in fragments of the visible list: 0 is attention and 1 is fans.
     */
    private int currentIndex = 0;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments = new ArrayList<>();//放置每个Fragment
    private String flag = "";

    /**
     * Gets a new fragment from the router and passes flag, source and userUid as its arguments.
     * The cast assumes the route resolves to AttentionFansFragment.
     */
    public AttentionFansFragment newAttentionFragment(String flag, String source, String userUid) {
        AttentionFansFragment attentionFragment = (AttentionFansFragment) RouterManager
                .getInstance()
                .getFragment("/main/AttentionFans");

        Bundle bundle = new Bundle();
        bundle.putString("view.Flag", flag);
        bundle.putString("source", source);
        bundle.putString("userUid", userUid);//用户uid
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }

    @Override
    public void initData() {
        super.initData();

        int fans = getIntent().getIntExtra("fans", 0);
        int atten = getIntent().getIntExtra("atten", 0);
        String source = getIntent().getStringExtra("source");
        String userUid = getIntent().getStringExtra("userUid");
        // Count extras that are missing default to 0.
        viewModel.updateCounts(fans, atten);

        flag = getIntent().getStringExtra("view.Flag");
        RxViewUtils.setOnClick(binding.tvFansCount, this);
        RxViewUtils.setOnClick(binding.tvAttentionCount, this);
        AttentionFansFragment attentionFragment = newAttentionFragment("attention", source, userUid);
        AttentionFansFragment fansFragment = newAttentionFragment("fans", source, userUid);
        fragments.add(attentionFragment);
        fragments.add(fansFragment);
        fragmentManager = getSupportFragmentManager();
        // Fragments restored from saved state are removed first, so only the new ones are shown.
        removeRestoredFragments("0", "1");
        // With "attention", index 0 stays current and its list is added with tag "0". With "fans",
        // currentIndex becomes 1 and the tag is "1". Any other value, null included, adds no list,
        // selects no tab and leaves currentIndex at 0.
        if (flag != null && flag.equals("attention")) {//关注
            fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(binding.frameLayout.getId(), attentionFragment, currentIndex + "").commit();//第一次提交Fragment
            // onClick uses the same pairing: index 0 selects tvFansCount and index 1 selects
            // tvAttentionCount.
            binding.tvFansCount.setSelected(true);
        } else if ("fans".equals(flag)) {
            fragmentManager = getSupportFragmentManager();
            currentIndex = 1;
            fragmentManager.beginTransaction()
                    .add(binding.frameLayout.getId(), fansFragment, currentIndex + "")
                    .commit();//第一次提交Fragment
            binding.tvAttentionCount.setSelected(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Both tabs are cleared first, so exactly one ends up selected for the two known ids. Any
        // other id selects neither tab and maps to index 0.
        binding.tvFansCount.setSelected(false);
        binding.tvAttentionCount.setSelected(false);
        int index = 0;
        switch (view.getId()) {
            case R.id.tv_guanzhu:
                index = 0;
                binding.tvFansCount.setSelected(true);
                break;

            case R.id.tv_fans:
                index = 1;
                binding.tvAttentionCount.setSelected(true);
                break;

            default:
                break;
        }
        if (currentIndex == index) {
            return;
        }
        showFragment(index);

    }

    /**
     * For example, with list 0 visible, showFragment(1) adds the fans list under tag "1", hides
     * list 0 in the same transaction and sets currentIndex to 1.
     */
    private void showFragment(int index) {
        Fragment fragment = fragments.get(index);

        FragmentTransaction transaction = fragmentManager.beginTransaction();//开启一个事务
        if (fragment.isAdded()) {
            transaction.show(fragment);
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
        return R.layout.act_attention_fans;
    }

    /**
    * viewModel的id
    */
    @Override
    public int initVariableId() {
        return 2;
    }
}
