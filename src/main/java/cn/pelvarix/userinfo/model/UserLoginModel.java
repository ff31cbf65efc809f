/*
 * Wraps the user endpoints of UserService as RxJava Observables for registration, login,
 * verification codes, fetching the current user, resetting the two passwords and changing the
 * bound phone or email. Every method follows the same path. It builds a fresh HttpUtils, creates a
 * Gson-backed UserService from the retrofitClient inherited from BaseModel, and packs its
 * arguments into a parameter map. It then returns the service's Observable after passing it
 * through filterResult. No state is held here besides what BaseModel provides, and the methods can
 * be called in any order.
 */
package cn.pelvarix.userinfo.model;

import android.app.Application;

import cn.pelvarix.library.mvvmbase.base.BaseModel;
import cn.pelvarix.library.mvvmbase.net.HttpUtils;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.userinfo.pojo.RegisterEntity;
import cn.pelvarix.userinfo.pojo.UserInfo;
import cn.pelvarix.userinfo.service.UserService;

import rx.Observable;

public class UserLoginModel extends BaseModel {
    public UserLoginModel(Application application) {
        super(application);
    }

    /**
     * Registration is sent to the same form-encoded user/login endpoint as login. It differs from
     * a login request by the fixed "type" of "2" and the invitation, l2pwd, nickName and
     * verification fields, and its dialing code is always "86" rather than a parameter. The string
     * array holds alternating keys and values, so each added field must be added as a key and
     * value pair to keep them aligned.
     */
    public Observable<RegisterEntity> register(final String userName, String pwd, String invitationCode, String tradePassword,
                                               String nickName, String verificationCode) {
        HttpUtils<RegisterEntity> registerEntityHttpUtils = new HttpUtils<>();
        return registerEntityHttpUtils.filterResult(retrofitClient.createGsonService(UserService.class).login(
                RetrofitUtils.buildStringParams(new String[]{"grant_type", "password",
                        "username", userName,
                        "password", pwd,
                        "type", "2",
                        "invitationcode", invitationCode,
                        "l2pwd", tradePassword,
                        "nickName", nickName,
                        "verificationcode", verificationCode,
                        "mobilecode", "86"})));
    }
    /**
     * The numeric type is appended to "" because buildStringParams takes only strings. On the
     * service side this map is sent as the JSON request body, not as form fields.
     */
    public Observable<BaseEntity<String>> sendVerificationCode(String mobileCode, String mobileNoOrEmailAddress, String sessionId, String captchaCode, int type) {

        HttpUtils<BaseEntity<String>> baseEntityHttpUtils = new HttpUtils<BaseEntity<String>>();
        return baseEntityHttpUtils.filterResult(retrofitClient.createGsonService(UserService.class)
                .sendVerificationCode(RetrofitUtils.buildStringParams(new String[]{ "mobileCode", mobileCode,
                        "mobileNoOrEmailAddress", mobileNoOrEmailAddress,
                        "sessionId", sessionId,
                        "captchaCode", captchaCode,
                        "type",type+""})
                )
        );
    }

    /**
     * Uses lowercase keys "sessionid" and "captchacode" and takes the dialing code from the
     * caller. It sends no "type", which sets it apart from the register request to the same
     * endpoint.
     */
    public Observable<RegisterEntity> login(String name, String pwd, String sessionId, String verifyCode, String mobilecode) {

        HttpUtils<RegisterEntity> registerEntityHttpUtils = new HttpUtils<>();
        return registerEntityHttpUtils.filterResult(retrofitClient.createGsonService(UserService.class).login(
                RetrofitUtils.buildStringParams(new String[]{"grant_type", "password",
                        "username", name,
                        "password", pwd,
                        "sessionid", sessionId,
                        "captchacode", verifyCode,
                        "mobilecode", mobilecode})));
    }



    /**
     * Sends no parameters. The UserInfo arrives wrapped in BaseEntity, and filterResult decides
     * what reaches subscribers.
     */
    public Observable<BaseEntity<UserInfo>> getCurrentUser() {
        HttpUtils<BaseEntity<UserInfo>> baseEntityHttpUtils = new HttpUtils<BaseEntity<UserInfo>>();
        return baseEntityHttpUtils.filterResult(retrofitClient.createGsonService(UserService.class).getCurrentUser()
        );
    }

    /**
     * Uses buildParams, which takes Objects instead of a string array, so type goes into the map
     * as an int rather than text. This matches the Map<String,Object> body that foundL1Pwd
     * expects.
     */
    public Observable<BaseEntity> resetL1Pwd(String userCode,
                                             String mobileCode, int type, String mobileNoOrEmailAddress,
                                             String verificationCode, String newL1Pwd) {
        HttpUtils<BaseEntity> filterResult = new HttpUtils<BaseEntity>();
        return filterResult.filterResult(retrofitClient.createGsonService(UserService.class)
                .foundL1Pwd(RetrofitUtils.buildParams(
                        "userCode", userCode,
                        "mobileCode", mobileCode,
                        "type", type,
                        "mobileNoOrEmailAddress", mobileNoOrEmailAddress,
                        "verificationCode", verificationCode,
                        "newL1Pwd", newL1Pwd)
                )
        );
    }

    /**
     * Same shape as resetL1Pwd, but without a userCode entry, and it posts to the L2 endpoint.
     */
    public Observable<BaseEntity> resetL2Pwd(int type,
                                             String mobileCode, String mobileNoOrEmailAddress,
                                             String verificationCode, String newL2Pwd) {
        HttpUtils<BaseEntity> filterResult = new HttpUtils<BaseEntity>();
        return filterResult.filterResult(retrofitClient.createGsonService(UserService.class)
                .foundL2Pwd(RetrofitUtils.buildParams(
                        "mobileCode", mobileCode,
                        "type", type,
                        "mobileNoOrEmailAddress", mobileNoOrEmailAddress,
                        "verificationCode", verificationCode,
                        "newL2Pwd", newL2Pwd)
                )
        );
    }

    /**
     * Both the current and the new dialing code are fixed to "86". The parameter newMobileNo is
     * sent under "newMobileNoOrEmailAddress", so it may carry an email address as well as a phone
     * number.
     */
    public Observable<BaseEntity> changeMobileOrEmail(String verificationCode,
                                                      String newVerificationCode, String newMobileNo,
                                                      String mobileNoOrEmailAddress, int type) {
        HttpUtils<BaseEntity> filterResult = new HttpUtils<BaseEntity>();
        return filterResult.filterResult(retrofitClient.createGsonService(UserService.class)
                .editMobileNoOrEmailAddress(RetrofitUtils.buildParams(
                        "mobileCode", "86",
                        "type", type,
                        "mobileNoOrEmailAddress", mobileNoOrEmailAddress,
                        "verificationCode", verificationCode,
                        "newMobileCode", "86",
                        "newMobileNoOrEmailAddress", newMobileNo,
                        "newVerificationCode", newVerificationCode)
                )
        );
    }

}
