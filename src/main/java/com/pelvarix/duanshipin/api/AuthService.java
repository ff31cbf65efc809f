/*
 * Retrofit endpoints for real-name verification, returning RxJava 1 Observables that send their
 * request only when subscribed. They cover reading status and saved info, uploading a credential
 * image, saving details and creating a verification payment order.
 */
package com.pelvarix.duanshipin.api;

import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import com.pelvarix.duanshipin.bean.AuthBean;
import com.pelvarix.duanshipin.bean.AuthPayBean;
import com.pelvarix.duanshipin.bean.RealNameBean;
import com.pelvarix.duanshipin.bean.UserCredentialInfo;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface AuthService {

    //获取实名认证状态
    @GET("api/UserCredential/GetRealNameStatus")
    Observable<BaseEntity<RealNameBean>> getRealNameStatus();

    /**
     * Sends one multipart file part, and the response carries the uploaded credential's data as an
     * AuthBean.
     */
    @Multipart
    @POST("api/FileInfo/UploadUserCredential")
    Observable<BaseEntity<AuthBean>> uploadUserCredential(@Part MultipartBody.Part file);

    //获取实名认证信息
    @GET("api/UserCredential/GetCurrentCredentialInfo")
    Observable<BaseEntity<UserCredentialInfo>> getCurrentCredentialInfo();

    //保存实名认证信息
    @POST("api/UserCredential/SaveCredentialInfo")
    Observable<BaseEntity> saveCredentialInfo(@Body Map map);

    //创建实名认证支付订单
    @POST("api/UserCredential/AuthenticationPay")
    Observable<BaseEntity<AuthPayBean>> authenticationPay(@Body Map map);

}
