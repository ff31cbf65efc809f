/*
 * Declares the user HTTP endpoints as a Retrofit interface, each returning an RxJava Observable.
 * The user/login methods send their values as form fields or URL query parameters. The api/
 * methods send a map as the request body, which the converter the service was built with
 * serializes. Paths are relative and resolve against the base URL of the Retrofit instance that
 * creates the service.
 */
package cn.pelvarix.userinfo.service;

import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.userinfo.pojo.RegisterEntity;
import cn.pelvarix.userinfo.pojo.UserInfo;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {
    /**
     * 注册或登录（表单提交）
     *
     * @param query 表单参数
     * @return 注册/登录结果
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<RegisterEntity> login(@FieldMap Map<String,String> query);

    /**
     * 用户名/密码登录
     *
     * @param grant_type    授权类型
     * @param username      登录用户名（电话或邮箱）
     * @param password      登录密码
     * @param sessionid     会话Id
     * @param captchacode   验证码
     * @param mobileCode    手机区号
     * @return 登录结果
     */
    @POST("user/login")
    Observable<RegisterEntity> loginWithQuery(@Query("grant_type") String grant_type,
                                              @Query("username") String username,
                                              @Query("password") String password,
                                              @Query("sessionid") String sessionid,
                                              @Query("captchacode") String captchacode,
                                              @Query("mobilecode") String mobileCode);

    /**
     * Takes no arguments, so the request itself names no user.
     */
    @GET("api/User/GetCurrentUser")
    Observable<BaseEntity<UserInfo>> getCurrentUser();

    /**
     * The map goes out as the whole request body. With the Gson-built service, number values such
     * as type are written as JSON numbers.
     */
    @POST("api/UserSecurity/FoundL2Pwd")
    Observable<BaseEntity> foundL2Pwd(@Body Map<String,Object> request);

    @POST("api/UserSecurity/FoundL1Pwd")
    Observable<BaseEntity> foundL1Pwd(@Body Map<String,Object> request);

    @POST("api/User/EditMobileNoOrEmailAddressInput")
    Observable<BaseEntity> editMobileNoOrEmailAddress(@Body Map<String,Object> request);

    /**
     * Declared with a raw Map, so any map compiles here. The model fills it only with string
     * values.
     */
    @POST("api/Common/SendVerificationCode")
    Observable<BaseEntity<String>> sendVerificationCode(@Body Map request);

}
