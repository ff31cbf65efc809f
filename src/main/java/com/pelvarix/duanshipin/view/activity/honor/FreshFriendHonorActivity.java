/*
 * Loads team info once and reflects it in the rank label. The label is selected only when
 * messageEvent carries "renzheng", deselected for any other non-null value, and left unchanged
 * when the value is null.
 */
package com.pelvarix.duanshipin.view.activity.honor;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActFreshFriendHonorBinding;
import com.pelvarix.duanshipin.viewModel.honor.HonorViewModel;

/*
 * 新朋友荣耀
 * */
@Route(path = "/main/PagerFreshFriendHonor")
public class FreshFriendHonorActivity extends BaseActivity<ActFreshFriendHonorBinding, HonorViewModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_fresh_friend_honor;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadTeamInfo();
        viewModel.messageEvent.observe(this, s -> {

            if (s != null) {
                // The comparison is exact and case-sensitive, so a value with different case or
                // extra spaces deselects the label.
                if (s.equals("renzheng")) {
                    binding.textRank.setSelected(true);
                } else {
                    binding.textRank.setSelected(false);
                }
            }
        });
    }
}
