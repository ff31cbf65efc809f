/*
 * Declares the Retrofit endpoints for the customer-service module. They cover notification
 * summaries and per-category notification lists, marking notifications read, following a user,
 * fetching and sending private chat messages, uploading a chat file and reading system notices.
 * Every method returns an RxJava 1 Observable of the decoded server reply, so the caller chooses
 * threads and subscribes. Every reply is wrapped in BaseEntity except findNotices, which uses
 * BaseBean. Lookups pass arguments as query parameters, while most POST calls send a Map
 * serialized as the request body.
 */
package cn.pelvarix.lib_customer_service.service;

import cn.pelvarix.lib_customer_service.poje.ChatMessageBean;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;
import cn.pelvarix.lib_customer_service.poje.MessageNetBean;
import cn.pelvarix.lib_customer_service.poje.NoticeDetailBean;
import cn.pelvarix.lib_customer_service.poje.UploadFileReBean;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface MessageService {

    /**
     * 获取消息概括
     *
     * @return 消息概括列表
     */
    @GET("api/Notification/GetNotificationSummaries")
    Observable<BaseEntity<ArrayList<MessageNetBean>>> getNotificationSummaries();

    /**
     * The ids go out as one query string. The reply is an untyped BaseEntity, so callers get no
     * payload type.
     */
    @POST("api/Notification/SetRead")
    Observable<BaseEntity> setRead(@Query("ids") String ids);

    /**
     * Marks notifications of one type from one sender as read. Both values travel as query
     * parameters, not in a body.
     */
    @POST("api/Notification/SetReadByType")
    Observable<BaseEntity<String>> setReadByType(@Query("type") String type, @Query("sendUserId") String sendUserId);

    /**
     * One endpoint serves both follow and unfollow. What happens depends on the keys the caller
     * puts in the map.
     */
    @POST("api/User/FollowOrCancel")
    Observable<BaseEntity> followOrCancel(@Body Map<String, Object> params);

    @Multipart
    @POST("api/FileInfo/UploadOnlineChat")
    Observable<BaseEntity<UploadFileReBean>> uploadOnlineChat(@Part MultipartBody.Part file);

    /**
     * 获取最新的与指定用户私聊的聊天信息
     * 
     * @param userId
     *            私聊用户ID
     * @return 消息列表
     */
    @GET("api/Customer/GetUserMessageDetails")
    Observable<BaseEntity<ArrayList<ChatMessageBean>>> getUserMessageDetails(
            @Query("key") String userId);

    /**
     * Each category fetch takes a body map and returns a list of its own MessageListBean item
     * type.
     */
    @POST("api/Notification/FetchShopNotifications")
    Observable<BaseEntity<ArrayList<MessageListBean.MaketHand>>> fetchShopNotifications(@Body Map<String, Object> params);

    /**
     * 获取通知详情
     *
     * @param noticeId
     *            系统通知ID
     * @return 通知详情
     */
    @GET("api/Notice/GetNotice")
    Observable<BaseEntity<NoticeDetailBean>> getNotice(@Query("id") String noticeId);

    @POST("api/Notification/FetchCommentNotifications")
    Observable<BaseEntity<ArrayList<MessageListBean.VideoTalk>>> fetchCommentNotifications(@Body Map<String, Object> params);

    @POST("api/Notification/FetchShoppingNotifications")
    Observable<BaseEntity<ArrayList<MessageListBean.ShopHand>>> fetchShoppingNotifications(@Body Map<String, Object> params);

    /**
     * Unlike the other body calls, this one takes a String-to-String map. The reply payload is a
     * String.
     */
    @POST("api/Customer/CreateUserMessage")
    Observable<BaseEntity<String>> createUserMessage(@Body Map<String, String> params);

    /**
     * Uses BaseBean with SysMes rather than BaseEntity with an ArrayList, so its reply is decoded
     * differently from the sibling list calls.
     */
    @POST("api/Notice/FindNotices")
    Observable<BaseBean<MessageListBean.SysMes>> findNotices(@Body Map<String, Object> params);

    @POST("api/Notification/FetchFansNotifications")
    Observable<BaseEntity<ArrayList<MessageListBean.Fanse>>> fetchFansNotifications(@Body Map<String, Object> params);

    @POST("api/Notification/FetchLikeNotifications")
    Observable<BaseEntity<ArrayList<MessageListBean.ZanMe>>> fetchLikeNotifications(@Body Map<String, Object> params);
}
