/*
 * Backs the change-account screen. It sends a verification code to the currently bound account and
 * another to a newly typed account, runs a 60-second resend countdown for each send button, and
 * finally submits the change and rewrites the stored email or mobile number. Both send commands
 * share the same captcha decision: the configured captcha type picks either a direct send or a
 * captcha dialog whose result is forwarded with the request. Each send path owns a text/enabled
 * pair of observables that startCountdown drives, and newAccount is kept current by
 * newAccountCommand. Network calls are bound to the lifecycle provider.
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
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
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

public class ChangeViewModel extends BaseViewModel<UserLoginModel> {
    /**
     * Set by refreshBindTip and empty until that is called.
     */
    public ObservableField<String> bindTip = new ObservableField<>();

    /**
     * Label and enabled state of the old-account send button; startCountdown rewrites both while
     * the countdown runs.
     */
    public ObservableField<String> verifyText = new ObservableField<>(getContext2().getString(R.string.base_getVerify));
    public ObservableBoolean verifyEnabled = new ObservableBoolean(true);


    /**
     * Sends a code to the currently stored account; the captcha decision below is repeated
     * unchanged in sendNewCodeCommand.
     */
    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Translates the configured captcha type into the value passed on: config "0" becomes
            // 1, "1" becomes 2 and "2" becomes 0, while anything else stays -1 and then becomes 1.
            // For example, config "1" with no captcha required ends as 2 and opens the dialog in
            // mode 2.
            int captchaType = -1;

            switch (UserInfoStatusConfig.getCaptchaType()){
                case "0":
                    captchaType = 0;
                    break;
                case "1":
                    captchaType = 1;
                    break;
                case "2":
                    captchaType = 2;
                    break;
            }

            switch (captchaType){
                case 0:
                    captchaType = 1;
                    break;
                case 1:
                    captchaType = 2;
                    break;
                case 2:
                    captchaType = 0;
                    break;
                default:
                    captchaType = 1;
                    break;
            }

            // Either flag forces the direct send path, overriding the mapping above.
            if(UserInfoStatusConfig.isCaptchaRequired() || UserInfoStatusConfig.getCaptchaType().equals("0")){
                captchaType = 1;

            }

            if(captchaType == 1){

                // Direct send with empty captcha fields; "86" and 5 are passed as they are for
                // every request in this class.
                model.sendVerificationCode("86", UserInfoStatusConfig.getAccount(),"","",5)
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
                            public void onNext(BaseEntity<String> stringBaseEntity) {
                                // Only code 20000 shows the sent toast; other codes are silent.
                                if(stringBaseEntity.getCode() == 20000){

                                    ToastUtils.showToast(getContext2().getString(R.string.base_send_suc));
                                }
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoadingDialog();
                                // The countdown starts at subscription, before any response
                                // arrives, so the button locks even if the request later fails.
                                startCountdown(verifyText,verifyEnabled);

                            }
                        });
            }else{
                // The dialog is opened with the mapped type, which here is 0 or 2, since 1 took
                // the direct path.
                DialogUtils.showCaptchaDialog(getContext2(), new DialogUtils.OnDialogCaptchConfirmListener2() {

                    @Override
                    public void onSlideCaptchaConfirm(String slideCaptchaResult, View view, Dialog dialog, String captchaVerifyParam) {
                        String verificationCode = slideCaptchaResult;
                        if(captchaVerifyParam != null && !captchaVerifyParam.isEmpty()){
                            verificationCode = ((EditText)view).getText().toString();

                        }else{
                            captchaVerifyParam = "";
                        }

                        model.sendVerificationCode("86", UserInfoStatusConfig.getAccount(),captchaVerifyParam,verificationCode,5)
                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                .subscribe(new Subscriber<BaseEntity<String>>() {
                                    @Override
                                    public void onCompleted() {
                                        hideLoadingDialog();
                                        // The dialog closes only on completion; after an error it
                                        // stays open.
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoadingDialog();
                                    }

                                    @Override
                                    public void onNext(BaseEntity<String> stringBaseEntity) {

                                        if(stringBaseEntity.getCode() == 20000){

                                            ToastUtils.showToast(getContext2().getString(R.string.base_send_suc));
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showLoadingDialog();
                                        startCountdown(verifyText,verifyEnabled);

                                    }
                                });

                    }
                },captchaType);
            }

        }
    });

    /**
     * Label and enabled state of the new-account send button, kept apart from the old-account pair
     * so that each countdown runs on its own fields.
     */
    public ObservableField<String> newVerifyText = new ObservableField<>(getContext2().getString(R.string.base_getVerify));
    public ObservableBoolean newVerifyEnabled = new ObservableBoolean(true);


    /**
     * Validates newAccount first and returns with a toast if it equals the stored mobile number or
     * is empty; no request or countdown starts in either case.
     */
    public BindingCommand sendNewCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // newAccount is compared with the stored mobile number only, and this check runs
            // before the emptiness check below.
            if(UserInfoStatusConfig.getMobileNo().equals(newAccount)){
                ToastUtils.showToast("更换账号不能与旧账号相同");
                return;
            }
            if(newAccount.isEmpty()){
                ToastUtils.showToast("账号不能为空");
                return;
            }

            int captchaType = -1;


            switch (UserInfoStatusConfig.getCaptchaType()){
                case "0":
                    captchaType = 0;
                    break;
                case "1":
                    captchaType = 1;
                    break;
                case "2":
                    captchaType = 2;
                    break;
            }


            switch (captchaType){
                case 0:
                    captchaType = 1;
                    break;
                case 1:
                    captchaType = 2;
                    break;
                case 2:
                    captchaType = 0;
                    break;
                default:
                    captchaType = 1;
                    break;
            }

            if(UserInfoStatusConfig.isCaptchaRequired() || UserInfoStatusConfig.getCaptchaType().equals("0")){
                captchaType = 1;


            }

            if(captchaType == 1){

                // Same flow as sendCodeCommand, but the code goes to newAccount and drives the
                // new-account countdown.
                model.sendVerificationCode("86", newAccount,"","",5)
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
                            public void onNext(BaseEntity<String> stringBaseEntity) {
                                if(stringBaseEntity.getCode() == 20000){
                                    ToastUtils.showToast(getContext2().getString(R.string.base_send_suc));
                                }
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoadingDialog();
                                startCountdown(newVerifyText,newVerifyEnabled);

                            }
                        });
            }else{

                DialogUtils.showCaptchaDialog(getContext2(), new DialogUtils.OnDialogCaptchConfirmListener2() {

                    @Override
                    public void onSlideCaptchaConfirm(String slideCaptchaResult, View view, Dialog dialog, String captchaVerifyParam) {
                        String verificationCode = slideCaptchaResult;
                        if(captchaVerifyParam != null && !captchaVerifyParam.isEmpty()){
                            verificationCode = ((EditText)view).getText().toString();

                        }else{
                            captchaVerifyParam = "";
                        }

                        model.sendVerificationCode("86",newAccount,captchaVerifyParam,verificationCode,5)
                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                .subscribe(new Subscriber<BaseEntity<String>>() {
                                    @Override
                                    public void onCompleted() {
                                        hideLoadingDialog();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoadingDialog();
                                    }

                                    @Override
                                    public void onNext(BaseEntity<String> stringBaseEntity) {
                                        if(stringBaseEntity.getCode() == 20000){
                                            ToastUtils.showToast(getContext2().getString(R.string.base_send_suc));
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showLoadingDialog();
                                        startCountdown(newVerifyText,newVerifyEnabled);

                                    }
                                });

                    }
                },captchaType);
            }

        }
    });

    // Names the layout binds to: the same fields as above.
    public ObservableField<String> verifyTextHelper = bindTip, labelText = newVerifyText;
    /**
     * Each name holds the same object as the field it aliases, so set() through either name is
     * seen through both. These lines must stay below those fields, because Java runs field
     * initializers in order.
     */
    public ObservableBoolean enabledFirst = verifyEnabled, enabledSecond = newVerifyEnabled;

    public SingleLiveEvent<String> closeEvent = new SingleLiveEvent<>();
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Emits an empty string as the close signal.
            closeEvent.setValue("");
        }
    });


    public ChangeViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    public void refreshBindTip(){
        // An account containing "@" gets the email prefix and anything else gets the phone prefix.
        // The account itself is shown through StringCheckUtils.formatAccount.
        bindTip.set((UserInfoStatusConfig.getAccount().contains("@") ? "当前绑定的邮箱: " :"当前绑定的手机号") + StringCheckUtils.formatAccount(UserInfoStatusConfig.getAccount()));
    }



    /**
     * Takes the field pair to drive, so both send buttons share one countdown routine. Disposal
     * follows the lifecycle provider, and onError is left empty.
     */
    private void startCountdown(ObservableField<String> verifyText, ObservableBoolean verifyEnabled) {

        // interval emits 0, 1, ... once per second, the first after one second; take(60) stops
        // after 60 ticks, which triggers onCompleted.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)

                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.io())  //可以控制上游线程
                .observeOn(AndroidSchedulers.mainThread())  //可以控制下游线程
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        // Runs before onNext on every tick and keeps the button disabled; onNext
                        // then overwrites this text with the remaining time.
                        verifyText.set(DateUtils.formatCountdown(60000L));
                        verifyEnabled.set(false);


                    }
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // After the 60th tick, the label switches to the resend text and the
                        // button is enabled again.
                        verifyText.set(getContext2().getString(R.string.base_account_code_re_send));
                        verifyEnabled.set(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Remaining milliseconds: tick 0 gives 60000 and tick 59 gives 1000.
                        verifyText.set(DateUtils.formatCountdown((60L - aLong) * 1000L));
                    }
                });
    }




    /**
     * Starts empty and is updated by newAccountCommand; sendNewCodeCommand reads it at click time.
     */
    private String newAccount = "";
    public BindingCommand<String> newAccountCommand =  new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String data) {
            newAccount = data;
        }
    });

    /**
     * Submits the old account, the code and the new account, plus the stored account. Nothing
     * happens on error or on any code other than 20000.
     */
    public void bindNewAccount(String oldAccount,String verificationCode,String account){

        model.changeMobileOrEmail(oldAccount,verificationCode,account,UserInfoStatusConfig.getAccount(),5)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity o) {
                        if(o.getCode() == 20000){

                            dismissDialog();
                            // Only one contact is kept: an account containing "@" becomes the
                            // email and clears the mobile number, and any other account becomes
                            // the mobile number and clears the email.
                            if(account.contains("@")){
                                UserInfoStatusConfig.setEmailAddress(account);
                                UserInfoStatusConfig.setMobileNo("");
                            }else{
                                UserInfoStatusConfig.setMobileNo(account);
                                UserInfoStatusConfig.setEmailAddress("");
                            }
                            dismissDialog();
                        }
                    }
                });
    }

}
