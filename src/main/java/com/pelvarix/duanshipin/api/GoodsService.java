/*
 * Retrofit endpoints for search: categories, hot keywords, and goods, user and video results. Each
 * result arrives as a list inside BaseEntity.
 */
package com.pelvarix.duanshipin.api;

import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import com.pelvarix.duanshipin.bean.AttentionFansBean;
import com.pelvarix.duanshipin.bean.CategoryListDto;
import com.pelvarix.duanshipin.bean.HotKeyWords;
import com.pelvarix.duanshipin.bean.VideoListBean;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The three search calls take a string-to-string map as the JSON body. getHotKeywords is a POST
 * without a body, so Retrofit sends an empty request body.
 */
public interface GoodsService {

    //获取搜索分类列表
    @GET("api/MallVideo/GetCategoryList")
    Observable<BaseEntity<ArrayList<CategoryListDto>>> getCategoryList();

    //搜索商品列表
    @POST("api/MallVideo/FetchVideoGoods")
    Observable<BaseEntity<ArrayList<VideoListBean>>> fetchVideoGoods(@Body Map<String, String> options);

    //获取热搜关键字
    @POST("api/MallVideo/GetHotKeywords")
    Observable<BaseEntity<ArrayList<HotKeyWords>>> getHotKeywords();

    //搜索达人
    @POST("api/MallVideo/FetchVideoUsers")
    Observable<BaseEntity<ArrayList<AttentionFansBean>>> fetchVideoUsers(@Body Map<String, String> options);

    //搜索视频
    @POST("api/Dashboard/FetchSearchVideos")
    Observable<BaseEntity<ArrayList<VideoListBean>>> fetchSearchVideos(@Body Map<String, String> options);

}
