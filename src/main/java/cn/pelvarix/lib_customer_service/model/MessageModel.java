/*
 * Wraps the customer-service message endpoints of MessageService as RxJava Observables, one method
 * per request, each building the service again from retrofitClient. Some methods pass the service
 * Observable through HttpUtils.filterResult, while the rest attach subscribeOn(Schedulers.io())
 * and observeOn(AndroidSchedulers.mainThread()) themselves, so the request runs on an IO thread
 * and the subscriber receives the result on the Android main thread. The notification feeds page
 * by time: each sends size 20, frontOrBack "back", includeSelf false and the caller's time. System
 * notices page by index instead. The class keeps no state of its own, so the methods can be called
 * in any order.
 */
package cn.pelvarix.lib_customer_service.model;

import android.app.Application;

import cn.pelvarix.lib_customer_service.poje.ChatMessageBean;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;
import cn.pelvarix.lib_customer_service.poje.MessageNetBean;
import cn.pelvarix.lib_customer_service.poje.NoticeDetailBean;
import cn.pelvarix.lib_customer_service.poje.UploadFileReBean;
import cn.pelvarix.lib_customer_service.service.MessageService;
import cn.pelvarix.library.mvvmbase.base.BaseModel;
import cn.pelvarix.library.mvvmbase.net.HttpUtils;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息相关的交互 Model
 */
public class MessageModel extends BaseModel {
    /**
     * retrofitClient, which every method here uses, is not declared in this class; it comes from
     * BaseModel, which receives the Application.
     */
    public MessageModel(Application application) {
        super(application);
    }

    /**
     * 获取消息首页列表
     */
    public Observable<BaseEntity<ArrayList<MessageNetBean>>> fetchMessages() {
        // The summary request takes no parameters, and its Observable goes through filterResult
        // rather than getting its schedulers set here.
        return new HttpUtils<BaseEntity<ArrayList<MessageNetBean>>>()
                .filterResult(retrofitClient.createGsonService(MessageService.class).getNotificationSummaries());
    }

    /**
     * (新)获取更多消息(刷新,加载更多）逛首页
     */
    public Observable<BaseEntity<ArrayList<MessageListBean.MaketHand>>> fetchMarketHand(String time) {
        // time is the paging cursor; fetchVideoTalk documents it as the time of the last item
        // already shown. The same four-key map appears in fetchShopHand, fetchVideoTalk,
        // fetchZanMe and fetchFanse, so a change to paging must be made in all five.
        return new HttpUtils<BaseEntity<ArrayList<MessageListBean.MaketHand>>>()
                .filterResult(retrofitClient.createGsonService(MessageService.class).fetchShopNotifications(RetrofitUtils.buildParams(
                        "size", "20",
                        "frontOrBack", "back",
                        "includeSelf", false,
                        "time", time)));
    }

    /**
     * 获取通知详情
     */
    public Observable<BaseEntity<NoticeDetailBean>> fetchNoticeDetail(String sysId) {
        // sysId is passed to getNotice unchanged and is not checked here.
        return new HttpUtils<BaseEntity<NoticeDetailBean>>()
                .filterResult(retrofitClient.createGsonService(MessageService.class)
                        .getNotice(sysId));
    }

    /**
     * (新)获取更多商城消息
     */
    public Observable<BaseEntity<ArrayList<MessageListBean.ShopHand>>> fetchShopHand(String time) {
        // Sends the same paging map as fetchMarketHand, but to fetchShoppingNotifications rather
        // than fetchShopNotifications.
        return new HttpUtils<BaseEntity<ArrayList<MessageListBean.ShopHand>>>()
                .filterResult(retrofitClient.createGsonService(MessageService.class).fetchShoppingNotifications(RetrofitUtils.buildParams(
                        "size", "20",
                        "frontOrBack", "back",
                        "includeSelf", false,
                        "time", time
                )));
    }

