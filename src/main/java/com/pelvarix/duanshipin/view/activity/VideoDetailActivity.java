/*
 * Hosts one HomeInnerFragment, fetched from the /main/homeInner route, inside frameLayout, and
 * passes the intent extras on to it as fragment arguments. The video list itself is not copied:
 * when RxApplication holds a non-empty pending action, the fragment receives only the marker
 * string "videoListBeans" under VideoList, otherwise an empty string.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.ActVideoNewDetailBinding;
import com.pelvarix.duanshipin.view.fragment.HomeInnerFragment;
import com.pelvarix.duanshipin.viewModel.VideoDetailViewModel;

@Route(path = "/main/video/detail")
public class VideoDetailActivity extends BaseActivity<ActVideoNewDetailBinding, VideoDetailViewModel> {
    private HomeInnerFragment homeFragment;


    /**
     * The router result is cast straight to HomeInnerFragment. Every argument is stored as a
     * string except currentPosition, and the categoyId parameter is written under the key
     * "categoryId".
     */
    private HomeInnerFragment createHomeFragment(String from, String startTime,String
                                                         intentTime,String videoId
            , String categoyId,String videoListBeans,int position,String uid) {
        HomeInnerFragment homeFragment = (HomeInnerFragment) RouterManager.getInstance().getFragment("/main/homeInner");

        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("startTime", startTime);
        bundle.putString("intentTime", intentTime);
        bundle.putString("videoId", videoId);
        bundle.putString("categoryId", categoyId);
        bundle.putString("uid", uid);
        bundle.putString("VideoList", videoListBeans);
        bundle.putInt("currentPosition", position);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_new_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();


        String from = getIntent().getStringExtra("from");
        String startTime = getIntent().getStringExtra("startTime");
        String intentTime = getIntent().getStringExtra("intentTime");
        String videoId = getIntent().getStringExtra("videoId");
        // A missing categoryId or currentPosition defaults to 0, so a bare intent still yields
        // categoryId "0" and position 0.
        int categoryId = getIntent().getIntExtra("categoryId",0);
        int currentPosition = getIntent().getIntExtra("currentPosition",0);
        String videoListBeans = RxApplication.getInstance().getPendingAction();
        String uid = getIntent().getStringExtra("uid");
        String videoList = "";

        if (videoListBeans != null && !videoListBeans.isEmpty()){
            videoList = "videoListBeans";
        }else{
            videoList = "";
        }
        // categoryId is passed as text, so 12 becomes "12".
        homeFragment = createHomeFragment(from,startTime,intentTime,videoId,categoryId+"",videoList,currentPosition,uid);
        // A fragment restored from saved state is removed first, so only the new one is shown.
        removeRestoredFragments("");
        // The fragment is added with tag "", the same tag given to removeRestoredFragments just
        // above.
        getSupportFragmentManager().beginTransaction()
                .add(binding.frameLayout.getId(), homeFragment, "")
                .commit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
