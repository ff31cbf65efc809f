/*
 * Shows three lists of the user's videos, one per tab. Each tab is a MineVideoFragment created
 * with a different "flag" argument ("work", "like", "caogao"), and the fragments are swapped
 * inside one container by show and hide transactions rather than being replaced. initView builds
 * or restores the three fragments in index order, so a fragment's list index is also its tab
 * position and its fragment tag, and then picks the first tab from the "pos" intent extra. onClick
 * and showFragment share currentPosition so that no transaction runs when the tapped tab is
 * already shown.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.OnViewClick;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActMineVideolistBinding;
import com.pelvarix.duanshipin.view.fragment.MineVideoFragment;
import com.pelvarix.duanshipin.viewModel.MineVideolistViewModel;

import java.util.ArrayList;

@Route(path = "/main/MineVideoList")
public class MineVideoActivity extends BaseActivity<ActMineVideolistBinding, MineVideolistViewModel> implements OnViewClick {
    //管理Fragment
    private FragmentManager fragmentManager;
    private MineVideoFragment caogaoFragment;
    private MineVideoFragment workFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_mine_videolist;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Index into fragments of the tab last shown; it starts at 0 and only showFragment changes it.
     */
    private int currentPosition = 0;

    private MineVideoFragment likeFragment;

    /**
     * Holds the fragments at fixed positions: 0 is work, 1 is like and 2 is caogao. showFragment
     * looks them up by tab position.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        super.initView();
        int pos = getIntent().getIntExtra("pos", 0);

        // The index given here must match the tag that showFragment adds the fragment under, which
        // is its list position as a string. That way a fragment restored after recreation is found
        // again instead of a second copy being created.
        workFragment = findOrCreateFragment(0, "work");
        likeFragment = findOrCreateFragment(1, "like");
        caogaoFragment = findOrCreateFragment(2, "caogao");

        fragments.add(workFragment);
        fragments.add(likeFragment);
        fragments.add(caogaoFragment);

        // This is assigned before the switch because showFragment begins its transaction on
        // fragmentManager.
        fragmentManager = getSupportFragmentManager();
        //默认选中
        switch (pos) {
            case 0:
                binding.tvWorks.setSelected(true);
                showFragment(pos);
                break;

            case 1:
                binding.tvLikes.setSelected(true);
                showFragment(pos);
                break;

            case 2:
                binding.tvDrafts.setSelected(true);
                showFragment(pos);
                break;

            // Any other pos only highlights the works tab; no fragment transaction runs on this
            // path.
            default:
                binding.tvWorks.setSelected(true);
                break;
        }

        viewModel.loadPerformance();
        RxViewUtils.setOnClick(binding.tvWorks, this);
        RxViewUtils.setOnClick(binding.tvLikes, this);
        RxViewUtils.setOnClick(binding.tvDrafts, this);

        binding.titlebar.shenheLayout.setVisibility(View.VISIBLE);
        RxViewUtils.setOnClick(binding.titlebar.shenheLayout, () -> {
            RouterManager.getInstance().buildRoute("/main/PagerVideoAudit").withString("view.Title", "审核")
                    .navigation(context);
        });

    }

    @Override
    public void onClick(View view) {
        // All three tabs are cleared first so that only the tapped one stays highlighted after the
        // switch.
        binding.tvWorks.setSelected(false);
        binding.tvLikes.setSelected(false);
        binding.tvDrafts.setSelected(false);
        int newPosition = 0;
        switch (view.getId()) {
            case R.id.tv_word:
                binding.tvWorks.setSelected(true);
                newPosition = 0;
                break;
            case R.id.tv_like:
                binding.tvLikes.setSelected(true);
                newPosition = 1;
                break;
            case R.id.tv_caogao:
                binding.tvDrafts.setSelected(true);
                newPosition = 2;
                break;
            default:
                break;
        }
        // Tapping the tab already shown stops here, after its highlight was set again, without
        // starting a new transaction.
        if (newPosition == currentPosition) {
            return;
        }

        showFragment(newPosition);

    }

    /**
     * Reuses a fragment restored under its tab tag, else creates a new one.
     */
    private MineVideoFragment findOrCreateFragment(int index, String status) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(index + "");
        return restored instanceof MineVideoFragment ? (MineVideoFragment) restored : createFragment(status);
    }

    /**
     * 创建Fragment
     */
    private MineVideoFragment createFragment(String status) {
        // The router returns the fragment by path and the result is cast, so this path must
        // resolve to a MineVideoFragment. The "flag" argument carries the status string passed in.
        MineVideoFragment minestatusFragment = (MineVideoFragment) RouterManager.getInstance().getFragment("/main/FragMineVideo");
        Bundle bundle = new Bundle();
        bundle.putString("flag", status);
        minestatusFragment.setArguments(bundle);
        return minestatusFragment;
    }

    /**
     * 显示隐藏Fragment
     */
    private void showFragment(int newPosition) {
        if (fragments.size() < newPosition) {
            return;
        }
        Fragment fragment = fragments.get(newPosition);
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // A fragment that is not yet added is attached to frameLayout, tagged with its position,
        // which is the tag findOrCreateFragment searches for after recreation.
        if (fragment.isAdded()) {
            ft.show(fragment);

        } else {
            // 如果fragment未被添加
            ft.add(binding.frameLayout.getId(), fragment, newPosition + "");
            ft.show(fragment);
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);// 设置动画
        // Every other added fragment is hidden, including ones restored after recreation.
        for (int i = 0; i < fragments.size(); i++) {
            if (i != newPosition && fragments.get(i).isAdded()) {
                ft.hide(fragments.get(i));
            }
        }

        // commit schedules the transaction rather than running it at once; currentPosition is
        // updated right away, so a second tap on this tab returns early in onClick.
        ft.commit();
        currentPosition = newPosition;// 更新目标tab为当前tab
    }
}
