/*
 * Submits an identity check and reads it back. Each of three images (front side, reverse side,
 * handheld) is either uploaded as a multipart file or taken from a uid the caller already has. The
 * three resulting uids then go with the name and id number in one save request. uploadPhoto
 * handles one image, and verifyIdentity zips three of them before saving.
 */
package com.pelvarix.duanshipin.model;

import android.app.Application;

import cn.pelvarix.library.mvvmbase.base.BaseModel;
import cn.pelvarix.library.mvvmbase.net.HttpUtils;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.bean.AuthBean;
import com.pelvarix.duanshipin.bean.UserCredentialInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthModel extends BaseModel {
    public AuthModel(Application application) {
        super(application);
    }

    public Observable<BaseEntity> verifyIdentity(String idNo, String realName,
                                                 String positiveImageUrl, String backImageUrl,
                                                 String facePath, String positiveUid,
                                                 String backUid, String faceUid) {
        // zip waits for one result from each of the three uploads. If any of them fails, the whole
        // chain fails, so the save request is sent only once all three uids exist.
        return new HttpUtils<BaseEntity>().filterResult(Observable.zip(
                uploadPhoto(positiveImageUrl, positiveUid),
                uploadPhoto(backImageUrl, backUid),
                uploadPhoto(facePath, faceUid),
                (frontEntity, backEntity, handheldEntity) -> {
                    // The list order is fixed as front, back, handheld. The flatMap below reads
                    // the uids by index 0, 1 and 2, so reordering here would swap the sides sent
                    // to the server.
                    List<String> list = new ArrayList<>();
                    list.add(frontEntity.getData().getUid());
                    list.add(backEntity.getData().getUid());
                    list.add(handheldEntity.getData().getUid());
                    return list;
                }
        ).flatMap(uids -> {
            // idType is always sent as "1". The save call runs on the io scheduler and delivers on
            // the main thread.
            return retrofitClient.createGsonService(AuthService.class)
                    .saveCredentialInfo(RetrofitUtils.buildStringParams("name", realName,
                            "idNo", idNo,
                            "idType", "1",
                            "frontSideUid", uids.get(0),
                            "reverseSideUid", uids.get(1),
                            "handheldUid", uids.get(2))
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }));

    }

    public Observable<BaseEntity<AuthBean>> uploadPhoto(String path, String uid) {
        // A non-empty uid is wrapped in a local BaseEntity with no network call, and path is
        // ignored. Only a null or empty uid causes an upload from path.
        if (uid != null && !uid.isEmpty()) {
            AuthBean authBean = new AuthBean();
            authBean.setUid(uid);
            BaseEntity<AuthBean> testEntity = new BaseEntity<>();
            testEntity.setData(authBean);

            return Observable.just(testEntity);
        } else {
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The file goes in the multipart field "File1" with media type image/jpg, whatever its
            // real format.
            MultipartBody.Part body = MultipartBody.Part.createFormData("File1", file.getName(), requestFile);
            return retrofitClient.createGsonService(AuthService.class)
                    .uploadUserCredential(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Unlike the upload calls, no schedulers are set here, so threading is left to the subscriber.
     */
    public Observable<BaseEntity<UserCredentialInfo>> getCredentialInfo() {
        return new HttpUtils<BaseEntity<UserCredentialInfo>>().filterResult(retrofitClient.createGsonService(AuthService.class)
                .getCurrentCredentialInfo());
    }
}
