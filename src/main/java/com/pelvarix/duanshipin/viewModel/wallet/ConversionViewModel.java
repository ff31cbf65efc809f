/*
 * Backs a currency conversion dialog between two coin types. selectConversionType sets the
 * direction, the coin codes and the currency name, then loadRate fetches the balance and rate; it
 * has to run first because the other calls read those fields. Each amount given to
 * calculateEstimate is stored in exchangeAmount and priced by the server into the receive and fee
 * texts. passwordChangedCommand keeps the typed password, and submitCommand checks the password,
 * amount and balance before sending the exchange.
 */
package com.pelvarix.duanshipin.viewModel.wallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.bean.EstimateBean;
import com.pelvarix.duanshipin.bean.ExchangeBean;
import com.pelvarix.duanshipin.model.WalleModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import rx.Subscriber;

public class ConversionViewModel extends BaseViewModel<WalleModel> {

    /**
     * Coin codes for the source and target currency, set only by selectConversionType and sent
     * with every request.
     */
    public int fromCoinType;
    public int toCoinType;
    public String conversionType;
    public String currencyName;
    public ObservableField<String> balanceLabel = new ObservableField<>();
    public ObservableField<String> balance = new ObservableField<>();
    public ObservableField<String> feeText = new ObservableField<>();
    public ObservableField<String> rateText = new ObservableField<>();
    public ObservableField<String> receiveText = new ObservableField<>();

    /**
     * Empty until passwordChangedCommand receives text; submitCommand refuses to send while it is
     * empty.
     */
    private String payPassword = "";
    public BindingCommand<String> passwordChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String password) {
            payPassword = password;
        }
    });
    /**
     * Checks run in order: password, then amount, then amount against the displayed balance, both
     * parsed as doubles. An amount equal to the balance passes, e.g. "5" against "5.0". The amount
     * checked is the last text passed to calculateEstimate.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (payPassword.isEmpty()) {
                ToastUtils.showCenterToast("密码不能为空");
                return;
            }
            if (exchangeAmount.isEmpty()) {
                ToastUtils.showCenterToast("兑换数量不能为空");
                return;
            }
            // balance stays null until loadRate succeeds, so a missing balance is reported as a
            // network problem.
            if (balance.get() == null) {
                ToastUtils.showCenterToast("网络未连接,请检查网络!");
                return;
            }
            // Both values are parsed only for the comparison; the request sends exchangeAmount as
            // its original text.
            Double dbAmount = Double.valueOf(exchangeAmount);
            Double dbBalance = Double.valueOf(balance.get());
            if (dbAmount>dbBalance) {
                ToastUtils.showCenterToast("兑换数量不能超过最大数量");
                return;
            }
            model.exchangeCurrency(fromCoinType,toCoinType,exchangeAmount,payPassword).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<BaseEntity>() {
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
                        public void onNext(BaseEntity entity) {
                            // Only this code closes the dialog; any other code leaves it open
                            // with the server's reason, which HttpUtils has already toasted.
                            if (entity.getCode() == 20000) {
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
    /**
     * Posted with an empty string so the view can clear its amount field; this command itself does
     * not change exchangeAmount.
     */
    public SingleLiveEvent<String> clearInputEvent = new SingleLiveEvent<>();
    public BindingCommand clearAmountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearInputEvent.postValue("");
        }
    });
    /**
     * Last non-empty amount given to calculateEstimate; submitCommand sends this text unchanged.
     */
    public String exchangeAmount = "";
    // Names the layout binds to: the same fields and command as above.
    public ObservableField<String> firstText = balance, secondText = balanceLabel, maxText = feeText, amountText = receiveText;
    public BindingCommand<String> onTextChangedCommand = passwordChangedCommand;
    public ConversionViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    private void loadRate() {
        model.fetchExchangeList(fromCoinType,toCoinType).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ExchangeBean>>() {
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
                    public void onNext(BaseEntity<ExchangeBean> entity) {
                        if (entity.getCode() == 20000) {
                            // The server value is stored as plain text, which submitCommand later
                            // parses back into a double.
                            balance.set(entity.getData().getFromBalance() + "");
                            // A new rate resets the fee and receive texts, so switching direction
                            // clears the previous estimate from the display.
                            feeText.set("手续费: 0");
                            rateText.set("兑换比例: 1:"+entity.getData().getRate());
                            receiveText.set("0" + currencyName);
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
     * Empty text returns early: ConversionActivity clears exchangeAmount and the estimate itself.
     * No loading dialog is shown for estimates.
     */
    public void calculateEstimate(String amount) {
        if (amount.isEmpty()) {
            return;
        }
        // Stored before the request, so submit uses this amount even if the estimate fails.
        exchangeAmount = amount;
        model.estimateExchange(fromCoinType,toCoinType,amount).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<EstimateBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseEntity<EstimateBean> entity) {
                        if (entity.getCode() == 20000) {
                            // The receive amount and fee both pass through formatAmount, so 2.5
                            // from the server shows as "2.5" and zero shows as "0".
                            receiveText.set(formatAmount(entity.getData().getActAmount()) + currencyName);
                            feeText.set("手续费: " + formatAmount(entity.getData().getFeeAmount()));
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                    }
                });
    }

    public void selectConversionType(String type) {
        conversionType = type;
        // Only "1" selects the first direction; any other string selects the reverse one, with the
        // two coin codes swapped.
        if (type.equals("1")) {
            //XLC兑换鲜绿豆
            balanceLabel.set("XLC资产:");
            currencyName = "鲜绿豆";
            fromCoinType = 2000;
            toCoinType = 1000;
        } else {
            balanceLabel.set("可兑换鲜绿豆:");
            currencyName = "XLC";
            fromCoinType = 1000;
            toCoinType = 2000;
        }
        loadRate();
    }
    /**
     * Same rule as formatAmount in ContributeViewModel: a non-positive amount gives "0", and any
     * other is rounded to 8 decimals with trailing zeros removed, so 0.1 gives "0.1".
     */
    private static String formatAmount(double amount) {
        if (amount - 0<= 00) {
            return "0";
        } else {
            DecimalFormat df = new DecimalFormat("0.00000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String format = df.format(amount);
            BigDecimal bd = new BigDecimal(format);
            return bd.stripTrailingZeros().toPlainString();
        }
    }
}
