/*
 * Backs the settings screen and its change-password pages: it shows a masked phone number, routes
 * to the change pages, asks for SMS verification codes and submits password resets through the
 * UserLoginModel. setBindPhone stores the type string that both sendCodeCommand and changePassword
 * read, so it has to be called before either of them. Sending a code either calls the model
 * directly or first shows a captcha dialog, and each attempt starts a 60-second countdown that
 * drives codeButtonText and codeButtonEnabled. The finish and captcha commands only raise
 * SingleLiveEvents, which the view observes.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.DateUtils;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;

import com.pelvarix.duanshipin.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的设置
 */

public class SettingViewModel extends BaseViewModel<UserLoginModel> {

    public SettingViewModel(@NonNull Application application) {
        super(application);
        initModel();

    }


    // ===============我的设置==========

    /**
     * 页面标题
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * 手机号码
     */
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * *********************修改登录密码或交易密码命令*********************
     */
    public BindingCommand changeLoginPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the shared change-password page with flag "1" and the login-password title;
            // changeTransPasswordCommand opens the same route with flag "2".
            RouterManager.getInstance()
                    .buildRoute("/main/PagerChangePassword")
                    .withString("view.Title",getContext2().getString(R.string.base_login_password))
                    .withString("view.Flag","1")
                    .navigation(getContext2());
        }
    });
    public BindingCommand changeTransPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance()
                    .buildRoute("/main/PagerChangePassword")
                    .withString("view.Title", getContext2().getString(R.string.base_trans_password))
                    .withString("view.Flag","2")
                    .navigation(getContext2());
        }
    });
    /**
     * Opens the change-bind page with only a title, so unlike the password routes it passes no
     * flag.
     */
    public BindingCommand changeBindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance()
                    .buildRoute("/main/PagerChangeBind")
                    .withString("view.Title", getContext2().getString(R.string.base_change_bind))
                    .navigation(getContext2());
        }
    });
    // Names the layout binds to: the same fields and commands as above.
    public ObservableField<String> name = phone;
    public BindingCommand onLoginPasswordClick = changeLoginPasswordCommand, onTransPasswordClick = changeTransPasswordCommand, onBindPhoneClick = changeBindCommand;

    /**
     * Fired with an empty string as a signal only; the observing view decides what dialog to show.
     */
    public SingleLiveEvent<String> captchaDialogEvent = new SingleLiveEvent<>();
    public BindingCommand captchaDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            captchaDialogEvent.setValue("");
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 根据验证码状态决定验证方式, type 为 1 时直接发送短信验证码
            int capType = 0;
            // The captcha type string picks the send path in two steps. "0" gives capType 0 and
            // type 1, "1" gives capType 1 and type 2, and "2" gives capType 2 and type 0. Any
            // other string leaves capType at 0, which also gives type 1.
            String capchaStatus = UserInfoStatusConfig.getCaptchaType();

            switch (capchaStatus) {
                case "0":
                    capType = 0;
                    break;
                case "1":
                    capType = 1;
                    break;
                case "2":
                    capType = 2;
                    break;
            }
            int type = 0;

            switch (capType) {
                case 0:
                    type = 1;
                    break;
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 0;
                    break;
                default:
                    type =  1;
                    break;

            }

            // Both overrides force type 1, the direct send. When the captcha is required, this
            // replaces whatever the switches chose. Example: type string "1", not required, keeps
            // type 2 and goes to the dialog branch.
            if (UserInfoStatusConfig.isCaptchaRequired()) {
                type = 1;
            } else if (UserInfoStatusConfig.getCaptchaType().equals("0")) {
                type =  1;

            }

            if (type == 1) {
                // Direct send with an empty session id and code. The last argument is 2 when type
                // is "1" and 3 otherwise, matching the numbers changePassword passes to resetL1Pwd
                // and resetL2Pwd.
                model.sendVerificationCode("86", UserInfoStatusConfig.getMobileNo(), "", "", SettingViewModel.this.type.equals("1") ? 2 : 3)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<String>>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                // The countdown starts when the request is subscribed, not when it
                                // succeeds. A failed send still locks the button for the full
                                // countdown.
                                showLoadingDialog();
                                startCountdown();
                            }

                            @Override
                            public void onNext(BaseEntity<String> stringBaseEntity) {
                                if (stringBaseEntity.getCode() == 20000) {
                                    ToastUtils.showToast(getContext2().getString(R.string.base_send_suc));
                                }
                            }
                        });
            } else {
                // The dialog receives the computed type (0 or 2 here) and calls back once the user
                // confirms it.
                DialogUtils.showCaptchaDialog(getContext2(), new DialogUtils.OnDialogCaptchConfirmListener2() {
                    @Override
                    public void onSlideCaptchaConfirm(String validate, View editText, Dialog dialog,String sessionId) {

                        String sessionIdSend = "";
                        String verifyCode = "";

                        // A non-empty sessionId means the dialog collected a typed code. That code
                        // is read from the view, which must then be an EditText, and is sent with
                        // the session id. Otherwise the slide result in validate is sent as the
                        // code with an empty session id.
                        if (sessionId != null && !sessionId.isEmpty()) {
                            verifyCode = ((EditText) editText).getText().toString();
                            sessionIdSend = sessionId;
                        } else {
                            verifyCode = validate;
                        }

                        model.sendVerificationCode("86", UserInfoStatusConfig.getMobileNo(), sessionIdSend, verifyCode, SettingViewModel.this.type.equals("1") ? 2 : 3)
                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                .subscribe(new Subscriber<BaseEntity<String>>() {
                                    @Override
                                    public void onCompleted() {
                                        hideLoadingDialog();
                                        // The captcha dialog is dismissed only on completion.
                                        // After an error it stays open so the user can retry.
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoadingDialog();
                                    }

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showLoadingDialog();
                                        startCountdown();
                                    }

                                    @Override
                                    public void onNext(BaseEntity<String> stringBaseEntity) {
                                        // Only result code 20000 shows the success toast; other
                                        // codes pass silently.
                                        if (stringBaseEntity.getCode() == 20000) {
                                            ToastUtils.showToast(getContext2().getString(R.string.base_send_suc));
                                        }
                                    }
                                });
                    }
                }, type);
            }
        }
    });
    /**
     * Set only by setBindPhone. "1" selects the login-password path in both send and reset, and
     * any other value selects the transaction-password path.
     */
    private String type;

    public SingleLiveEvent<String> finishEvent = new SingleLiveEvent<>();
    /**
     * Only signals the view through finishEvent; the view does the actual closing.
     */
    public  BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            finishEvent.setValue("");

        }
    });


    /**
     * Field initialisers run after super(application), so getContext2() is usable here.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>(getContext2().getString(R.string.base_getVerify));
    /**
     * Starts true, and the countdown turns it off while ticking.
     */
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);

    private void startCountdown() {
        // interval emits 0, 1, 2 … one second apart, and take(60) stops after the value 59, so the
        // countdown lasts about 60 seconds.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        codeButtonText.set(DateUtils.formatCountdown(60 * 1000));
                        // The button is disabled on each tick rather than in onStart, so it stays
                        // enabled until the first tick one second after the start.
                        codeButtonEnabled.set(false);
                    }
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // Runs after the 60th tick and restores the button with the resend text.
                        // If the lifecycle binding cuts the stream off early, this is not reached.
                        codeButtonText.set(getContext2().getString(R.string.base_account_code_re_send));
                        codeButtonEnabled.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        codeButtonText.set(DateUtils.formatCountdown(60 * 1000));
                    }

                    @Override
                    public void onNext(Long time) {
                        // Shows the seconds left. Tick 0 gives 60 × 1000 ms and tick 59 gives 1 ×
                        // 1000 ms, so the display reaches one second before completion resets it.
                        codeButtonText.set(DateUtils.formatCountdown((60 - time) * 1000));
                    }
                });
    }


    public void loadInfo() {
        // The number is masked before it reaches the bound field; the raw number stays in
        // UserInfoStatusConfig.
        phone.set(StringCheckUtils.maskPhone(UserInfoStatusConfig.getMobileNo()));
        title.set("设置");
    }

    /**
     * Checks run in order, and only the first failure is reported: empty password, password
     * shorter than 6 characters, then empty code. Example: "abc12" has length 5 and gets the
     * length toast for the current type, without the code being checked.
     */
    public void changePassword(String pass,String code){

        if (pass.isEmpty()){

            if (type.equals("1")){

                ToastUtils.showToast(getContext2().getString(R.string.base_login_no_empty));

            }else{

                ToastUtils.showToast(getContext2().getString(R.string.base_trans_no_empty));
            }

        }else if (pass.length() < 6){

            if (type.equals("1")){

                ToastUtils.showToast(getContext2().getString(R.string.base_login_pass_length_no_small));

            }else{

                ToastUtils.showToast(getContext2().getString(R.string.base_trans_pass_length_no_small));
            }
        }else if (code.isEmpty()){

            ToastUtils.showToast(getContext2().getString(R.string.base_verify_no_empty));

        }else if (type.equals("1")){

            // The login-password reset sends the user id, "86", purpose 2, the mobile number, code
            // and password.
            model.resetL1Pwd(UserInfoStatusConfig.getUserId(),"86",2,UserInfoStatusConfig.getMobileNo(),code,pass)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            // Every error shows the same network-connection toast, whatever the
                            // cause.
                            ToastUtils.showToast("网络未连接,请检查网络!");
                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {

                            // Only code 20000 closes the loading dialog and reports success. Other
                            // codes leave it showing with no message.
                            if (baseEntity.getCode() == 20000){

                                dismissDialog();
                                ToastUtils.showToast("修改成功");
                            }

                        }
                    });

        }else{

            // The transaction-password reset uses purpose 3 and no user id, unlike the login path.
            model.resetL2Pwd(3,"86",UserInfoStatusConfig.getMobileNo(),code,pass)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            ToastUtils.showToast("网络未连接,请检查网络!");
                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {

                            if (baseEntity.getCode() == 20000){

                                dismissDialog();
                                ToastUtils.showToast("修改成功");
                            }

                        }
                    });

        }
    }


    public ObservableField<String> currentBindPhone = new ObservableField<>();
    /**
     * This setter must run before sendCodeCommand or changePassword, because it stores the type
     * both of them read. It also fills currentBindPhone by putting the masked number into the
     * base_current_bind_phone format string.
     */
    public void setBindPhone(String phone,String type){

        this.type = type;

        currentBindPhone.set(String.format(getContext2().getString(R.string.base_current_bind_phone), StringCheckUtils.maskPhone(phone)));

    }



    // ===============我的设置==========

}