    /**
     * 获取更用户聊天对话详情
     *
     * @param sendId 发送人id
     * @return 详情信息
     */
    public Observable<BaseEntity<ArrayList<ChatMessageBean>>> fetchChatMessages(String sendId) {
        // Skips filterResult; the only thing added to the raw service call is the thread
        // switching.
        return retrofitClient.createGsonService(MessageService.class)
                .getUserMessageDetails(sendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取视频评论
     *
     * @param time 最后一个评论的时间
     */
    public Observable<BaseEntity<ArrayList<MessageListBean.VideoTalk>>> fetchVideoTalk(String time) {
        // Comment feed, sent with the same 20-item time-cursor parameters as the other feeds.
        return new HttpUtils<BaseEntity<ArrayList<MessageListBean.VideoTalk>>>()
                .filterResult(retrofitClient.createGsonService(MessageService.class).fetchCommentNotifications(RetrofitUtils.buildParams(
                        "size", "20",
                        "frontOrBack", "back",
                        "includeSelf", false,
                        "time", time
                )));
    }

    /**
     * 获取赞我的.
     */
    public Observable<BaseEntity<ArrayList<MessageListBean.ZanMe>>> fetchZanMe(String time) {
        // Likes feed: the parameters match fetchVideoTalk exactly, and only the endpoint differs.
        return new HttpUtils<BaseEntity<ArrayList<MessageListBean.ZanMe>>>()
                .filterResult(retrofitClient.createGsonService(MessageService.class).fetchLikeNotifications(RetrofitUtils.buildParams(
                        "size", "20",
                        "frontOrBack", "back",
                        "includeSelf", false,
                        "time", time
                )));
    }

    /**
     * 标记已读
     */
    public Observable<BaseEntity> markRead(String recId) {
        // Like fetchChatMessages, this returns the raw service call for recId with only the thread
        // switching added.
        return retrofitClient.createGsonService(MessageService.class).setRead(recId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传聊天图片文件
     *
     * @param path 本地文件路径
     * @return 上传结果
     */
    public Observable<BaseEntity<UploadFileReBean>> uploadFile(String path) {
        // The file is only wrapped here; OkHttp reads its bytes when the request body is written.
        File file = new File(path);
        // Every upload is labelled image/jpg, whatever the file's actual format.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);

        // The form part is named File1 and carries the file's own name. For example, the path
        // /sdcard/DCIM/a.jpg is sent with the filename a.jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("File1", file.getName(), requestFile);

        return retrofitClient.createGsonService(MessageService.class).uploadOnlineChat(
                body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取新粉丝列表
     */
    public Observable<BaseEntity<ArrayList<MessageListBean.Fanse>>> fetchFanse(String time) {
        // New-follower feed, sent with the same time-cursor paging map as the other feeds.
        return new HttpUtils<BaseEntity<ArrayList<MessageListBean.Fanse>>>()
                .filterResult(retrofitClient.createGsonService(MessageService.class).fetchFansNotifications(RetrofitUtils.buildParams(
                        "size", "20",
                        "frontOrBack", "back",
                        "includeSelf", false,
                        "time", time
                )));
    }

    /**
     * 获取系统消息
     *
     * @param pageIndex 第几页
     */
    public Observable<BaseBean<MessageListBean.SysMes>> fetchSysMessages(int pageIndex) {
        // Unlike the feeds, system notices page by pageIndex with a page size of 20, and the
        // result is wrapped in BaseBean rather than BaseEntity.
        return new HttpUtils<BaseBean<MessageListBean.SysMes>>()
                .filterResult(retrofitClient.createGsonService(MessageService.class).findNotices(
                        RetrofitUtils.buildParams(
                                "pageSize", 20,
                                "pageIndex", pageIndex
                        )
                ));
    }

    /**
     * 添加/取消关注用户
     *
     * @param userUid 用户id
     * @param type    当前是否已关注，请求时取反
     */
    public Observable<BaseEntity> setFollow(String userUid, boolean type) {
        // The flag is inverted before it is sent. A user who is already followed (type true) is
        // sent follow=false, and type false sends follow=true.
        return new HttpUtils<BaseEntity>()
                .filterResult(retrofitClient.createGsonService(MessageService.class).followOrCancel(
                        RetrofitUtils.buildParams(
                                "userUid", userUid,
                                "follow", !type)));
    }

    /**
     * 按类型设为已读
     */
    public Observable<BaseEntity<String>> markReadByType(String type, String sendUserId) {
        // Concatenating with "" turns a null type into the text "null".
        return retrofitClient.createGsonService(MessageService.class).setReadByType(
                "" + type, sendUserId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 发送图片,文字...消息
     *
     * @param sendId         发送人uid
     * @param recId          接收人uid
     * @param msgType        消息类型
     * @param content        消息内容
     * @param attachmentUid  附件uid
     */

    public Observable<BaseEntity<String>> sendChatMessage(String sendId, String recId, String msgType, String content, String attachmentUid) {
        // buildStringParams receives a flat array of alternating keys and values, so each key must
        // stay directly before its value. This request also skips filterResult.
        return retrofitClient.createGsonService(MessageService.class).createUserMessage(
                RetrofitUtils.buildStringParams(new String[]{
                        "sendId", sendId,
                        "recId", recId,
                        "msgType", msgType,
                        "content", content,
                        "attachmentUid", attachmentUid
                })

        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


}
