/*
 * Runs a withdrawal-to-bank form. loadWithdrawInfo must run first: it records the channel and the
 * user's full name, then fetches the channel's fee percentage, limits and prefilled bank details.
 * Text-change commands keep private copies of what the user types, and the amount command also
 * recomputes the amount received after the fee. submitCommand checks those copies against the
 * loaded limits and then sends one of two withdrawal requests, chosen by the stored channel.
 */
package com.pelvarix.duanshipin.viewModel;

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
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.bean.WithDrawalBean;
import com.pelvarix.duanshipin.model.WalleModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import rx.Subscriber;

public class WithDraealViewModel extends BaseViewModel<WalleModel> {

    /**
     * Fired by finishCommand so that the observing screen can close itself; the empty payload
     * carries no meaning.
     */
    public SingleLiveEvent<String> finishEvent = new SingleLiveEvent<>();
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finishEvent.setValue("");
        }
    });


    /**
     * Checks run in a fixed order: amount, card number, bank, branch, then trade password. The
     * first failure shows a toast and stops, so no request is sent unless every check passes.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (amountText.isEmpty()) {
                ToastUtils.showCenterToast("提币数量不能为空");
                return;
            }
            try {
                // A non-numeric amount such as "abc" makes Double.valueOf throw, which the catch
                // reports as an invalid amount. Before loadWithdrawInfo succeeds both limits are
                // 0, so any positive amount fails the maximum check.
                Double aDouble = Double.valueOf(amountText);
                if (aDouble < minAmount) {
                    ToastUtils.showCenterToast("单次最小提币数量为" + minAmount);
                    return;
                }
                if (aDouble > maxAmount) {
                    ToastUtils.showCenterToast("单次最大提币数量为" + maxAmount);
                    return;
                }
            } catch (Exception e) {
                ToastUtils.showCenterToast("请填写正确的提币数量");
                return;
            }
            if (cardNo.isEmpty()) {
                ToastUtils.showCenterToast("银行卡号不能为空");
                return;
            }
            if (bankName.isEmpty()) {
                ToastUtils.showCenterToast("开户行不能为空");
                return;
            }

            if (subbranch.isEmpty()) {
                ToastUtils.showCenterToast("开户支行不能为空");
                return;
            }
            if (tradePassword.isEmpty()) {
                ToastUtils.showCenterToast("交易密码不能为空");
                return;
            }
            //提币
            if (channelId != null && channelId.equals("1009")) {
                // The channel "1009" uses submitBankWithdrawal; any other channel, including null
                // before loadWithdrawInfo has run, uses submitBankCardWithdrawal. Both calls
                // receive the same arguments.
                model.submitBankWithdrawal(amountText,tradePassword, userInfo.get(), bankName,subbranch,cardNo).subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        // Only code 20000 counts as success and triggers the toast; responses with
                        // any other code get no handling in onNext.
                        if (stringBaseEntity.getCode() == 20000) {
                            ToastUtils.showCenterToast("提现成功");
                            dismissDialog();
                        }
                    }
                });
            } else {
                model.submitBankCardWithdrawal(amountText,tradePassword, userInfo.get(), bankName,subbranch,cardNo).subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 20000) {
                            ToastUtils.showCenterToast("提现成功");
                            dismissDialog();
                        }
                    }
                });
            }


        }
    });


    public ObservableField<String> userInfo = new ObservableField<>();
    public ObservableField<String> feePercent = new ObservableField<>();
    public ObservableField<String> actualAmount = new ObservableField<>();
    /**
     * These numeric limits are what submitCommand compares against. They are 0 until
     * loadWithdrawInfo receives code 20000, and the Text fields further down hold their display
     * form.
     */
    public double maxAmount;
    public double minAmount;
    /**
     * Set by loadWithdrawInfo and read by submitCommand to pick which request to send.
     */
    private String channelId;


    public WithDraealViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    /**
     * These copies start as empty strings and change only through the change commands below. The
     * prefilled Text fields do not write to them.
     */
    private String cardNo = "";
    private String bankName = "";
    private String subbranch = "";
    private String amountText = "";
    private String tradePassword = "";
    //提币数量
    public BindingCommand<String> amountChangedCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The raw text is stored before it is parsed, so submitCommand always re-validates it
            // on its own.
            amountText = s;
            if (amountText.isEmpty()) {
                actualAmount.set("0");
                return;
            }
            try {
                Double aDouble = Double.valueOf(s);
                Double decimal = Double.valueOf(feePercent.get());
                // For example, an amount of 100 with a fee percentage of 2 gives 100 - 2 = 98.0,
                // shown as "98.0". If feePercent is still null, Double.valueOf throws and the
                // catch shows the invalid-amount toast.
                Double subtract = aDouble - (aDouble * decimal / 100);
                actualAmount.set(String.valueOf(subtract));
            } catch (Exception e) {
                ToastUtils.showCenterToast("请填写正确的提币数量");
            }
        }
    });
    //卡号
    public BindingCommand<String> cardNoChangedCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
           cardNo = s;
        }
    });

    //开户行
    public BindingCommand<String> bankNameChangedCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            bankName = s;
        }
    });

    //开户支行
    public BindingCommand<String> subbranchChangedCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            subbranch = s;
        }
    });


    //交易密码
    public BindingCommand<String> passwordChangedCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tradePassword = s;
        }
    });


    //最大提币额度
    public ObservableField<String> maxAmountText = new ObservableField<>();
    //最小提币额度
    public ObservableField<String> minAmountText = new ObservableField<>();

    //加载数据
    public ObservableBoolean dataReady = new ObservableBoolean(true);

    //默认填充银行
    public ObservableField<String> bankNameText = new ObservableField<>();
    //默认填充开户支行
    public ObservableField<String> subbranchText = new ObservableField<>();
    //默认填充卡号
    public ObservableField<String> cardNoText = new ObservableField<>();

    /**
     * The request is bound to the lifecycle provider. A response with any code other than 20000
     * changes nothing, leaving the limits at 0 and dataReady true.
     */
    public void loadWithdrawInfo(String XLCC) {
        this.userInfo.set(UserInfoStatusConfig.getFullName());
        this.channelId = XLCC;
        model.fetchWithdrawal(XLCC).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseEntity<WithDrawalBean>>() {
            @Override
            public void onNext(BaseEntity<WithDrawalBean> stringBaseEntity) {
                if (stringBaseEntity.getCode() == 20000) {
                    // The fee percentage is kept as a string, and amountChangedCommand parses it
                    // back on every change.
                    feePercent.set(String.valueOf(stringBaseEntity.getData().getFeePct()));
                    actualAmount.set("0");
                    maxAmount = stringBaseEntity.getData().getMaxAmount();
                    minAmount = stringBaseEntity.getData().getMinAmount();
                    // The numeric limits are stored unformatted for validation, and only their
                    // display copies go through formatAmount.
                    maxAmountText.set(formatAmount(maxAmount)+"");
                    minAmountText.set(formatAmount(minAmount)+"");
                    bankNameText.set(stringBaseEntity.getData().getBankName());
                    subbranchText.set(stringBaseEntity.getData().getSubbranch());
                    cardNoText.set(stringBaseEntity.getData().getCardNo());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dataReady.set(false);
            }
        });
    }



    /**
     * Amounts of zero or less return "0". Other amounts are rounded to eight decimals, then
     * trailing zeros are stripped and the result is printed in plain form, so 1500.0 becomes
     * "1500" and 0.1 becomes "0.1". Locale.ROOT keeps the decimal separator a dot, which
     * BigDecimal needs in order to parse the formatted string.
     */
    private String formatAmount(double amount) {
        if (amount - 0 <= 0) {
            return "0";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String formatted = decimalFormat.format(amount);
            BigDecimal bigDecimal = new BigDecimal(formatted);
            return bigDecimal.stripTrailingZeros().toPlainString();
        }
    }
}
