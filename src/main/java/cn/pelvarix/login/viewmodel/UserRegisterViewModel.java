/*
 * Backs the registration screen. Bound text commands copy each input field into private strings. A
 * toggle switches between phone and email registration by swapping the hint texts and two
 * visibility flags. The send-code command either requests a code directly or first shows a captcha
 * dialog, then starts a 60-step countdown that disables and relabels the code button. The register
 * command validates the stored strings, calls model.register, saves the returned token and user
 * code, then loads the current user and navigates on. registerType decides whether phone or email
 * is used as the account in both requests.
 */
package cn.pelvarix.login.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.DateUtils;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.login.R;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;
import cn.pelvarix.userinfo.pojo.RegisterEntity;
import cn.pelvarix.userinfo.pojo.UserInfo;

import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Network calls go through the model field, typed as UserLoginModel by the generic argument. Field
 * initializers run after super(application) returns, so getContext2() is already usable when the
 * hint strings below are read.
 */
public class UserRegisterViewModel extends BaseViewModel<UserLoginModel> {

    //注册类型（手机/邮箱）
    private String registerType = getContext2().getString(R.string.base_phone_register);
    //输入条件
    private String userName = "";
    /**
     * All inputs start as "" rather than null, so the isEmpty checks in checkInput and
     * sendCodeCommand are valid before the user types anything. Each one holds the last value
     * pushed by its bound text command.
     */
    private String phone = "";
    private String email = "";
    private String verifyCode = "";
    private String password = "";
    private String transactionPassword = "";
    private String inviteCode = "";

    ///// 界面绑定的可观察数据
    public ObservableField<String> accountHint = new ObservableField<>(getContext2().getString(R.string.base_phone_register));

    /**
     * Starts VISIBLE because registerType starts as phone registration; emailVisibility starts as
     * GONE for the same reason.
     */
    public ObservableInt phoneVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Shows the label of the mode the user can switch to, so it always holds the opposite of
     * accountHint.
     */
    public ObservableField<String> switchHint = new ObservableField<>(getContext2().getString(R.string.base_email_register));

    public ObservableInt emailVisibility = new ObservableInt(View.GONE);


