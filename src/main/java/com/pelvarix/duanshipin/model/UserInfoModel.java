/*
 * Wraps the app's user-related server calls (profile, videos, follows, fans, robots, reports,
 * goods, referrals) and media uploads as RxJava 1 Observables. Most methods build a service proxy
 * from the inherited retrofitClient, send a parameter map and pass the response through
 * HttpUtils.filterResult, so callers only subscribe. Uploads run in stages: uploadFile asks the
 * server for an upload token, then sends the file to Qiniu. uploadImages runs several uploadFile
 * calls together and joins their ids. uploadDraftVideo chains token, Qiniu upload and
 * uploadVideoToService, which creates the video record and then reports to an UploadListener.
 */
package com.pelvarix.duanshipin.model;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import cn.pelvarix.library.mvvmbase.base.BaseModel;
import cn.pelvarix.library.mvvmbase.net.HttpUtils;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.RobotListEntity;
import cn.pelvarix.library.mvvmbase.poje.UploadToken;
import cn.pelvarix.library.mvvmbase.utils.QiNiuUploadUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;
import cn.pelvarix.userinfo.pojo.UserInfo;
import cn.pelvarix.userinfo.service.UserService;

import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.api.UploadListener;
import com.pelvarix.duanshipin.api.UserInfoService;
import com.pelvarix.duanshipin.api.VideoService;
import com.pelvarix.duanshipin.bean.AreaBean;
import com.pelvarix.duanshipin.bean.AttentionFansBean;
import com.pelvarix.duanshipin.bean.CaoGaoBean;
import com.pelvarix.duanshipin.bean.HistroyRobotBean;
import com.pelvarix.duanshipin.bean.InviterBean;
import com.pelvarix.duanshipin.bean.JubaoImages;
import com.pelvarix.duanshipin.bean.PerformanceBean;
import com.pelvarix.duanshipin.bean.PtGoodsInfo;
import com.pelvarix.duanshipin.bean.RealNameBean;
import com.pelvarix.duanshipin.bean.RonuRecordBean;
import com.pelvarix.duanshipin.bean.SortsBean;
import com.pelvarix.duanshipin.bean.TeamInfo;
import com.pelvarix.duanshipin.bean.VideoGoodListBean;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * Holds no fields of its own. Each call creates a fresh service proxy, so methods can be called in
 * any order and share only the client state held by BaseModel.
 */
public class UserInfoModel extends BaseModel {

    /**
     * The application is handed to BaseModel; setFollow reads it back to get a RetrofitClient
     * instance.
     */
    public UserInfoModel(Application application) {
        super(application);
    }


    /**
     * Builds one uploadFile Observable per image and zips them, so the result emits only after
     * every image has reported. The size argument is not read; each image's own getSize() is sent
     * instead.
     */
    public Observable<BaseEntity<String>> uploadImages(ArrayList<JubaoImages> imageList, int size) {
        Observable[] files = new Observable[imageList.size()];
        for (int i = 0; i < imageList.size(); i++) {
            files[i] = uploadFile(imageList.get(i).getPath(), imageList.get(i).getFileName(), imageList.get(i).getSize() + "");
        }

        // filterResult sees a single combined BaseEntity rather than one per image, so any failure
        // surfaces once for the whole batch.
        return new HttpUtils<>().filterResult(Observable.zip(files, new FuncN<BaseEntity<String>>() {
                    @Override
                    public BaseEntity<String> call(Object... args) {
                        BaseEntity<String> data = new BaseEntity<>();
                        String allImages = "";
                        // Results are checked in list order. The first item whose code is not
                        // 20000 is returned as the whole result and the others are dropped.
                        // uploadFile reports Qiniu failures with code 200 rather than onError,
                        // which is what lets this check see them.
                        for (int i = 0; i < args.length; i++) {
                            BaseEntity<String> item = (BaseEntity<String>) args[i];
                            if (item.getCode() != 20000) {
                                return item;
                            }
                            // Each id gets a trailing comma, e.g. ids "a1" and "b2" join to
                            // "a1,b2,".
                            allImages += item.getData() + ",";
                        }
                        data.setData(allImages);
                        // When every upload succeeded, the joined ids pass filterResult as one successful answer.
                        data.setCode(20000);


                        return data;
                    }
                })
        );
    }


