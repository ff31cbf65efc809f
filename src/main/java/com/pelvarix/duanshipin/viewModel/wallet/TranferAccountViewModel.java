/*
 * Backs a transfer screen: it loads the user's balance and fee rate, checks the receiving account,
 * recalculates fee and net amount as an amount is typed, and sends the transfer. Input arrives
 * through the amount and password commands and through queryReceiver. Each stores its value in a
 * private field and then re-evaluates the same submit rule: receiver non-empty, receiver verified,
 * password non-empty and amount above zero. The result is written both to canSubmit and to
 * enableButtonEvent. Until loadTransferInfo has set balance and feePct, amount entry compares
 * against a null balance and computes with a zero fee rate.
 */
package com.pelvarix.duanshipin.viewModel.wallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.bean.ReceiverBean;
import com.pelvarix.duanshipin.bean.TransferBean;
import com.pelvarix.duanshipin.model.WalleModel;

import java.text.DecimalFormat;

import rx.Subscriber;

public class TranferAccountViewModel extends BaseViewModel<WalleModel> {
    /**
     * The three inputs start as empty strings, so the isEmpty checks work before any input
     * arrives; an empty amount still makes Double.valueOf throw, and every handler catches that as
     * not submittable.
     */
    private String receiverAccount = "";
    private String amount = "";
    private String payPassword = "";
    public ObservableField<String> balance = new ObservableField<>();//余额
    public ObservableField<String> actualAmount = new ObservableField<>();//实际到帐
    public ObservableField<String> feeText = new ObservableField<>();//手续费
    /**
     * Fee rate as a percentage, so 0.5 means 0.5%; it is set from the server by loadTransferInfo
     * and stays 0 until then, so any fee computed earlier comes out as zero.
     */
    public double feePct = 0;//手续费
    public ObservableField<String> realName = new ObservableField<>();//转账帐号真实名字
    public ObservableBoolean canSubmit = new ObservableBoolean(false);//是否可提交

    /**
     * Carries the balance as text when the amount exceeds it (a balance of "12" is sent as
     * "12.0"), or an empty string when the amount or balance can't be parsed.
     */
    public SingleLiveEvent<String> amountErrorEvent = new SingleLiveEvent<>();//转账金额错误