    //// Command
    //切换手机/邮箱注册
    public BindingCommand toggleTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The mode is stored as the localized label itself, so the comparison is against the
            // same resource string. Each branch updates the hint, registerType, the switch label
            // and both visibilities together so they never disagree.
            if(registerType.equals(getContext2().getString(R.string.base_phone_register))){
                accountHint.set(getContext2().getString(R.string.base_email_register));
                registerType = getContext2().getString(R.string.base_email_register);
                switchHint.set(getContext2().getString(R.string.base_phone_register));
                phoneVisibility.set(View.GONE);
                emailVisibility.set(View.VISIBLE);
            }else {
                accountHint.set(getContext2().getString(R.string.base_phone_register));
                registerType = getContext2().getString(R.string.base_phone_register);
                switchHint.set(getContext2().getString(R.string.base_email_register));
                phoneVisibility.set(View.VISIBLE);
                emailVisibility.set(View.GONE);
            }
        }
    });

    //用户注册协议
    public BindingCommand agreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the in-app web page route, passing the agreement address under the "view.Url"
            // extra.
            RouterManager.getInstance().buildRoute("/main/PagerWeb").withString("view.Url","https://store.example/#/agreement").navigation(getContext2());
        }
    });

    //用户注册隐私协议
    public BindingCommand privacyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same route as the agreement command, passing the privacy page address instead.
            RouterManager.getInstance().buildRoute("/main/PagerWeb").withString("view.Url","https://store.example/#/privacy").navigation(getContext2());
        }
    });


    /**
     * 发送验证码
     */
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 发送验证码
            int type  =0;
            // Maps the configured captcha type string to an int; any string other than "0", "1" or
            // "2" gives -1.
            switch (UserInfoStatusConfig.getCaptchaType()){
                case "0":
                    type = 0;
                    break;
                case "1":
                    type = 1;
                    break;
                case "2":
                    type = 2;
                    break;
                default:
                    type = -1;
                    break;
            }
            // 由验证码配置得出校验方式，1 为直接请求接口
            int checkCaptchaType = 1;
            // Worked mapping: config "1" gives type 1 and check type 2, "2" gives type 2 and check
            // type 0, while "0" or an unknown value gives check type 1.
            switch (type){
                case -1:
                    checkCaptchaType =1;
                    break;
                case 0:
                    checkCaptchaType =1;
                    break;
                case 1:
                    checkCaptchaType =2;
                    break;
                case 2:
                    checkCaptchaType =0;
                    break;
            }
            //需要验证码或配置为 "0" 时直接请求接口
            if(UserInfoStatusConfig.isCaptchaRequired() || UserInfoStatusConfig.getCaptchaType().equals("0")){
                checkCaptchaType = 1;
            }

            // Check type 1 sends the request straight away, with no dialog shown.
            if(checkCaptchaType == 1){
                String number ="";
                // The number is taken from phone or email according to the current mode; an empty
                // value shows a toast and stops before any request.
                if(registerType.equals(getContext2().getString(R.string.base_phone_register))) {
                    number = phone;
                    if (phone.isEmpty()) {
                        ToastUtils.showCenterToast(getContext2().getString(R.string.base_phone_no_empty));
                        return;
                    }
                }else{
                    number = email;
                    if (email.isEmpty()){
                        ToastUtils.showCenterToast(getContext2().getString(R.string.base_email_no_empty));
                        return;
                    }
                }

                // The direct path sends empty session id and captcha code strings; the first and
                // last arguments are the same fixed values used in the captcha path.
                model.sendVerificationCode("86", number, "","", 1)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                            .subscribe(new Subscriber<BaseEntity<String>>() {
                                @Override
                                public void onNext(BaseEntity<String> stringBaseEntity) {
                                    // Only a response code of 20000 shows the success toast; any
                                    // other code completes without a message.
                                    if (stringBaseEntity.getCode() == 20000) {
                                        ToastUtils.showCenterToast(getContext2().getString(R.string.base_send_suc));
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                    hideLoadingDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The error path only hides the loading dialog. The countdown
                                    // started in onStart keeps running, so the button stays
                                    // disabled for the full 60 steps.
                                    hideLoadingDialog();

                                }

                                @Override
                                public void onStart() {
                                    // onStart runs when subscribe is called, before the request
                                    // goes out, so the loading dialog and the countdown begin
                                    // before any result arrives.
                                    super.onStart();
                                    showLoadingDialog();
                                    startCountdown();
                                }
                            });
            }else {
                // Reached only with check type 0 or 2, which is passed to the dialog; the request
                // is built inside its confirm callback.
                DialogUtils.showCaptchaDialog(getContext2(), new DialogUtils.OnDialogCaptchConfirmListener2() {
                    @Override
                    public void onSlideCaptchaConfirm(String token, View view, Dialog dialog, String sessionId) {
                        String sentSessionId = "";
                        String captchaCode = "";
                        String number = "";
                        // When the dialog returns a non-empty sessionId, the captcha code is read
                        // from the view, so the view must be an EditText. Otherwise the token
                        // argument is sent as the captcha code and the session id is sent empty.
                        if(sessionId!=null &&!sessionId.isEmpty()){
                            sentSessionId = sessionId;
                            captchaCode = ((EditText)view).getText().toString();
                        }else{
                            captchaCode = token;
                        }
                        // Validation happens after the captcha is confirmed; returning here leaves
                        // the dialog open and sends nothing.
                        if(registerType.equals(getContext2().getString(R.string.base_phone_register))) {
                            number = phone;
                            if(phone.isEmpty()){
                                ToastUtils.showCenterToast(getContext2().getString(R.string.base_phone_no_empty));
                                return;
                            }

                        }else{
                            number = email;
                            if(email.isEmpty()){
                                ToastUtils.showCenterToast(getContext2().getString(R.string.base_email_no_empty));
                                return;
                            }
                        }
                        model.sendVerificationCode("86", number, sentSessionId,captchaCode, 1)
                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                .subscribe(new Subscriber<BaseEntity<String>>() {
                                    @Override
                                    public void onNext(BaseEntity<String> stringBaseEntity) {
                                        if (stringBaseEntity.getCode() == 20000) {
                                            ToastUtils.showCenterToast(getContext2().getString(R.string.base_send_suc));
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {
                                        hideLoadingDialog();
                                        // The dialog is dismissed only on completion, so after an
                                        // error it stays open on screen.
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
                                });
                    }
                }, checkCaptchaType);
            }
        }

    });

    //获取验证码文字 文本
    public ObservableField<String> verifyText = new ObservableField<>(getContext2().getString(R.string.base_getVerify));

    //是否可点击
    public ObservableBoolean verifyEnabled = new ObservableBoolean(true);


    //用户名
    public BindingCommand<String> userNameCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String login_username) {
            // Stores the name typed by the user; checkInput rejects registration while it is
            // empty.
            userName = login_username;
        }
    });

    //手机号
    public BindingCommand<String> phoneCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String login_password) {
            // Stores the phone text despite the parameter name; it is used as the account only
            // while registerType is phone registration.
            phone = login_password;
        }
    });

    //邮箱
    public BindingCommand<String> emailCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String login_password) {
            // Stores the email text; it is used as the account only while registerType is email
            // registration.
            email = login_password;
        }
    });



    //验证码
    public BindingCommand<String> verifyCodeCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String verifyCode2) {
            // Holds the code the user received; registration is blocked while it is empty.
            verifyCode = verifyCode2;
        }
    });

    //密码
    public BindingCommand<String> passwordCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String pass) {
            // Holds the login password sent to model.register.
            password = pass;
        }
    });

    //清空手机
    public SingleLiveEvent<String> phoneClearEvent = new SingleLiveEvent<>();

    public BindingCommand phoneClearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The view observes this event; the phone string itself is not reset here and keeps
            // its old value until a new text change is pushed.
            phoneClearEvent.setValue("");
        }
    });

    //交易密码
    public BindingCommand<String> transactionPasswordCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String trans) {
            // Holds the transaction password, which checkInput also requires.
            transactionPassword = trans;
        }
    });

    //清空邀请密码
    public SingleLiveEvent<String> inviteCodeClearEvent = new SingleLiveEvent<>();

    public BindingCommand inviteCodeClearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Like phoneClearEvent, this only notifies the view; inviteCode is left unchanged
            // here.
            inviteCodeClearEvent.setValue("");
        }
    });

    //邀请码
    public BindingCommand<String> inviteCodeCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String invite) {
            // The invite code is the one input checkInput does not require, so it may be sent as
            // "".
            inviteCode = invite;
        }
    });

    //注册点击事件
    public BindingCommand registerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Logger.e("点击事件");
            // checkInput shows a toast for the first missing field and returns false, so nothing
            // is sent until every required field is filled.
            if(checkInput()){
                String account ="";
                if(registerType.equals(getContext2().getString(R.string.base_phone_register))) {
                    account = phone;
                } else{
                    account = email;
                }
                // Argument order is account, password, invite code, transaction password, user
                // name, verify code; the account is phone or email by mode.
                model.register(account,password,inviteCode,transactionPassword,userName,verifyCode)
                        .subscribe(new Subscriber<RegisterEntity>() {

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onNext(RegisterEntity registerEntity) {
                                // Only code 20000 stores credentials and continues; any other code
                                // leaves the user on this screen without a message.
                                if(registerEntity.getCode() == 20000){
                                    // The token is saved with a "Bearer " prefix under
                                    // "user.token_user", and the user code under "user.user_code",
                                    // before the profile request is made.
                                    UserInfoStatusConfig.setConfigValue("user.token_user", "Bearer " + registerEntity.getAccess_token());
                                    UserInfoStatusConfig.setConfigValue("user.user_code", registerEntity.getUsercode());
                                    // The profile request is issued only after both values are
                                    // saved.
                                    model.getCurrentUser()
                                            .subscribe(new Subscriber<BaseEntity<UserInfo>>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    hideLoadingDialog();
                                                    // If the profile fetch fails, the saved user info is
                                                    // cleared, which drops the token and user code
                                                    // stored just above.
                                                    UserInfoStatusConfig.clearUserInfo();
                                                }

                                                @Override
                                                public void onNext(BaseEntity<UserInfo> userInfoBaseEntity) {
                                                    // The profile data is saved before navigating, so it
                                                    // is in place when the main page opens.
                                                    UserInfoStatusConfig.saveUserInfo(userInfoBaseEntity.getData());
                                                    RouterManager.getInstance().buildRoute("/main/PagerMain").navigation(getContext2());
                                                }
                                            });
                                }
                            }
                        });

            }

        }
    });

    // 注册页布局绑定的名字：etPhone/etCode 为登录/交易密码（ivSee/ivTransSee 切换明文），llCodeLayout 手机、
    // llPwdLayout 邮箱，llLoginBtn+tvLabel 获取验证码，llRegisterBtn 切换注册方式，tvSubmit 注册
    public BindingCommand<String> phoneTextChangedCommand = passwordCommand;
    /**
     * Each alias refers to the same command instance as its source, so binding either name writes
     * the same private field; codeTextChangedCommand sets transactionPassword.
     */
    public BindingCommand<String> codeTextChangedCommand = transactionPasswordCommand;
    public BindingCommand<String> phoneInputTextChangedCommand = phoneCommand;
    public BindingCommand<String> pwdInputTextChangedCommand = emailCommand;
    public BindingCommand<String> newPasswordTextChangedCommand = userNameCommand;
    public BindingCommand<String> pwdConfirmTextChangedCommand = verifyCodeCommand;
    public BindingCommand<String> repeatPwdTextChangedCommand = inviteCodeCommand;
    public BindingCommand frameClickCommand = phoneClearCommand;
    /**
     * The code button runs sendCodeCommand, and the switch button runs toggleTypeCommand.
     */
    public BindingCommand loginClickCommand = sendCodeCommand;
    public BindingCommand registerClickCommand = toggleTypeCommand;
    public BindingCommand submitClickCommand = registerCommand;
    public BindingCommand agreementClickCommand = agreementCommand;
    /**
     * Both the agreement and terms names open the same agreement page.
     */
    public BindingCommand termsClickCommand = agreementCommand;
    public BindingCommand privacyClickCommand = privacyCommand;
    /**
     * These share the ObservableInt and ObservableField instances above, so the toggle and the
     * countdown update views bound under either name.
     */
    public ObservableInt codeLayoutVisibility = phoneVisibility;
    public ObservableInt pwdLayoutVisibility = emailVisibility;
    public ObservableField<String> labelText = verifyText;
    public ObservableBoolean loginBtnEnabled = verifyEnabled;

    /**
     * initModel runs after every field initializer, before any bound command can be invoked.
     */
    public UserRegisterViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    // 判断各种参数是否填写完整
    private boolean checkInput(){
        // Fields are checked in screen order (name, account, code, password, transaction password)
        // and only the first missing one is reported.
        if(userName.isEmpty()){
            ToastUtils.showCenterToast(getContext2().getString(R.string.base_name_no_empty));
            return false;
        }
        if(registerType.equals(getContext2().getString(R.string.base_phone_register))) {
            if(phone.isEmpty()){
                ToastUtils.showCenterToast(getContext2().getString(R.string.base_phone_no_empty));
                return false;
            }
        }else{
            if(email.isEmpty()){
                ToastUtils.showCenterToast(getContext2().getString(R.string.base_email_no_empty));
                return false;
            }
        }
        if(verifyCode.isEmpty()){
            ToastUtils.showCenterToast(getContext2().getString(R.string.base_verify_no_empty));
            return false;
        }
        if(password.isEmpty()){
            ToastUtils.showCenterToast(getContext2().getString(R.string.base_login_password_no_emtpy));
            return false;
        }
        if(transactionPassword.isEmpty()){
            ToastUtils.showCenterToast(getContext2().getString(R.string.base_trans_no_empty));
            return false;
        }
        return true;
    }

    // 开始rxjava 进行时间计时
    private void startCountdown() {
        // interval emits 0, 1, 2, … one second apart with its first value after one second;
        // take(60) stops after value 59, so the countdown lasts 60 seconds.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)//共发射60次,即倒计时60秒
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.io())//设置上游的线程调度器为io线程,意味着上面的操作运行在io线程
                .observeOn(AndroidSchedulers.mainThread())//指定下游的运行的调度器，意味着下面的运行切换到主线程。
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long currentCount) {//正在更新的计数,这里是倒计时
                        // Sets the full 60-second label and disables the button on each tick;
                        // onNext then replaces the label with the remaining time.
                        verifyText.set(DateUtils.formatCountdown(60000L));
                        verifyEnabled.set(false);
                    }
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//绑定生命周期
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // After the 60th tick the label changes to the re-send text and the button
                        // is enabled again.
                        verifyText.set(getContext2().getString(R.string.base_account_code_re_send));
                        verifyEnabled.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long number) {
                        // Remaining time is (60 - number) seconds in milliseconds: tick 0 shows
                        // 60000, tick 59 shows 1000.
                        verifyText.set(DateUtils.formatCountdown((60-number)*1000));
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart sets the label and disables the button immediately, covering the
                        // first second before the first tick arrives.
                        verifyText.set(DateUtils.formatCountdown(60000L));
                        verifyEnabled.set(false);
                    }
                });

    }

}
