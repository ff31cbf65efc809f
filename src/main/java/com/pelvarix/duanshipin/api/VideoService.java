/*
 * Retrofit endpoints for video playback and interaction: recommended and followed feeds, playing,
 * liking, comments, goods lists, upload checks and starting mining. Each returns an RxJava 1
 * Observable that makes its request when subscribed.
 */
package com.pelvarix.duanshipin.api;

import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.MiningResultBean;

import com.pelvarix.duanshipin.bean.CommentBean;
import com.pelvarix.duanshipin.bean.PlayVideoResultBean;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.bean.ViderGoodsBean;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Most bodies are raw Maps, so the JSON converter serializes whatever keys and values the caller
 * puts in. startMining and checkUploadVideo are POSTs without a body. deleteVideoComment passes
 * the comment uid as a query parameter. fetchVideoComments returns BaseBean, while the other calls
 * wrap their payload in BaseEntity.
 */
public interface VideoService {

    //创建视频评论
    @POST("api/VideoComment/CreateComment")
    Observable<BaseEntity<CommentBean>> createComment(@Body Map options);

    //挖矿开始
    @POST("api/Video/StartMining")
    Observable<BaseEntity<MiningResultBean>> startMining();

    //删除视频评论
    @POST("api/VideoComment/DeleteVideoComment")
    Observable<BaseEntity> deleteVideoComment(@Query("uid") String uid);

    //视频点赞
    @POST("api/Video/LikeOrCancelVideo")
    Observable<BaseEntity> likeOrCancelVideo(@Body Map options);

    //视频评论点赞
    @POST("api/VideoComment/LikeOrCancel")
    Observable<BaseEntity> likeOrCancelComment(@Body Map options);

    //检测是否能上传视频
    @POST("api/Video/CheckUploadVideo")
    Observable<BaseEntity> checkUploadVideo();

    //加载视频评论
    @POST("api/VideoComment/FetchVideoComments")
    Observable<BaseBean<CommentBean>> fetchVideoComments(@Body Map options);

    //播放视频
    @POST("api/Video/PlayVideo")
    Observable<BaseEntity<PlayVideoResultBean>> playVideo(@Body Map options);

    //关注的视频
    @POST("api/Dashboard/FetchFollowVideos")
    Observable<BaseEntity<ArrayList<VideoListBean>>> fetchFollowVideos(@Body Map options);

    //推荐视频列表
    @POST("api/Dashboard/FetchRecommendVideos")
    Observable<BaseEntity<ArrayList<VideoListBean>>> fetchRecommendVideos(@Body Map options);

    //关注或取消关注
    @POST("api/User/FollowOrCancel")
    Observable<BaseEntity> followOrCancel(@Body Map options);

    //获取视频商品列表
    @POST("api/MallVideo/FindVideoGoodsList")
    Observable<BaseEntity<ArrayList<ViderGoodsBean>>> findVideoGoodsList(@Body Map options);

}
