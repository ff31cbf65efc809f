/*
 * Runs the identity verification flow and picks the screen to show for it. navigateByAuthStatus
 * routes either by payment state or by the cached credential status. When verification should
 * start, it calls startIdentityVerification, which asks the server for a string and hands it to
 * CloudRealIdentityTrigger together with the callback from createIdentityCallback. When the SDK
 * reports an audit result, that callback asks the server for the status again and routes to the
 * status page. All navigation goes through RouterManager from the Context given at construction.
 */
package com.pelvarix.duanshipin.utils;

import android.content.Context;
import android.util.Log;

import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.model.UserInfoModel;

import rx.Subscriber;

public class AuthJumpUtils {

    /**
     * 认证提交资料跳转回调
     */
    public interface AuthJumpListener {
        /**
         * Called right after the SDK is started, not when the audit finishes.
         */
        void onVerified();
    }

    /**
     * Serves both as the lifecycle source for the info request and as the origin of every
     * navigation; it is held for the object's lifetime.
     */
    private Context context;

    public AuthJumpUtils(Context context) {
        this.context = context;
    }

    /**
     * 创建授权结果回调
     */
    private ALRealIdentityCallback createIdentityCallback() {
        // The route chosen here depends only on the code returned by checkStatus; result.audit is
        // just logged. Code 20000 leads to flag "3". Any other code leads to flag "4" with
        // error_description as the reason. An error also leads to flag "4", with its message as the reason.
        return new ALRealIdentityCallback( ) {
            @Override
            public void onAuditResult(ALRealIdentityResult result, String message) {
                Log.d("RPSDK", "ALRealIdentityResult:" + result.audit);

                // A fresh model on the application instance; unlike the request in
                // startIdentityVerification, this checkStatus subscription has no lifecycle
                // binding to the Context.
                UserInfoModel userInfoModel = new UserInfoModel(RxApplication.getInstance());
                userInfoModel.checkStatus()
                        .subscribe(new Subscriber<BaseEntity<Boolean>>( ) {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 失败
                                RouterManager.getInstance()
                                        .buildRoute("/main/PagerAuthStatus")
                                        .withString("view.Title", "身份认证")
                                        .withString("view.Flag", "4")
                                        .withString("reason", e.getMessage())
                                        .navigation(context);
                            }

                            @Override
                            public void onNext(BaseEntity<Boolean> entity) {
                                if (entity.getCode() == 20000) {
                                    // 成功
                                    RouterManager.getInstance()
                                            .buildRoute("/main/PagerAuthStatus")
                                            .withString("view.Title", "身份认证")
                                            .withString("view.Flag", "3")
                                            .navigation(context);
                                } else {
                                    // 失败
                                    RouterManager.getInstance()
                                            .buildRoute("/main/PagerAuthStatus")
                                            .withString("view.Title", "身份认证")
                                            .withString("view.Flag", "4")
                                            .withString("reason", entity.getError_description())
                                            .navigation(context);
                                }
                            }
                        });
            }
        };
    }


    /**
     * 开始认证
     */
    public void startIdentityVerification(final AuthJumpListener listener) {
        UserInfoModel infoModel = new UserInfoModel(RxApplication.getInstance());
        // The response must carry code 20000 for the SDK to start; any other code, or an error,
        // ends the flow with no navigation and no listener call.
        infoModel.getInfoString( )
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new Subscriber<BaseEntity<String>>( ) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 20000) {
                            CloudRealIdentityTrigger.start(context, stringBaseEntity.getData(), createIdentityCallback());
                            // listener may be null, which is what navigateByAuthStatus passes.
                            if (listener != null) listener.onVerified();
                        }
                    }
                });
    }


    /**
     * reason is used only in the 999 branch. Example: payIf true, status false, payMoney 9.9 opens
     * the pay page with PayMoney 9.9; with payMoney 0, or with status true, verification starts
     * instead. payMoney is parsed only when status is false, and a non-numeric value then throws
     * NumberFormatException.
     */
    public void navigateByAuthStatus(String reason, boolean payIf, boolean status, String payMoney) {
        if (payIf) {
            // 需要付费且未付费时先跳转支付页
            if (!status && Double.valueOf(payMoney) > 0) {
                RouterManager.getInstance()
                        .buildRoute("/main/PagerAuthPay")
                        .withString("view.Title", "身份认证")
                        .withString("PayMoney", payMoney)
                        .navigation(context);
            } else {
                startIdentityVerification(null);
            }
        } else {

            // Credential status 0 opens the submission page, 1 shows the status page with flag 2,
            // 2 shows it with flag 3, and 999 reopens the submission page with reason; any other
            // value leads to no navigation.
            if (UserInfoStatusConfig.getUserCredentialStatus().equals("0")) {
                RouterManager.getInstance()
                        .buildRoute("/main/PagerAuth")
                        .withString("view.Title", "身份认证")
                        .navigation(context);
            } else if (UserInfoStatusConfig.getUserCredentialStatus().equals("1")) {
                RouterManager.getInstance()
                        .buildRoute("/main/PagerAuthStatus")
                        .withString("view.Title", "身份认证")
                        .withString("view.Flag", "2")
                        .navigation(context);
            } else if (UserInfoStatusConfig.getUserCredentialStatus().equals("2")) {
                RouterManager.getInstance()
                        .buildRoute("/main/PagerAuthStatus")
                        .withString("view.Title", "身份认证")
                        .withString("view.Flag", "3")
                        .navigation(context);
            } else if (UserInfoStatusConfig.getUserCredentialStatus().equals("999")) {
                //重新认证
                RouterManager.getInstance()
                        .buildRoute("/main/PagerAuth")
                        .withString("view.Title", "身份认证")
                        .withString("reason", reason)
                        .navigation(context);
            }
        }
    }

}
