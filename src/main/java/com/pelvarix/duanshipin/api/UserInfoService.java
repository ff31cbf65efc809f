/*
 * Retrofit endpoints for user-facing features: robots, follows, fans, videos, profile edits, team
 * and performance data, liveness verification and upload tokens. Each method returns an RxJava 1
 * Observable, and the request is made only when it is subscribed. The paths are relative and have
 * no leading slash, so Retrofit appends them to the base URL of the instance that creates this
 * service. Calls named find return BaseBean, while every other call wraps its payload in
 * BaseEntity, either as a single object or as an ArrayList.
 */
package com.pelvarix.duanshipin.api;

import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.RobotListEntity;
import cn.pelvarix.library.mvvmbase.poje.UploadToken;

import com.pelvarix.duanshipin.bean.AreaBean;
import com.pelvarix.duanshipin.bean.AttentionFansBean;
import com.pelvarix.duanshipin.bean.HistroyRobotBean;
import com.pelvarix.duanshipin.bean.InviterBean;
import com.pelvarix.duanshipin.bean.PerformanceBean;
import com.pelvarix.duanshipin.bean.PtGoodsInfo;
import com.pelvarix.duanshipin.bean.RonuRecordBean;
import com.pelvarix.duanshipin.bean.TeamInfo;
import com.pelvarix.duanshipin.bean.VideoGoodListBean;
import com.pelvarix.duanshipin.bean.VideoListBean;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Parameters are sent in three ways: as JSON bodies typed Map<String, Object> or Map<String,
 * String>, as query strings for ids, id, msg, uid and videoUid, or not at all for calls such as
 * getEstimatedOutput and verifyLivingResult. followOrCancel targets the same path as
 * VideoService.followOrCancel, but here its body is typed. decryptInfo and getUserSpace are GETs,
 * so their single value travels in the URL.
 */
public interface UserInfoService {

    //我的预估产出
    @POST("api/Robot/EstOuput")
    Observable<BaseEntity<Double>> getEstimatedOutput();

    //消息置为已读
    @POST("api/Notification/SetRead")
    Observable<BaseEntity> setRead(@Query("ids") String ids);

    //关注或取消关注
    @POST("api/User/FollowOrCancel")
    Observable<BaseEntity> followOrCancel(@Body Map<String, Object> options);

    //机器人列表
    @POST("api/Robot/GetRobotInfoes")
    Observable<BaseEntity<ArrayList<RobotListEntity>>> getRobotInfoes();

    //获取商品信息
    @GET("api/MallPt/GetPtGoodsInfo")
    Observable<BaseEntity<PtGoodsInfo>> getPtGoodsInfo(@Query("id") String id);

    //举报
    @POST("api/UserFaq/TipOff")
    Observable<BaseEntity<String>> tipOff(@Body Map<String, String> options);

    //刷脸实名认证,验证活体
    @POST("api/UserCredential/VerifyLivingResult")
    Observable<BaseEntity<Boolean>> verifyLivingResult();

    //解密信息
    @GET("api/MallPt/DecryptInfo")
    Observable<BaseEntity<String>> decryptInfo(@Query("msg") String msg);

    //购买机器人
    @POST("api/Robot/BuyRobot")
    Observable<BaseEntity> buyRobot(@Body Map<String, String> options);

    //获取团队信息
    @GET("api/UserPerformance/GetTeamInfo")
    Observable<BaseEntity<TeamInfo>> getTeamInfo();

    //获取用户空间
    @GET("api/Video/GetUserSpace")
    Observable<BaseEntity<PerformanceBean>> getUserSpace(@Query("uid") String uid);

    //粉丝列表
    @POST("api/User/FetchFansUsers")
    Observable<BaseEntity<ArrayList<AttentionFansBean>>> fetchFansUsers(@Body Map<String, Object> options);

    //我的业绩
    @GET("api/UserPerformance/GetMyPerformance")
    Observable<BaseEntity<PerformanceBean>> getMyPerformance();

    //获取单个视频信息
    @GET("api/Dashboard/GetVideo")
    Observable<BaseEntity<VideoListBean>> getVideo(@Query("videoUid") String videoUid);

    //查询购买机器人历史记录
    @POST("api/Robot/FindRobotRecords")
    Observable<BaseBean<HistroyRobotBean>> findRobotRecords(@Body Map<String, Object> options);

    //获取热门地区
    @GET("api/MallVideo/GetHotAreas")
    Observable<BaseEntity<ArrayList<AreaBean>>> getHotAreas();

    //查询视频商品列表
    @POST("api/MallVideo/FindSeachVideoGoodsList")
    Observable<BaseBean<VideoGoodListBean>> findSearchVideoGoodsList(@Body Map<String, Object> options);

    //获取活体认证Token
    @GET("api/UserCredential/GetLivingVerifyToken")
    Observable<BaseEntity<String>> getLivingVerifyToken();

    //查询推荐人
    @POST("api/UserPerformance/FindReferrals")
    Observable<BaseBean<InviterBean>> findReferrals(@Body Map<String, Object> options);

    //查询我的作品/视频信息
    @POST("api/Video/FetchMyVideos")
    Observable<BaseEntity<ArrayList<VideoListBean>>> fetchMyVideos(@Body Map<String, Object> options);

    //发布视频
    @POST("api/Video/CreateVideo")
    Observable<BaseEntity> createVideo(@Body Map<String, String> options);

    //删除视频
    @POST("api/Video/DeleteVideo")
    Observable<BaseEntity> deleteVideo(@Body Map<String, String> options);

    //点赞过的视频
    @POST("api/Video/FetchUserLikeVideos")
    Observable<BaseEntity<ArrayList<VideoListBean>>> fetchUserLikeVideos(@Body Map<String, Object> options);

    //查询发放明细
    @POST("api/UserPerformance/FindIssueDetails")
    Observable<BaseBean<RonuRecordBean>> findIssueDetails(@Body Map<String, Object> options);

    //他的作品
    @POST("api/Video/FetchHisVideos")
    Observable<BaseEntity<ArrayList<VideoListBean>>> fetchHisVideos(@Body Map<String, Object> options);

    //取消屏蔽
    @POST("api/Video/CancelBlock")
    Observable<BaseEntity<String>> cancelBlock(@Body Map<String, String> options);

    //编辑头像
    @POST("api/User/EditAvatar")
    Observable<BaseEntity<String>> editAvatar(@Body Map<String, String> options);

    //编辑资料
    @POST("api/User/EditProfile")
    Observable<BaseEntity> editProfile(@Body Map<String, String> options);

    //屏蔽用户视频
    @POST("api/Video/Block")
    Observable<BaseEntity<String>> block(@Body Map<String, String> options);

    //创建上传凭证
    @POST("api/FileInfo/CreateUploadToken")
    Observable<BaseEntity<UploadToken>> createUploadToken(@Body Map<String, String> options);

    //我的关注
    @POST("api/User/FetchFollowUsers")
    Observable<BaseEntity<ArrayList<AttentionFansBean>>> fetchFollowUsers(@Body Map<String, Object> options);

}
