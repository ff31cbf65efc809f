/*
 * Issues the home-screen requests: the recommended and followed feeds, play info for one video,
 * comments and comment likes, video likes, follows, a mining result and per-user video lists. Each
 * method collects its arguments into a parameter map and hands it to a VideoService,
 * UserInfoService or GoodsService call. The map is either a HashMap built by hand or one from
 * RetrofitUtils.buildParams. Paged lists are steered by a reference time, a frontOrBack direction
 * and an includeSelf flag, with size usually 20.
 */
package com.pelvarix.duanshipin.model;

import android.app.Application;

import cn.pelvarix.library.mvvmbase.base.BaseModel;
import cn.pelvarix.library.mvvmbase.config.AppConfig;
import cn.pelvarix.library.mvvmbase.net.HttpUtils;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.MiningResultBean;

import com.pelvarix.duanshipin.api.GoodsService;
import com.pelvarix.duanshipin.api.UserInfoService;
import com.pelvarix.duanshipin.api.VideoService;
import com.pelvarix.duanshipin.bean.CommentBean;
import com.pelvarix.duanshipin.bean.PlayVideoResultBean;
import com.pelvarix.duanshipin.bean.VideoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Video feed, comment, like and follow requests. Some go through
 * RetrofitClient.getInstance(application) and others through the retrofitClient field. Every result passes
 * through HttpUtils.filterResult.
 */
public class HomeModel extends BaseModel {

    public HomeModel(Application application) {
        super(application);
    }

    /**
     * 获取关注视频列表
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getFollowVideos(String time, String frontOrBack) {
        // Values stay as Objects here: includeSelf is a Boolean and size is the Integer 20, not
        // the strings that buildStringParams produces. No deviceId is sent, unlike getHomeVideos.
        Map<String, Object> map = new HashMap<>();
        map.put("time", time);
        map.put("frontOrBack", frontOrBack);
        map.put("includeSelf", false);
        map.put("size", 20);
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>().filterResult(RetrofitClient
                .getInstance(application)
                .createGsonService(VideoService.class)
                .fetchFollowVideos(map));
    }

    /**
     * 获取首页推荐视频列表
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getHomeVideos(String time, String frontOrBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("time", time);
        map.put("frontOrBack", frontOrBack);
        map.put("includeSelf", false);
        // On top of the follow-feed parameters, the recommended feed carries the device id from
        // AppConfig and a fixed systemType of "1".
        map.put("deviceId", AppConfig.getDeviceId());
        map.put("systemType", "1");
        map.put("size", 20);

        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>().filterResult(RetrofitClient
                .getInstance(application)
                .createGsonService(VideoService.class)
                .fetchRecommendVideos(map));
    }

    /**
     * 获取视频url
     */
    public Observable<BaseEntity<PlayVideoResultBean>> getPlayVideoInfo(String uid, boolean isSeek) {
        // isSeek is sent under the key startOver, together with the video uid and the device id.
        return new HttpUtils<BaseEntity<PlayVideoResultBean>>().filterResult(RetrofitClient
                .getInstance(application)
                .createGsonService(VideoService.class)
                .playVideo(RetrofitUtils.buildParams("videoUid", uid, "deviceId", AppConfig.getDeviceId(), "startOver", isSeek)));
    }

    /**
     * 喜欢或者不喜欢评论
     */
    public Observable<BaseEntity> likeComment(String uid, boolean like) {
        // The like flag picks the action on a single endpoint: true likes the comment and false
        // cancels the like.
        Map<String, Object> map = new HashMap<>();
        map.put("videoCommentId", uid);
        map.put("like", like);
        return new HttpUtils<BaseEntity>().filterResult(RetrofitClient.getInstance(application)
                .createGsonService(VideoService.class)
                .likeOrCancelComment(map));
    }

    /**
     * 获取用户发布的视频列表
     *
     * @param time    上一次视频发布时间
     * @param userUid 用户Uid
     * @return 视频列表
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getUserVideos(String time, String userUid) {
        // Paging is fixed: size is the string "20", the direction is "back" and includeSelf is
        // false. Only time and userUid vary between calls.
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>()
                .filterResult(retrofitClient.createGsonService(UserInfoService.class)
                        .fetchHisVideos(RetrofitUtils.buildParams("size", "20",
                                "frontOrBack", "back",
                                "includeSelf", false,
                                "time", time,
                                "userUid", userUid)));

    }

    /**
     * 获取用户喜欢的视频列表
     *
     * @param time   上一次视频发布时间
     * @param userId 用户Uid
     * @return 视频列表
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getUserFavoriteVideos(String time, String userId) {
        // Uses the same fixed paging as getUserVideos, but goes to fetchUserLikeVideos instead of
        // fetchHisVideos.
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>().filterResult(retrofitClient.createGsonService(UserInfoService.class)
                .fetchUserLikeVideos(RetrofitUtils.buildParams("size", "20",
                        "frontOrBack", "back",
                        "userUid", userId,
                        "includeSelf", false,
                        "time", time)));
    }

    /**
     * 获取当前挖矿结果
     */
    public Observable<BaseEntity<MiningResultBean>> getMiningResult() {
        // Sends no parameters; the result comes from the startMining call.
        return new HttpUtils<BaseEntity<MiningResultBean>>().filterResult(RetrofitClient.getInstance(application)
                .createGsonService(VideoService.class)
                .startMining());
    }