    //获取用户输入的转账金额,校验
    public BindingCommand<String> amountChangedCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String amount) {
            // Stored first so the password and receiver handlers see the latest amount even when
            // the checks below fail.
            TranferAccountViewModel.this.amount = amount;
            if (amount.isEmpty()) {
                feeText.set("手续费: 0(" + feePct + "%)");
                actualAmount.set(String.valueOf(0));
                return;
            }
            try {
                // Double.valueOf throws on non-numeric text and on a null balance, and both cases
                // land in the catch below.
                if (Double.valueOf(amount) > Double.valueOf(balance.get())) {
                    amountErrorEvent.setValue(String.valueOf(Double.valueOf(balance.get())));
                } else {
                    // Net equals amount minus amount*feePct/100: with amount "100" and feePct 0.5
                    // this gives 99.5, and the fee text shows 0.5000 (four decimals from the
                    // format) followed by (0.5%).
                    actualAmount.set(String.valueOf(Double.valueOf(amount) - (Double.valueOf(amount) * feePct / 100)));
                    DecimalFormat df = new DecimalFormat("0.0000");
                    feeText.set("手续费: " + df.format(Double.valueOf(amount) * feePct / 100) + "(" + feePct + "%)");
                }
                // This is the same submit rule as the other handlers; postValue hands the value to
                // the main thread for later delivery, while the other handlers use setValue, which
                // delivers at once.
                if (!receiverAccount.isEmpty() && receiverVerified && !payPassword.isEmpty() && Double.valueOf(amount) > 0) {
                    canSubmit.set(true);
                    enableButtonEvent.postValue(Boolean.valueOf(true));
                } else {
                    canSubmit.set(false);
                    enableButtonEvent.postValue(Boolean.valueOf(false));
                }
            } catch (Exception e) {
                // The empty message tells a parse failure apart from the over-balance case, which
                // carries the balance.
                amountErrorEvent.setValue("");
                canSubmit.set(false);
                enableButtonEvent.postValue(Boolean.valueOf(false));
            }
        }
    });

    public BindingCommand<String> passwordChangedCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String password) {
            payPassword = password;
            try {
                // Parsing amount here means an empty or non-numeric amount throws, so the catch
                // disables submission even when the other three conditions hold.
                if (!receiverAccount.isEmpty() && receiverVerified && !payPassword.isEmpty() && Double.valueOf(amount) > 0) {
                    canSubmit.set(true);
                    enableButtonEvent.setValue(Boolean.valueOf(true));
                } else {
                    canSubmit.set(false);
                    enableButtonEvent.setValue(Boolean.valueOf(false));
                }
            } catch (Exception e) {
                canSubmit.set(false);
                enableButtonEvent.setValue(Boolean.valueOf(false));
            }
        }
    });

    /**
     * clearCommand only raises this event; no field in this class is reset by it.
     */
    public SingleLiveEvent<String> clearInputEvent = new SingleLiveEvent<>();
    public BindingCommand clearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearInputEvent.setValue("");
        }
    });
    //发起转账
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the receiver, amount and password exactly as the fields hold them, plus the
            // fixed argument "1000". No input checks are repeated here; gating comes from
            // canSubmit and enableButtonEvent.
            model.submitTransferToXld(receiverAccount, "1000", amount, payPassword)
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
                            // Only code 20000 calls dismissDialog; any other code leaves the
                            // screen unchanged and shows no message.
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
    });
    // Names the layout binds to: the same fields and commands as above.
    public ObservableField<String> title = balance, actual = actualAmount, fee = feeText, total = realName;
    /**
     * Each alias copies the reference at construction, so it shares state with its source. Field
     * initializers run top to bottom, so these must stay below their sources or they would capture
     * null. Assigning a new object to a source field later would leave its alias on the old one.
     */
    public ObservableBoolean enabled = canSubmit;
    public BindingCommand<String> noteChangedCommand = passwordChangedCommand;
    public BindingCommand layoutClickCommand = clearCommand, confirmClickCommand = submitCommand;

    /**
     * Mirrors canSubmit as a one-shot event, and every handler sets both together. It is declared
     * below the commands that use it, which works because their bodies only run after
     * construction.
     */
    public SingleLiveEvent<Boolean> enableButtonEvent = new SingleLiveEvent<>();
    /**
     * True only after a queryReceiver reply reports an existing account with a real name; it is
     * reset to false whenever a new number is queried.
     */
    private boolean receiverVerified = false;//是否校验通过

    public TranferAccountViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Errors and non-20000 replies are ignored, leaving balance and feePct as they were.
     */
    public void loadTransferInfo() {
        model.fetchTransferInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<TransferBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(BaseEntity<TransferBean> baseEntity) {
                        if (baseEntity.getCode() == 20000) {
                            // The fee shown first is balance minus actAmount, so balance 100 and
                            // actAmount 99.5 give 0.5. feePct is stored next because the handler
                            // call below computes with it.
                            feeText.set("手续费: " + (baseEntity.getData().getBalance() - baseEntity.getData().getActAmount()) + "(" + baseEntity.getData().getFeePct() + "%)");
                            feePct = baseEntity.getData().getFeePct();
                            // Runs the amount handler with the balance as the amount, which also
                            // stores it as the current amount. It runs before balance is set, so
                            // it compares against the balance held before this reply. actualAmount
                            // is set last, so the server's value replaces the handler's.
                            amountChangedCommand.execute(baseEntity.getData().getBalance() + "");
                            balance.set(baseEntity.getData().getBalance() + "");
                            actualAmount.set(baseEntity.getData().getActAmount() + "");
                        }
                    }
                });
    }

    //校验转账账号是否存在，是否已认证
    public void queryReceiver(String number) {
        // Blank input disables submit without sending a query, and clears the stored receiver.
        if (number.trim().isEmpty()) {
            receiverAccount = "";
            receiverVerified = false;
            canSubmit.set(false);
            enableButtonEvent.setValue(Boolean.valueOf(false));
            return;
        }
        // The number is stored untrimmed, and verification is cleared before the request so the
        // submit rule fails until a reply confirms this account. number must be non-null, since
        // trim() is called on it.
        receiverAccount = number;
        receiverVerified = false;
        model.fetchReceiver(number)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ReceiverBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(BaseEntity<ReceiverBean> baseEntity) {
                        // Other codes and errors leave receiverVerified false, as it was set
                        // above.
                        if (baseEntity.getCode() == 20000) {
                            if (baseEntity.getData().isIsExisted()) {
                                // An existing account without a real name shows 未认证 and blocks
                                // submission.
                                if (baseEntity.getData().getRealName() == null) {
                                    realName.set("未认证");
                                    enableButtonEvent.setValue(Boolean.valueOf(false));
                                    canSubmit.set(false);
                                    receiverVerified = false;
                                } else {
                                    realName.set(baseEntity.getData().getRealName());
                                    receiverVerified = true;
                                    try {
                                        // The receiver is now verified, so only password and
                                        // amount remain to check; an unparsable amount lands in
                                        // the catch and disables submit.
                                        if (!payPassword.isEmpty() && Double.valueOf(amount) > 0) {
                                            canSubmit.set(true);
                                            enableButtonEvent.setValue(Boolean.valueOf(true));
                                        } else {
                                            canSubmit.set(false);
                                            enableButtonEvent.setValue(Boolean.valueOf(false));
                                        }
                                    } catch (Exception e) {
                                        canSubmit.set(false);
                                        enableButtonEvent.setValue(Boolean.valueOf(false));
                                    }
                                }
                            } else {
                                // For an unknown account, both the toast and the name label report
                                // it and submission is blocked.
                                receiverVerified = false;
                                ToastUtils.showCenterToast("用户不存在");
                                realName.set("用户不存在");
                                enableButtonEvent.setValue(Boolean.valueOf(false));
                                canSubmit.set(false);
                            }
                        }
                    }
                });
    }
}