    /**
     * Uses UserService from the userinfo package rather than UserInfoService; filterResult applies
     * the same way.
     */
    public Observable<BaseEntity<UserInfo>> getUserInfo() {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserService.class).getCurrentUser());
    }


    /**
     * Asks fetchUserLikeVideos for a page of 20 before the given time ("back"), filtered to
     * userUid and excluding the caller.
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getUserVideoPage(String time, String uuid) {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).fetchUserLikeVideos(RetrofitUtils.buildParams("size", "20", "frontOrBack", "back", "userUid", uuid, "includeSelf", false, "time", time)));
    }

    /**
     * Sends a single avatarUid field, such as an id returned by uploadFile.
     */
    public Observable<BaseEntity<String>> updateAvatar(String avarUrl) {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).editAvatar(RetrofitUtils.buildStringParams(new String[]{"avatarUid", avarUrl})));

    }


    public Observable<BaseEntity<ArrayList<RobotListEntity>>> getRobotList() {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).getRobotInfoes());
    }


    public Observable<BaseEntity<TeamInfo>> getTeamInfo() {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).getTeamInfo());
    }


    public Observable<BaseEntity<RealNameBean>> getRealName() {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(AuthService.class).getRealNameStatus());
    }


    public Observable<BaseEntity<PerformanceBean>> getPerformance() {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).getMyPerformance());
    }

    public Observable<BaseEntity<Boolean>> checkStatus() {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).verifyLivingResult());

    }


    /**
     * Unlike most methods here, the token response is not passed through filterResult. Success and
     * failure both come out as ordinary BaseEntity items, with code 20000 or 200.
     */
    public Observable<BaseEntity<String>> uploadFile(String path, String fileName, String size) {

        // The token request carries fileName and fileSize. flatMap starts the Qiniu upload only
        // after the token arrives. Network work is subscribed on the io scheduler and results are
        // delivered on the Android main thread.
        return retrofitClient.createGsonService(UserInfoService.class).createUploadToken(RetrofitUtils.buildStringParams(new String[]{"fileName", fileName, "fileSize", size})).flatMap(new Func1<BaseEntity<UploadToken>, Observable<BaseEntity<String>>>() {
            @Override
            public Observable<BaseEntity<String>> call(BaseEntity<UploadToken> entity) {

                return Observable.create(new Observable.OnSubscribe<BaseEntity<String>>() {
                    @Override
                    public void call(Subscriber<? super BaseEntity<String>> subscriber) {
                        QiNiuUploadUtils qiNiuUploadUtils = new QiNiuUploadUtils();
                        // The file goes to Qiniu under the server-chosen fileKey, authorised by
                        // the returned token.
                        qiNiuUploadUtils.uploadFile(path, entity.getData().getFileKey(), entity.getData().getToken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {

                                if (info.isOK()) {
                                    BaseEntity<String> object = new BaseEntity<>();
                                    object.setCode(20000);
                                    // The caller receives the ossUid, not the Qiniu key, so later
                                    // requests such as submitReport refer to files by that id.
                                    object.setData(entity.getData().getOssUid());
                                    Logger.e("images = " + entity.getData().getOssUid());
                                    subscriber.onNext(object);

                                } else {
                                    BaseEntity<String> object = new BaseEntity<>();
                                    // Code 200 marks a failed Qiniu upload; info.error becomes the
                                    // error description.
                                    object.setCode(200);
                                    object.setError_description(info.error);
                                    subscriber.onNext(object);
                                }

                            }
                        });
                    }
                });
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Fetches the hot-area list; its entries supply the areaId and areaName later sent with a
     * created video.
     */
    public Observable<BaseEntity<ArrayList<AreaBean>>> getAreaList() {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).getHotAreas());

    }


    /**
     * Returns the string from getLivingVerifyToken; checkStatus later reads the boolean from
     * verifyLivingResult.
     */
    public Observable<BaseEntity<String>> getInfoString() {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).getLivingVerifyToken());
    }


    /**
     * images is sent unchanged as attachmentUids, so it can take the comma-joined string that
     * uploadImages produces.
     */
    public Observable<BaseEntity<String>> submitReport(String content, String uid, String images) {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).tipOff(RetrofitUtils.buildStringParams(new String[]{"content", content, "userUid", uid, "attachmentUids", images})));
    }


    /**
     * Same PerformanceBean type as getPerformance, but fetched through getUserSpace for the given
     * user id.
     */
    public Observable<BaseEntity<PerformanceBean>> getPerformanceOf(String uuid) {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).getUserSpace(uuid));
    }


    /**
     * Runs three steps in order: upload token, Qiniu upload, then uploadVideoToService. Each
     * failure is passed to uploadListener.onUploadFailure. It returns at once; results arrive only
     * through the listener.
     */
    public void uploadDraftVideo(CaoGaoBean caoGaoBean, UploadListener uploadListener) throws Exception {

        // A path without "/" returns silently, and the listener is never called.
        if (!caoGaoBean.getVideoPath().contains("/")) {
            return;
        }

        // Takes the last path segment, e.g. "/sdcard/ShortVideo/a.mp4" gives "a.mp4".
        String videoName = caoGaoBean.getVideoPath().split("/")[caoGaoBean.getVideoPath().split("/").length - 1];

        // The file size is measured on the calling thread while the parameters are built, before
        // subscribeOn moves the request to io.
        retrofitClient.createGsonService(UserInfoService.class).createUploadToken(RetrofitUtils.buildStringParams(new String[]{"fileName", videoName, "fileSize", FileUtils.getFileSize(new File(caoGaoBean.getVideoPath())) + ""})).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<UploadToken>>() {
            @Override
            public void onCompleted() {

            }

            // A failed token request is logged and reported to uploadListener.
            @Override
            public void onError(Throwable e) {
                Log.e("LogUtils", " onError " + e.getMessage());
                uploadListener.onUploadFailure(e.getMessage());

            }

            @Override
            public void onNext(BaseEntity<UploadToken> entity) {
                Log.e("LogUtils", " cretaUploadToken  finish");
                // The key and ossUid are stored on the draft bean so the createVideo step below
                // can read them back.
                caoGaoBean.setVideoKey(entity.getData().getFileKey());
                caoGaoBean.setVideoOssUid(entity.getData().getOssUid());
                QiNiuUploadUtils qiNiuUploadUtils = new QiNiuUploadUtils();
                qiNiuUploadUtils.uploadFile(caoGaoBean.getVideoPath(), entity.getData().getFileKey(), entity.getData().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        Log.e("LogUtils", " uploadFile  finish");
                        // The video record is created only when info.isOK().
                        if (!info.isOK()) {
                            uploadListener.onUploadFailure(info.error);
                            return;
                        }
                        // Height is passed before width to match the parameter order of
                        // uploadVideoToService.
                        uploadVideoToService(caoGaoBean.getTitlel(), caoGaoBean.getVideoOssUid(), caoGaoBean.getVideoKey(), caoGaoBean.getAreaId(), caoGaoBean.getAreaName(), caoGaoBean.getVideoHeight() + "", caoGaoBean.getVideoWidth() + "", caoGaoBean.getLocation(), caoGaoBean.getLongitude(), caoGaoBean.getLatitude(), caoGaoBean.getGoodsId(), uploadListener);
                    }
                });

            }
        });

    }


    /**
     * Pages the caller's own videos in groups of 20 before time. inReview picks whether videos
     * still under review are listed.
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getVideosInReview(String time, boolean inReview) {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).fetchMyVideos(RetrofitUtils.buildParams("size", "20", "frontOrBack", "back", "includeSelf", false, "time", time, "inReview", inReview)));
    }


    /**
     * Same paging as getVideosInReview, but through fetchHisVideos for the user identified by
     * uuid.
     */
    public Observable<BaseEntity<ArrayList<VideoListBean>>> getUserVideoFeed(String time, String uuid) {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).fetchHisVideos(RetrofitUtils.buildParams("size", "20", "frontOrBack", "back", "includeSelf", false, "time", time, "userUid", uuid)));
    }



    /**
     * Sends the video metadata to createVideo. Results are not passed through filterResult, so
     * onNext runs for any parsed response whatever its code.
     */
    public void uploadVideoToService(String videoName, String videoOssUid, String videoKey, String areaId, String areaName, String videoHeight, String videoWidth, String videoADress, String longitude, String latitude,String goodsIds, UploadListener uploadListener) {

        retrofitClient.createGsonService(UserInfoService.class).createVideo(RetrofitUtils.buildStringParams(new String[]{"title", videoName, "videoOssUid", videoOssUid, "videoKey", videoKey, "areaId", areaId, "areaName", areaName, "videoHeight", videoHeight, "videoWidth", videoWidth, "location", videoADress, "longitude", longitude, "latitude", latitude,"goodsIds",goodsIds})).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("LogUtils", " onError " + e.getMessage());
                uploadListener.onUploadFailure(e.getMessage());

            }

            @Override
            public void onNext(BaseEntity entity) {
                Log.e("LogUtils", " upLoadVideoToService  finish");
                // Removes files whose names contain "jpg" from the ShortVideo folder on external
                // storage. This runs on an io thread and is not awaited, so the listener may be
                // called before the files are gone.
                Observable.just(null).subscribeOn(Schedulers.io()).subscribe(o ->{
                    File file = new File(Environment.getExternalStorageDirectory()+"/ShortVideo/");
                    if(file.exists()){
                        File[] files = file.listFiles();
                        for (int i = 0; i < files.length; i++) {
                            if(files[i].isFile()&&files[i].exists()){
                                if(files[i].getName().contains("jpg")){
                                    files[i].delete();
                                }

                            }
                        }

                    }

                });
                // The listener receives the response code as text, e.g. a code of 20000 becomes
                // "20000".
                uploadListener.onUploadSuccess(entity.getCode() + "");

            }
        });
    }


    public Observable<BaseEntity> deleteVideo(String videoUid) {

        // This sends videoUid as "uid" to the deleteVideo call.
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).deleteVideo(RetrofitUtils.buildStringParams(new String[]{"uid",videoUid})));
    }

    /**
     * The array keeps the name-then-value order of the other buildStringParams calls. Here value
     * takes the name slot and userKey the value slot.
     */
    public Observable<BaseEntity> updateUserInfo(String value,String userKey) {

        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).editProfile(RetrofitUtils.buildStringParams(new String[]{value, userKey})));
    }


    /**
     * Sends keyword, time, userUid and pageSize to fetchFollowUsers, paging "back" from time.
     * pageSize goes as an int.
     */
    public Observable<BaseEntity<ArrayList<AttentionFansBean>>> searchAttentionFansByKeyword(String keyword, String time, String uid, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("time", time);
        map.put("userUid", uid);
        map.put("frontOrBack", "back");
        // includeSelf goes as the string "false" here. The buildParams calls pass the
        // boolean false.
        map.put("includeSelf", "false");
        map.put("pageSize", pageSize);
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).fetchFollowUsers(map));


    }

    /**
     * Returns the getEstimatedOutput figure as a Double.
     */
    public Observable<BaseEntity<Double>> getBalance() {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).getEstimatedOutput());
    }


    /**
     * Sends the password as l2Pwd and the robot id, as text, as investmentGrade.
     */
    public Observable<BaseEntity> submitInvestment(String password, int robotId) {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).buyRobot(RetrofitUtils.buildStringParams(new String[]{"l2Pwd", password, "investmentGrade", robotId + ""})));

    }

    /**
     * pageSize goes as the string "20" and pageIndex as an int. The boolean b goes as the text
     * "true" or "false" under hasSeachMyGoods. Unlike the list calls above, this returns a
     * BaseBean.
     */
    public Observable<BaseBean<VideoGoodListBean>> getGoodsList(String keyword, int page, boolean b) {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).findSearchVideoGoodsList(RetrofitUtils.buildParams("pageSize", "20", "seachKeyword", keyword, "pageIndex",page,"hasSeachMyGoods",b+"")));

    }

    /**
     * Pages the referral list by pageIndex and pageSize; the response comes as a BaseBean.
     */
    public Observable<BaseBean<InviterBean>> getInviterList(int pageIndex, int pageSize) {
        HashMap<String, Object> map=new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).findReferrals(map));
    }


    /**
     * Sends both the single sortDirection/sortField pair and the sorts list. sortIndex fills
     * sortDirection, and investmentGrade carries type.
     */
    public Observable<BaseBean<HistroyRobotBean>> getRobotHistory(String type, int pageIndex, int pageSize, int sortIndex, String sortType, ArrayList<SortsBean> sortsBeen) {
        HashMap<String, Object> map=new HashMap<>();
        map.put("investmentGrade",type);
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        map.put("sortDirection",sortIndex);
        map.put("sortField",sortType);
        map.put("sorts",sortsBeen);
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).findRobotRecords(map));

    }


    /**
     * Gets its client from RetrofitClient.getInstance(application) rather than the inherited
     * retrofitClient, and calls VideoService. isFollow decides between following and cancelling.
     */
    public Observable<BaseEntity> setFollow(String uuid,boolean isFollow){
        Map<String, Object> map = new HashMap<>();
        map.put("userUid", uuid);
        map.put("follow", isFollow);
        return new HttpUtils<>().filterResult(RetrofitClient.getInstance(application).createGsonService(VideoService.class).followOrCancel(map));

    }


    /**
     * Same parameters as searchAttentionFansByKeyword, but sent to fetchFansUsers.
     */
    public Observable<BaseEntity<ArrayList<AttentionFansBean>>> searchAttentionFans(String keyword, String time, String uid, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("time", time);
        map.put("userUid", uid);
        map.put("frontOrBack", "back");
        map.put("includeSelf", "false");
        map.put("pageSize", pageSize);
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).fetchFansUsers(map));
    }

    /**
     * Pages findIssueDetails by pageIndex and pageSize, returning a BaseBean.
     */
    public Observable<BaseBean<RonuRecordBean>> getRonuRecords(int pageIndex, int pageSize) {
        HashMap<String, Object> map=new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).findIssueDetails(map));

    }


    /**
     * Makes two requests in sequence. decryptInfo turns data into a string, and only after that
     * passes filterResult is the string sent to getPtGoodsInfo. A failure in the first request
     * ends the chain before the second starts.
     */
    public Observable<BaseEntity<PtGoodsInfo>> getGoodsDetail(String data) {
        return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).decryptInfo(data)).flatMap(new Func1<BaseEntity<String>, Observable<BaseEntity<PtGoodsInfo>>>() {
            @Override
            public Observable<BaseEntity<PtGoodsInfo>> call(BaseEntity<String> stringBaseEntity) {
                return new HttpUtils<>().filterResult(retrofitClient.createGsonService(UserInfoService.class).getPtGoodsInfo(stringBaseEntity.getData()));
            }
        });
    }
}