    /**
     * 喜欢或不喜欢视频
     *
     * @param videoUid 视频Id
     * @param isLike   是否喜欢
     */
    public Observable<BaseEntity> likeVideo(String videoUid, boolean isLike) {
        // As in likeComment, true likes the video and false cancels the like, both on one
        // endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("videoUid", videoUid);
        map.put("like", isLike);
        return
                new HttpUtils<BaseEntity>()
                        .filterResult(RetrofitClient
                                .getInstance(application)
                                .createGsonService(VideoService.class)
                                .likeOrCancelVideo(map));
    }

    /**
     * 关注用户或取消关注
     *
     * @param userUid 用户Id
     * @param isLike  是否关注
     */
    public Observable<BaseEntity> followUser(String userUid, boolean isLike) {
        // The isLike argument is sent under the key follow, so true follows the user and false
        // unfollows.
        Map<String, Object> map = new HashMap<>();
        map.put("userUid", userUid);
        map.put("follow", isLike);
        return
                new HttpUtils<BaseEntity>()
                        .filterResult(RetrofitClient
                                .getInstance(application)
                                .createGsonService(VideoService.class)
                                .followOrCancel(map));
    }

    /**
     * 获取视频一级评论或者二级评论
     *
     * @param videoUid    视频Id
     * @param parentId    一级评论Id
     * @param time        参考时间
     * @param frontOrBack before或者back
     */
    public Observable<BaseBean<CommentBean>> getComments(String videoUid, String parentId, String time, String frontOrBack) {
        // The parentId argument is sent under the key parentUid.
        Map<String, Object> map = new HashMap<>();
        map.put("videoUid", videoUid);
        map.put("parentUid", parentId);
        map.put("time", time);
        map.put("frontOrBack", frontOrBack);
        // time must not be null, because equals is called on it. An empty time, as on a first
        // load, sends includeSelf "false". Any other value, such as the time of the last loaded
        // comment, sends "true". Here includeSelf is a string, not a Boolean.
        map.put("includeSelf", time.equals("") ? "false" : "true");
        map.put("size", 20);
        return new HttpUtils<BaseBean<CommentBean>>()
                .filterResult(RetrofitClient
                        .getInstance(application)
                        .createGsonService(VideoService.class)
                        .fetchVideoComments(map));
    }

    /**
     * 获取用户发布的视频列表
     *
     * @param referenceTime 参考时间
     * @param frontOrBack   before或者back
     * @param size          每页数量
     * @param includeReferenceTime 是否返回当前页
     * @return 用户视频列表
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getUserVideoPage(String referenceTime, String frontOrBack, int size, boolean includeReferenceTime) {
        // The caller sets the page size, direction and includeSelf, and size is sent as text, so
        // 10 becomes "10". No user uid is sent, unlike getUserVideos.
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>()
                .filterResult(retrofitClient.createGsonService(UserInfoService.class)
                        .fetchMyVideos(RetrofitUtils.buildParams("size", size + "",
                                "frontOrBack", frontOrBack,
                                "includeSelf", includeReferenceTime,
                                "time", referenceTime)));
    }

    /**
     * 点赞用户获取视频
     *
     * @param includeReferenceTime 是否包含当前时间
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getUserVideosByUid(String referenceTime, String userUid, String frontOrBack, int size, boolean includeReferenceTime) {
        // Goes to the same fetchUserLikeVideos endpoint as getUserFavoriteVideos. Here size,
        // direction and includeSelf come from the caller instead of the fixed "20", "back" and
        // false.
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>().filterResult(retrofitClient.createGsonService(UserInfoService.class)
                .fetchUserLikeVideos(RetrofitUtils.buildParams("size", size + "",
                        "frontOrBack", frontOrBack,
                        "userUid", userUid,
                        "includeSelf", includeReferenceTime,
                        "time", referenceTime)));
    }

    /**
     * 获取视频详情
     */
    public Observable<BaseEntity<VideoListBean>> getVideoDetail(String videoId) {
        // The id is passed straight to getVideo, with no parameter map.
        return new HttpUtils<BaseEntity<VideoListBean>>().filterResult(retrofitClient.createGsonService(UserInfoService.class)
                .getVideo(videoId));
    }

    /**
     * 商家橱窗视频
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getGoodsVideos(int size, String areaId, String categoryId, String time, String frontOrBack, boolean includeSelf) {
        // Every value is sent as a string. categoryId and includeSelf are concatenated, so true
        // becomes "true" and a null categoryId becomes "null". Unlike the GoodsModel methods,
        // includeSelf here comes from the caller.
        return new HttpUtils<BaseEntity<ArrayList<VideoListBean>>>()
                .filterResult(retrofitClient.createGsonService(GoodsService.class)
                        .fetchVideoGoods(RetrofitUtils.buildStringParams("size", "" + size,
                                "areaId", areaId,
                                "categoryId", "" + categoryId,
                                "time", time,
                                "frontOrBack", frontOrBack,
                                "includeSelf", "" + includeSelf)));
    }
}
