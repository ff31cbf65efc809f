/*
 * Holds detail-page state on a HomeModel: pageType defaults to 4, video starts null, sourceTag
 * starts empty, and initData does nothing.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;

import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.model.HomeModel;

public class VideoDetailViewModel extends BaseViewModel<HomeModel> {
    public int pageType = 4;
    public VideoListBean video;
    public String sourceTag = "";

    public VideoDetailViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public void initData() {
    }

}
