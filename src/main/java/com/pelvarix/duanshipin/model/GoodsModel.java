/*
 * Builds the goods and search requests: the category list, hot keywords, video lists filtered by
 * keyword or by category, and a user search by keyword. Each method creates a GoodsService from
 * the inherited retrofitClient and turns its arguments into string parameters with
 * RetrofitUtils.buildStringParams. It then wraps the call in HttpUtils.filterResult. The three
 * paged video methods share one parameter set: size, areaId, time and frontOrBack, with
 * includeSelf always sent as "false".
 */
package com.pelvarix.duanshipin.model;

import android.app.Application;

import cn.pelvarix.library.mvvmbase.base.BaseModel;
import cn.pelvarix.library.mvvmbase.net.HttpUtils;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import com.pelvarix.duanshipin.api.GoodsService;
import com.pelvarix.duanshipin.bean.AttentionFansBean;
import com.pelvarix.duanshipin.bean.CategoryListDto;
import com.pelvarix.duanshipin.bean.HotKeyWords;
import com.pelvarix.duanshipin.bean.VideoListBean;

import java.util.ArrayList;

import rx.Observable;

public class GoodsModel extends BaseModel {

    public GoodsModel(Application application) {
        super(application);
    }

    public Observable<BaseEntity<ArrayList<CategoryListDto>>> getCategoryList() {
        return new HttpUtils<BaseEntity<ArrayList<CategoryListDto>>>()
                .filterResult(retrofitClient.createGsonService(GoodsService.class)
                        .getCategoryList());
    }

    /**
     * 搜索商品关联视频
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> searchVideos(int size, String areaId, String keyword, String time, String frontOrBack) {
        // Parameters are passed as alternating key and value strings. size is turned into text by
        // concatenation, so 20 becomes "20". A null keyword becomes the text "null" the same way.
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>()
                .filterResult(retrofitClient.createGsonService(GoodsService.class)
                        .fetchVideoGoods(RetrofitUtils.buildStringParams("size", "" + size,
                                "areaId", areaId,
                                "keyword", "" + keyword,
                                "time", time,
                                "frontOrBack", frontOrBack,
                                "includeSelf", "false")));
    }

    /**
     * 商品分类关联视频
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getVideosByCategory(int size, String areaId, int categoryId, String time, String frontOrBack) {
        // Same endpoint and parameters as searchVideos, except that categoryId takes the place of
        // keyword. The int 7, for example, is sent as "7".
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>()
                .filterResult(retrofitClient.createGsonService(GoodsService.class)
                        .fetchVideoGoods(RetrofitUtils.buildStringParams("size", "" + size,
                                "areaId", areaId,
                                "categoryId", "" + categoryId,
                                "time", time,
                                "frontOrBack", frontOrBack,
                                "includeSelf", "false")));
    }

    /**
     * Takes no arguments and sends no parameters.
     */
    public Observable<BaseEntity<ArrayList<HotKeyWords>>> getHotKeyWords() {
        return new HttpUtils<BaseEntity<ArrayList<HotKeyWords>>>()
                .filterResult(retrofitClient.createGsonService(GoodsService.class)
                        .getHotKeywords());
    }

    /**
     * 视频搜索
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getVideoFeed(int size, String areaId, String keyword, String time, String frontOrBack) {
        // Sends exactly the parameter set of searchVideos, but to fetchSearchVideos instead of
        // fetchVideoGoods.
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>()
                .filterResult(retrofitClient.createGsonService(GoodsService.class)
                        .fetchSearchVideos(RetrofitUtils.buildStringParams("size", "" + size,
                                "areaId", areaId,
                                "keyword", "" + keyword,
                                "time", time,
                                "frontOrBack", frontOrBack,
                                "includeSelf", "false")));
    }

    /**
     * 搜索关注/粉丝列表
     */
    public Observable<BaseEntity<ArrayList<AttentionFansBean>>> searchAttentionFans(String keyword) {
        // Only the keyword is sent. No size, time or direction goes with it, unlike the video
        // methods above.
        return new HttpUtils<BaseEntity<ArrayList<AttentionFansBean>>>()
                .filterResult(retrofitClient.createGsonService(GoodsService.class)
                        .fetchVideoUsers(RetrofitUtils.buildStringParams("keyword", keyword)));
    }
}
