/*
 * Lists the videos held by VideoAuditViewModel in a RecyclerView. It shows an empty-state image
 * and text whenever a load succeeds with no items, and calls the refresh layout's stop methods on
 * every load-complete event.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActVideoAuditBinding;
import com.pelvarix.duanshipin.utils.RecyclerViewSpacesItemDecoration;
import com.pelvarix.duanshipin.viewModel.VideoAuditViewModel;

import java.util.HashMap;

@Route(path = "/main/PagerVideoAudit")
public class VideoAuditActivity extends BaseActivity<ActVideoAuditBinding, VideoAuditViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_audit;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        super.initData();

        // initAdapter runs before workAdapter is read on the next line.
        viewModel.initAdapter();
        binding.recyclerView.setAdapter(viewModel.workAdapter);

        viewModel.loadSuccessEvent.observe(this, (o) -> {
                    // This runs after every successful load, so the empty view comes and goes as
                    // the list empties or fills.
                    if (viewModel.workAdapter.getData().size() <= 0) {
                        binding.emptyImageView.setVisibility(View.VISIBLE);
                        binding.emptyTextView.setVisibility(View.VISIBLE);
                        binding.emptyTextView.setText("暂无相关视频");
                    } else {
                        binding.emptyTextView.setVisibility(View.GONE);
                        binding.emptyImageView.setVisibility(View.GONE);
                    }
                }

        );

        // This event is separate from loadSuccessEvent; both refreshLayout calls run on each
        // completion event.
        viewModel.loadCompleteEvent.observe(this, (o) -> {
            binding.refreshLayout.a();
            binding.refreshLayout.l();
        });


        // The "bottom_decoration" entry hands the decoration a bottom spacing value of 15.
        HashMap<String, Integer> spaceMap = new HashMap();
        spaceMap.put("bottom_decoration", 15);
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
    }
}
