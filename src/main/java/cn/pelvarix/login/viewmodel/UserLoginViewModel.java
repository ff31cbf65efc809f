/*
 * Login flow. Bound commands copy the account and password inputs into fields. loginCommand checks
 * that both are non-empty, picks a captcha path from configuration, and calls login. On a 20000
 * response, login stores the token and user code, then loads the current user. When that succeeds,
 * it saves the user, posts an event on RxBus and opens the main page. registerCommand and
 * forgetPasswordCommand only navigate by route path.
 */
package cn.pelvarix.login.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.login.R;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;
import cn.pelvarix.userinfo.pojo.RegisterEntity;
import cn.pelvarix.userinfo.pojo.UserInfo;

import rx.Subscriber;

public class UserLoginViewModel extends BaseViewModel<UserLoginModel> {

    /**
     * Starts as an empty string, so the empty checks in loginCommand work before any input
     * arrives.
     */
    private String account = "";
    private String password = "";

    public BindingCommand<String> accountChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            account = s;
        }
    });

    public BindingCommand<String> passwordChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            password = s;
        }
    });

    /**
     * Observed by LoginActivity, which flips the password masking. The empty value is only a
     * trigger.
     */
    public SingleLiveEvent<String> passwordToggleEvent = new SingleLiveEvent<>();
    // 密码框点击事件
    public BindingCommand togglePasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            passwordToggleEvent.setValue("");
        }
    });

    public UserLoginViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Empty account and empty password are checked in that order, and each stops the flow with its
     * own toast.
     */
    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (account.isEmpty()) {
                ToastUtils.showCenterToast(getContext2().getString(R.string.base_login_account_no_empty));
                return;
            }
            if (password.isEmpty()) {
                ToastUtils.showCenterToast(getContext2().getString(R.string.base_login_password_no_emtpy));
                return;
            }

            String captchaType = UserInfoStatusConfig.getCaptchaType();

            // If no case matches, typeIndex stays at -1, which maps to type 1. Trace: "0" gives 1,
            // "1" gives 2, "2" leaves the initial 0, and anything else gives 1.
            int typeIndex = -1;
            int currentCaptchaType = 0;
            switch (captchaType) {
                case "0":
                    typeIndex = 0;
                    break;
                case "1":
                    typeIndex = 1;
                    break;
                case "2":
                    typeIndex = 2;
                    break;
            }

            // 配置值映射为验证码弹窗类型，1 表示不弹窗直接登录
            if (typeIndex != 0) {
                if (typeIndex == 1) {
                    currentCaptchaType = 2;
                } else if (typeIndex != 2) {
                    currentCaptchaType = 1;
                }
            } else {
                currentCaptchaType = 1;
            }

            // Types 0 and 2 open a captcha dialog of that type. Login runs from its confirm
            // callback, which passes along the dialog so it can be closed later.
            if (currentCaptchaType != 1) {
                DialogUtils.showCaptchaDialog(getContext2(), new DialogUtils.OnDialogCaptchConfirmListener2() {
                    @Override
                    public void onSlideCaptchaConfirm(String token, View view, Dialog dialog, String sessionId) {
                        // A null view sends "", and a non-null view must be an EditText or the
                        // cast throws.
                        login(token, dialog, sessionId, view == null ? "" : ((EditText) view).getText().toString());
                    }
                }, currentCaptchaType);
            } else {
                // Without a captcha, login gets empty token, session and code, and a null dialog.
                // The null-dialog checks in the subscriber rely on this.
                login("", null, "", "");
            }
        }
    });

    private void login(String token, Dialog dialog, String sessionId, String typedCode) {
        // The dialog's first string wins when non-empty, otherwise the EditText text is used.
        // Example: token "" and typedCode "ab12" sends "ab12".
        String captchaCode = !token.isEmpty() ? token : typedCode;
        // The account, password, session id, chosen captcha code and country code "86" are sent in
        // that order.
        model.login(
                this.account,
                this.password,
                sessionId,
                captchaCode,
                "86")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<RegisterEntity>() {

                    @Override
                    public void onCompleted() {
                        // The dialog is null when login ran without a captcha.
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(RegisterEntity registerEntity) {
                        // The loading dialog hides on every response, successful or not. Non-20000
                        // codes do nothing more, apart from closing the captcha dialog on
                        // completion.
                        hideLoadingDialog();
                        if (registerEntity.getCode() == 20000) {

                            // The token is stored with a "Bearer " prefix. For example, an access
                            // token "abc" is stored as "Bearer abc". It is stored before the
                            // user-info request that follows.
                            UserInfoStatusConfig.setConfigValue("user.token_user", "Bearer " + registerEntity.getAccess_token());
                            UserInfoStatusConfig.setConfigValue("user.user_code", registerEntity.getUsercode());
                            //获取用户信息
                            model.getCurrentUser().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                    .subscribe(new Subscriber<BaseEntity<UserInfo>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            UserInfoStatusConfig.clearUserInfo();
                                        }

                                        @Override
                                        public void onNext(BaseEntity<UserInfo> userInfo) {
                                            // Navigation to the main page and dismissDialog()
                                            // happen only after user info arrives. If that request
                                            // fails, the token saved above is cleared again.
                                            UserInfoStatusConfig.saveUserInfo(userInfo.getData());
                                            // Posts 10002 under code 0 on the default RxBus,
                                            // before opening the main page.
                                            RxBus.getDefault().post(0, Integer.valueOf(10002));
                                            RouterManager.getInstance().buildRoute("/main/PagerMain")
                                                    .navigation(getContext2());

                                            dismissDialog();
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog shows when the login request is subscribed, and the
                        // onNext and onError paths hide it.
                        showLoadingDialog();
                    }
                });
    }


    /**
     * Opens the registration page and passes an empty "view.Title" extra.
     */
    public BindingCommand registerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance()
                    .buildRoute("/login/PagerRegister")
                    .withString("view.Title", "")
                    .navigation(getContext2());
        }
    });

    /**
     * Opens the forget-password page. It passes no extras.
     */
    public BindingCommand forgetPasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance()
                    .buildRoute("/login/PagerForgetPassword")
                    .navigation(getContext2());
        }
    });
}
