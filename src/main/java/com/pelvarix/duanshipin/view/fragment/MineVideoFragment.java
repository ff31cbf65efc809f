/*
 * Shows one of three video lists, chosen by the "flag" argument: "caogao", "work" or "like".
 * initData creates the adapters and attaches the matching adapter and spacing decoration to that
 * list's RecyclerView. It hides the other two lists, then passes the flag to setVideoType. Three
 * observers on the view model's events show a shared empty image and text when their adapter has
 * no data, and hide them otherwise.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragmentMineVideoBinding;
import com.pelvarix.duanshipin.utils.RecyclerViewSpacesItemDecoration;
import com.pelvarix.duanshipin.viewModel.MineVideoViewModel;

import java.util.HashMap;

@Route(path = "/main/FragMineVideo")
public class MineVideoFragment extends BaseFragment<FragmentMineVideoBinding, MineVideoViewModel> {
    /**
     * Set by initParam from the "flag" argument. initData calls equals on it, so it must be
     * non-null by then.
     */
    private String listType;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        listType = bundle.getString("flag");
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the branches below, which attach caogaoAdapter, workAdapter or likeAdapter
        // from the view model.
        viewModel.initAdapters();

        // Each branch makes exactly one of the three RecyclerViews visible. A flag that matches
        // none of them sets no adapter and changes no visibility, though setVideoType still
        // receives it.
        if (listType.equals("caogao")) {
            binding.refreshLayout.h(false);
            binding.refreshLayout.n(false);
            binding.draftList.setAdapter(viewModel.caogaoAdapter);
            // The map keys are read by RecyclerViewSpacesItemDecoration. The "caogao" and "work"
            // lists get only a bottom value of 15, while the like list also gets 8 on the left and
            // right.
            HashMap<String, Integer> bottom_decoration = new HashMap<>();
            bottom_decoration.put("bottom_decoration", 15);
            binding.draftList.addItemDecoration(new RecyclerViewSpacesItemDecoration(bottom_decoration));
            binding.draftList.setVisibility(View.VISIBLE);
            binding.workList.setVisibility(View.GONE);
            binding.likeList.setVisibility(View.GONE);
        } else if (listType.equals("work")) {
            binding.workList.setAdapter(viewModel.workAdapter);
            HashMap<String, Integer> bottom_decoration = new HashMap<>();
            bottom_decoration.put("bottom_decoration", 15);
            binding.workList.addItemDecoration(new RecyclerViewSpacesItemDecoration(bottom_decoration));
            binding.workList.setVisibility(View.VISIBLE);
            binding.likeList.setVisibility(View.GONE);
            binding.draftList.setVisibility(View.GONE);
        } else if (listType.equals("like")) {
            binding.likeList.setAdapter(viewModel.likeAdapter);
            HashMap<String, Integer> params = new HashMap<>();
            params.put("bottom_decoration", 15);
            params.put("left_decoration", 8);
            params.put("right_decoration", 8);
            binding.likeList.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));
            binding.likeList.setVisibility(View.VISIBLE);
            binding.workList.setVisibility(View.GONE);
            binding.draftList.setVisibility(View.GONE);
        }
        viewModel.setVideoType(listType);
        // When drafts exist, this observer hides the empty view; otherwise it shows the
        // "暂无草稿" message.
        viewModel.caogaoChangedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (viewModel.caogaoAdapter.getData().size() <= 0) {
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.textView.setText("暂无草稿");
                } else {
                    binding.textView.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.GONE);
                }
            }
        });

        // All three observers are registered whatever the flag, and they write the same imageView
        // and textView. The empty state therefore reflects whichever event fires last. The like
        // and work lists share the same empty message.
        viewModel.likeLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                if (viewModel.likeAdapter.getData().size() <= 0) {
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.textView.setText("暂无相关视频");
                } else {
                    binding.textView.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.GONE);
                }
            }
        });

        viewModel.workLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (viewModel.workAdapter.getData().size() <= 0) {
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.textView.setText("暂无相关视频");
                } else {
                    binding.textView.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_video;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
