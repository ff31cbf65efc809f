/*
 * Drives a screen for withdrawing one extra currency: it loads the fee and balance, keeps the
 * typed amount and address, previews the amount received, and submits the transfer after a
 * password and verification-code dialog. fetchFeeInfo fills feePct, verificationCodeCheck and the
 * balance and fee texts. The two text-change commands fill withdrawAmount and withdrawAddress,
 * which withdrawCommand reads when tapped. Inside the dialog, the send-code listener either
 * requests an SMS code directly or first shows a captcha dialog. Either way it starts a 60-second
 * countdown on the resend control. Each network call shows the loading dialog when it starts and
 * hides it on completion or error.
 */
package com.pelvarix.duanshipin.viewModel.wallet;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.DateUtils;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.google.zxing.integration.android.IntentIntegrator;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.ExtraBean;
import com.pelvarix.duanshipin.model.WalleModel;
import com.pelvarix.duanshipin.view.activity.CustomScanActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExtraCurrencyViewModel extends BaseViewModel<WalleModel> {

    //额外币手续费
    public double feePct;
    /**
     * Raw text from amountChangeCommand and addressChangeCommand, null until the user first types.
     * withdrawCommand treats a null address as empty, and a null amount fails parsing and reaches
     * its catch block. feePct above is subtracted as a flat amount in the preview, not applied as
     * a percentage.
     */
    String withdrawAmount;
    String withdrawAddress;
    /**
     * initiateScan starts the zxing capture screen for a result, so the scanned text comes back
     * through the hosting Activity. getContext2() must therefore be an Activity, or the cast
     * throws.
     */
    public BindingCommand scanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //扫描二维码
            new IntentIntegrator((Activity) getContext2()).setOrientationLocked(false)
                    .setCaptureActivity(CustomScanActivity.class)
                    .initiateScan();

        }
    });

    public BindingCommand withdrawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Any exception thrown here, including the NumberFormatException or
            // NullPointerException from parsing withdrawAmount, shows the "correct amount" toast
            // instead of crashing.
            try {
                if (withdrawAddress == null || withdrawAddress.isEmpty()) {
                    ToastUtils.showCenterToast(getContext2().getString(R.string.base_mention_money_address_no_empty));
                    return;
                }

                // The bound is strict: an amount of exactly 200 is rejected, while 200.01 passes
                // on to the password dialog.
                if (Double.valueOf(withdrawAmount) <= 200) {
                    ToastUtils.showCenterToast(getContext2().getString(R.string.base_lager_200_extra_num));
                    return;
                }
                // verificationCodeCheck is read at tap time. If fetchFeeInfo has not yet
                // succeeded, the dialog gets its default false.
                DialogUtils.showSmsVerifyDialog(getContext2(), getContext2().getString(R.string.base_password_confirmation), getContext2().getString(R.string.base_confirm),
                        getContext2().getString(R.string.base_cancel), getContext2().getString(R.string.base_transaction_password),
                        getContext2().getString(R.string.base_enter_password), verificationCodeCheck, new DialogUtils.OnDialogSmsListener() {
                            @Override
                            public void onSmsConfirm(EditText password, EditText code) {
                                // The check guards the confirm callback, which can fire after the
                                // view model has been torn down. The "2000" passed to
                                // submitTransfer matches the value passed to fetchExtra in
                                // fetchFeeInfo.
                                if (model == null) return;
                                model.submitTransfer("2000", password.getText().toString(), withdrawAddress,
                                        withdrawAmount, "", "", 6, "86", UserInfoStatusConfig.getAccount(), code.getText().toString())
                                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                        .subscribe(new Subscriber<BaseEntity<String>>() {
                                            @Override
                                            public void onCompleted() {
                                                // onCompleted and onError both hide the loading
                                                // dialog that onStart showed, so it never stays up
                                                // after the request ends.
                                                hideLoadingDialog();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                hideLoadingDialog();
                                                ToastUtils.showCenterToast("网络未连接,请检查网络!");
                                            }

                                            @Override
                                            public void onNext(BaseEntity<String> baseEntity) {
                                                // Only code 20000 closes the dialog. Any other code
                                                // leaves it open; HttpUtils has toasted the reason.
                                                if (baseEntity.getCode() == 20000) {
                                                    dismissDialog();
                                                }
                                            }

                                            @Override
                                            public void onStart() {
                                                super.onStart();
                                                showLoadingDialog();
                                            }
                                        });
                            }
                        }, new DialogUtils.OnDialogSendSmsListener() {
                            @Override
                            public void onSendSms(LinearLayout view, TextView tvSms) {
                                // Maps the stored captcha type to the mode handed to
                                // showCaptchaDialog: "0" gives 1, "1" gives 2, "2" gives 0, and
                                // any other value gives 1. Because the default is 1, an unknown
                                // type also takes the direct-send path below.
                                final int captchClick;
                                switch (UserInfoStatusConfig.getCaptchaType()) {   //获取验证码类型
                                    case "0":
                                        captchClick = 1;  //短信验证码
                                        break;
                                    case "1":
                                        captchClick = 2;
                                        break;
                                    case "2":
                                        captchClick = 0;
                                        break;
                                    default:
                                        captchClick = 1;
                                }

                                int clickType = captchClick;
                                // Either condition sends the code straight away, without the
                                // captcha dialog. A captcha dialog appears only for type "1" or
                                // "2" when app.hasValidateCaptcha is "1" (isCaptchaRequired() false).
                                if (UserInfoStatusConfig.isCaptchaRequired() || UserInfoStatusConfig.getCaptchaType().equals("0")) {
                                    clickType = 1;
                                }

                                if (clickType == 1) {
                                    String account = UserInfoStatusConfig.getAccount();
                                    // Direct send: the ticket and captcha arguments are empty
                                    // strings because no captcha was solved.
                                    model.sendVerificationCode("+86", account, "", "", "6")
                                            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                            .subscribe(new Subscriber<BaseEntity<String>>() {
                                                @Override
                                                public void onCompleted() {
                                                    hideLoadingDialog();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    hideLoadingDialog();
                                                    ToastUtils.showCenterToast("网络未连接,请检查网络!");

                                                }

                                                @Override
                                                public void onNext(BaseEntity<String> baseEntity) {
                                                    if (baseEntity.getCode() == 20000) {
                                                        ToastUtils.showCenterToast("发送成功");
                                                    }
                                                }

                                                @Override
                                                public void onStart() {
                                                    super.onStart();
                                                    // The countdown starts as soon as the request is
                                                    // subscribed, before any reply. The resend control
                                                    // is therefore locked even if sending then fails.
                                                    startCountdown(view, tvSms);
                                                    showLoadingDialog();
                                                }
                                            });

                                } else {
                                    // Only reached with captchClick 2 or 0, that is, captcha type
                                    // "1" or "2".
                                    DialogUtils.showCaptchaDialog(getContext2(), new DialogUtils.OnDialogCaptchConfirmListener2() {
                                        @Override
                                        public void onSlideCaptchaConfirm(String randStr, View edit, Dialog dialog, String ticket) {

                                            String account = UserInfoStatusConfig.getAccount();
                                            String captchaCode = "";
                                            String yzmCode = "";
                                            // The code sent prefers randStr when it is non-empty.
                                            // Otherwise it uses the text typed into edit, or ""
                                            // when edit is null. For example, randStr "" with an
                                            // edit reading "x7k2" sends "x7k2".
                                            if (!randStr.isEmpty()) {
                                                captchaCode = randStr;
                                            }
                                            if (edit != null) {
                                                yzmCode = ((EditText) edit).getText().toString();
                                            }
                                            if (!captchaCode.isEmpty()) {
                                                yzmCode = captchaCode;
                                            }

                                            model.sendVerificationCode("+86", account, ticket, yzmCode, "6")
                                                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                                    .subscribe(new Subscriber<BaseEntity<String>>() {
                                                        @Override
                                                        public void onCompleted() {
                                                            hideLoadingDialog();
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            hideLoadingDialog();
                                                            ToastUtils.showCenterToast("网络未连接,请检查网络!");

                                                        }

                                                        @Override
                                                        public void onNext(BaseEntity<String> baseEntity) {
                                                            if (baseEntity.getCode() == 20000) {
                                                                // The captcha dialog closes only on code 20000. On
                                                                // any other code it stays open so the user can try
                                                                // again.
                                                                dialog.dismiss();
                                                                ToastUtils.showCenterToast("发送成功");
                                                            }
                                                        }

                                                        @Override
                                                        public void onStart() {
                                                            super.onStart();
                                                            startCountdown(view, tvSms);
                                                            showLoadingDialog();
                                                        }
                                                    });

                                        }
                                    }, captchClick);
                                }

                            }
                        });
            } catch (Exception e) {
                // Also reached by failures inside the dialog setup, not only by bad amount text,
                // since the whole body shares this handler.
                ToastUtils.showCenterToast(getContext2().getString(R.string.base_correct_amount_withdrawal));
            }
        }
    });

    public BindingCommand addressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the address page for a result. Request code 101 identifies this launch when
            // the result returns to the Activity.
            RouterManager.getInstance().buildRoute("/main/PagerXldAddress").withString("view.Title", getContext2().getString(R.string.base_fresh_bean_coin_address))
                    .navigation((Activity) getContext2(), 101);
        }
    });

    //用户额外币余额
    public ObservableField<String> balanceText = new ObservableField<>();
    //额外币手续费
    public ObservableField<String> feeText = new ObservableField<>();

    //用户额外币是否开启短信验证
    public boolean verificationCodeCheck = false;

    /**
     * Stores the raw text, then previews amount minus feePct. For example, "250" with feePct 5
     * gives 250 - 5 = 245, shown as "245.0" by String.valueOf. "3" with feePct 5 gives "0", and
     * text that does not parse also gives "0".
     */
    public BindingCommand<String> amountChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            withdrawAmount = s;
            try {
                double toatlAmount = Double.valueOf(withdrawAmount);
                double pct = feePct;
                // Clamps non-positive results, so the preview never shows a negative amount or
                // zero as "0.0".
                if ((toatlAmount - pct) <= 0) {
                    receiveAmount.set("0");
                } else {
                    receiveAmount.set(String.valueOf(toatlAmount - pct));
                }
            } catch (Exception e) {
                receiveAmount.set("0");
            }


        }
    });
    public BindingCommand<String> addressChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            withdrawAddress = s;
        }
    });

    public ObservableField<String> receiveAmount = new ObservableField<>();

    // Names the layout binds to: the same fields and commands as above.
    public ObservableField<String> balance = balanceText, feeNum = feeText, receiveValue = receiveAmount;
    /**
     * Java runs these initializers in textual order, so the aliases must stay below the fields
     * they copy. Moved above them, they would hold null and the layout would bind to nothing.
     */
    public BindingCommand<String> onTextChangedCommandAmount = amountChangeCommand, onTextChangedCommandHint = addressChangeCommand;
    public BindingCommand addressClick = addressCommand, withDrawCommand = withdrawCommand, onClickCommand = scanCommand;


    /**
     * initModel runs in the constructor, before any command or fetchFeeInfo can reach model.
     */
    public ExtraCurrencyViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Loads the fee settings with the same "2000" value used for the transfer. All four fields are
     * updated only when the reply code is 20000. On error or any other code, the earlier values
     * stay, and feePct remains 0 on the first load.
     */
    public void fetchFeeInfo() {
        model.fetchExtra("2000").compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ExtraBean>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseEntity<ExtraBean> baseEntity) {
                        if (baseEntity.getCode() == 20000) {
                            // feePct and the fee text come from the same getFeePct() value, so the
                            // preview and the displayed fee agree.
                            feePct = baseEntity.getData().getFeePct();
                            verificationCodeCheck = baseEntity.getData().isHasVerificationCodeCheck();
                            balanceText.set(String.format(getContext2().getString(R.string.base_user_fresh_beans), baseEntity.getData().getBalance() + ""));
                            feeText.set(String.format(getContext2().getString(R.string.base_miner_fee_price), baseEntity.getData().getFeePct() + ""));
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }
                });

    }


    /**
     * Locks the resend control for 60 one-second ticks on the main thread, then restores it. Both
     * compose steps bind the chain to the lifecycle provider.
     */
    private void startCountdown(LinearLayout view, TextView tvSms) {
        Observable.interval(1, TimeUnit.SECONDS).take(60).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        // Runs before onNext on every tick. It keeps the control disabled, and the
                        // label it sets is immediately replaced by onNext's value.
                        tvSms.setText(DateUtils.formatCountdown(60 * 1000L));
                        view.setEnabled(false);
                    }
                }).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // Fires only after all 60 ticks, about one minute after the start,
                        // re-enabling the control with the re-send label.
                        tvSms.setText(getContext2().getString(R.string.base_account_code_re_send));
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The shown value is the seconds left. For example, tick 5 is
                        // formatted from 54000 ms.
                        tvSms.setText(DateUtils.formatCountdown((59 - aLong) * 1000L));
                    }
                });
    }

}
