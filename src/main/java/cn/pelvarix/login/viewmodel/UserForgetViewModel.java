/*
 * Form logic for resetting a password by phone. Bound text-change commands copy the inputs into
 * phone, verifyCode and password. getVerifyCodeCommand reads the captcha setting to decide between
 * sending a code at once and showing a captcha dialog first. Each send start launches a 60-second
 * countdown that drives verifyButtonText and verifyButtonEnabled. resetPasswordCommand checks that
 * all three inputs are non-empty before calling resetL1Pwd. passwordToggleEvent is only fired
 * here; ForgetPasswordActivity does the actual masking.
 */
package cn.pelvarix.login.viewmodel;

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
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.login.R;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserForgetViewModel extends BaseViewModel<UserLoginModel> {

    /**
     * Inputs start as empty strings, so validateInput can call isEmpty before the user has typed
     * anything.
     */
    private String phone = "";
    private String password = "";
    private String verifyCode = "";

    public BindingCommand<String> phoneChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            phone = s;
        }
    });

    public BindingCommand<String> passwordChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            password = s;
        }
    });

    /**
     * Observed by ForgetPasswordActivity. It serves only as a signal, and the string value carries
     * no meaning.
     */
    public SingleLiveEvent<String> passwordToggleEvent = new SingleLiveEvent<>();

    public BindingCommand togglePasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            passwordToggleEvent.setValue("");
        }
    });

    public BindingCommand<String> verifyCodeChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            verifyCode = s;
        }
    });

    /**
     * The send path is chosen from the captcha setting. Type 1 sends the code straight away with
     * an empty captcha key and empty input. Any other type first opens a captcha dialog of that
     * type and sends from the dialog's confirm callback.
     */
    public BindingCommand getVerifyCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            int currentCaptchaType = 0;
            int typeIndex;

            String captchaType = UserInfoStatusConfig.getCaptchaType();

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
                default:
                    typeIndex = -1;
                    break;
            }

            // 配置值映射为验证码弹窗类型，1 表示不弹窗直接发送
            if (typeIndex != 0) {
                if (typeIndex == 1) {
                    currentCaptchaType = 2;
                } else if (typeIndex != 2) {
                    currentCaptchaType = 1;
                }
            } else {
                currentCaptchaType = 1;
            }

            // Overrides the mapping above. When isCaptchaRequired() is true, or the setting is
            // "0", the code is sent with no dialog.
            if (UserInfoStatusConfig.isCaptchaRequired() || UserInfoStatusConfig.getCaptchaType().equals("0")) {
                currentCaptchaType = 1;
            }

            // Passed as the last argument of sendVerificationCode. It is the same 2 that
            // resetL1Pwd receives.
            int checkWayId = 2;

            if (currentCaptchaType == 1) {
                model.sendVerificationCode("86", phone, "", "", checkWayId)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<String>>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // The countdown starts when the request is subscribed to, not when
                                // the server replies. It therefore runs even if sending fails.
                                showLoadingDialog();
                                startCountdown();
                            }

                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseEntity<String> entity) {
                                int code = entity.getCode();
                                // Only code 20000 produces the success toast. Other codes show
                                // nothing here.
                                if(code == 20000){
                                    ToastUtils.showCenterToast(getContext2().getString(R.string.base_send_suc));
                                }

                            }
                        });
            } else {
                DialogUtils.showCaptchaDialog(getContext2(), new DialogUtils.OnDialogCaptchConfirmListener2() {
                    @Override
                    public void onSlideCaptchaConfirm(String input, View textview, Dialog dialog,
                                                      String type) {
                        // type 为验证码的 key
                        String captchaKey = "";
                        if (type != null && !type.isEmpty()) {
                            captchaKey = type;
                            // 有 key 时改用输入框中的文字
                            input = ((EditText) textview).getText().toString();
                        }

                        model.sendVerificationCode("86", phone, captchaKey, input, checkWayId)
                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                .subscribe(new Subscriber<BaseEntity<String>>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showLoadingDialog();
                                        startCountdown();
                                    }

                                    @Override
                                    public void onCompleted() {
                                        hideLoadingDialog();
                                        // The captcha dialog closes only on completion. On error
                                        // it stays open, so the user can try again.
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoadingDialog();
                                    }

                                    @Override
                                    public void onNext(BaseEntity<String> entity) {
                                        int code = entity.getCode();
                                        if(code == 20000){
                                            ToastUtils.showCenterToast(getContext2().getString(R.string.base_send_suc));
                                        }
                                    }
                                });
                    }
                }, currentCaptchaType);
            }
        }
    });

    public UserForgetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Java runs field initializers after super(application) returns, so getContext2() is used here
     * only once the base view model has been built.
     */
    public ObservableField<String> verifyButtonText = new ObservableField<>(getContext2().getString(R.string.base_getVerify));
    public ObservableBoolean verifyButtonEnabled = new ObservableBoolean(true);

    /**
     * Validation runs first. The phone is passed twice, once as the account and once as the
     * number, along with country code "86" and way 2.
     */
    public BindingCommand resetPasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // 校验输入
            if (!validateInput()) {
                return;
            }

            model.resetL1Pwd(phone, "86", 2, phone, verifyCode, password)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every failure in the stream shows the same no-network toast,
                            // whatever the cause.
                            ToastUtils.showCenterToast("网络未连接,请检查网络!");
                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {

                            // Only code 20000 closes the view's dialog and shows the success
                            // toast. Other codes show no feedback.
                            if (baseEntity.getCode() == 20000) {
                                dismissDialog();
                                ToastUtils.showCenterToast("修改成功");
                            }

                        }
                    });
        }
    });

    /**
     * The fields are checked in order: phone, then code, then password. Only the first empty
     * field's message is shown.
     */
    private boolean validateInput() {
        if (phone.isEmpty()) {
            ToastUtils.showCenterToast(getContext2().getString(R.string.base_phone_no_empty));
            return false;
        }
        if (verifyCode.isEmpty()) {
            ToastUtils.showCenterToast(getContext2().getString(R.string.base_verify_no_empty));
            return false;
        }
        if (password.isEmpty()) {
            ToastUtils.showCenterToast(getContext2().getString(R.string.base_login_password_no_emtpy));
            return false;
        }
        return true;
    }

    /**
     * interval emits 0, 1, 2 and so on, one per second, and take(60) stops after 60 ticks. onStart
     * shows 60000 ms at once. The first tick (aLong 0) at 1 s also shows 60000, and the last tick
     * (aLong 59) shows 1000. onCompleted then restores the resend text and enables the button
     * again.
     */
    private void startCountdown() {


        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // This runs before the subscriber's onNext, which overwrites the text with
                        // the remaining time. The lasting effect of this step is that the button
                        // is disabled, starting from the first tick.
                        verifyButtonText.set(DateUtils.formatCountdown(60000));
                        verifyButtonEnabled.set(false);
                    }
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        verifyButtonText.set(getContext2().getString(R.string.base_account_code_re_send));
                        verifyButtonEnabled.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        verifyButtonText.set(DateUtils.formatCountdown(60000));
                    }

                    @Override
                    public void onNext(Long aLong) {

                        verifyButtonText.set(DateUtils.formatCountdown((60 - aLong) * 1000));
                    }
                });
    }
}
