/*
 * Backs the balance screen for the currency code "1009". refresh() fetches the formatted balance
 * and a page of records at the same time. The refresh and load-more commands page the records the
 * same way throughout: page 1 replaces the list, later pages append, and failures roll page back.
 * authCommand asks the auth service for the real-name status, then either opens the withdrawal
 * page or shows a dialog that leads to verification. The record loader shares page, pageSize,
 * refreshLayout and the visibility fields with the commands.
 */
package com.pelvarix.duanshipin.viewModel.wallet;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.adapter.BalanceAdapter;
import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.bean.RealNameBean;
import com.pelvarix.duanshipin.bean.SortsBean;
import com.pelvarix.duanshipin.bean.WalletInfoBean;
import com.pelvarix.duanshipin.bean.XlcItemBean;
import com.pelvarix.duanshipin.model.WalleModel;
import com.pelvarix.duanshipin.utils.AuthJumpUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceViewModel extends BaseViewModel<WalleModel> {
    //适配器
    public BalanceAdapter recordAdapter = new BalanceAdapter();

    //刷新
    private RefreshLayout refreshLayout;
    /**
     * Stores the layout for later callbacks and resets page to 1 so the response replaces the
     * list.
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            BalanceViewModel.this.refreshLayout = refreshLayout;
            refreshLayout.t(true);
            page = 1;
            loadRecords();
        }
    });
    /**
     * Raises page first; a failed request lowers it back, for example from 3 to 2.
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            BalanceViewModel.this.refreshLayout = refreshLayout;
            page = page + 1;
            loadRecords();
        }
    });

    //为空处理
    public ObservableInt emptyVisibility = new ObservableInt();
    /**
     * ObservableInt starts at 0, which is View.VISIBLE, so both views show until the first
     * successful page sets one of them to GONE.
     */
    public ObservableInt listVisibility = new ObservableInt();
    // Names the layout binds to: the same fields as above.
    public ObservableInt layoutVisibility = emptyVisibility;

    public ObservableField<String> balanceText = new ObservableField<>();

    /**
     * pageSize is both the request size and the short-page threshold in onNext, so one change
     * keeps the two in step.
     */
    private int pageSize = 10;
    private int page = 1;

    public BalanceViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    /**
     * Queries records with "3,4" as the second argument, currency "1009", an empty sort list and
     * the current page and pageSize.
     */
    private void loadRecords() {
        model.queryXlcRecords("", "3,4", "1009", "", "", 0, "", new ArrayList<SortsBean>(), pageSize, page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<XlcItemBean>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        // refreshLayout is null when refresh() starts this load before any pull
                        // gesture, hence the guard.
                        if (refreshLayout != null) {
                            refreshLayout.l();
                            refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        // A failed page 1 stays at 1; a failed later page is lowered so the next
                        // load-more asks for it again.
                        if (page > 1) {
                            page = page - 1;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.l();
                            refreshLayout.a();
                        }
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseBean<XlcItemBean> entity) {
                        if (entity.getCode() == 20000) {
                            // Only page 1 clears the adapter; later pages append to it.
                            if (page == 1) {
                                recordAdapter.getData().clear();
                            }
                            recordAdapter.addData(entity.getData().getRows());
                            // Visibility follows the adapter's total rows, so an empty later page
                            // does not hide rows already shown.
                            if (recordAdapter.getData().size() > 0) {
                                emptyVisibility.set(View.GONE);
                                listVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.VISIBLE);
                                listVisibility.set(View.GONE);
                            }
                            // A page with fewer rows than pageSize, for example 4 of 10, is the
                            // only case that calls t(false).
                            if (entity.getData().getRows().size() < pageSize) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }
                    }
                });
    }

    //刷新数据
    public void refresh() {
        // Both requests run independently, and either may finish first; each opens the loading
        // dialog in onStart and closes it when it ends. loadRecords uses page as it stands, and
        // only when page is 1 does the response replace the list.
        loadBalanceInfo();
        loadRecords();
    }

    //余额信息
    private void loadBalanceInfo() {
        // Only a code-20000 response sets balanceText, through formatBalance. Other codes leave it
        // unchanged, and errors show the network toast.
        model.fetchWalletInfo("1009")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<WalletInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity<WalletInfoBean> entity) {
                        if (entity.getCode() == 20000) {
                            balanceText.set(formatBalance(entity.getData().getBalance()) + "");
                        }
                    }
                });
    }

    /**
     * A zero or negative balance gives "0". A positive value is rounded to 8 decimals, then its
     * trailing zeros are removed: 1.23456789123 becomes "1.23456789", and 12.5 goes through
     * "12.50000000" to "12.5".
     */
    private static String formatBalance(double balance) {
        if (!(balance - 0 <= 0)) {
            // Locale.ROOT keeps '.' as the decimal separator whatever the device locale is, so the
            // BigDecimal constructor can parse the result.
            DecimalFormat decimalFormat = new DecimalFormat("0.00000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String result = decimalFormat.format(balance);
            BigDecimal bigDecimal = new BigDecimal(result);
            // toPlainString avoids exponent form: 100 becomes "100.00000000", stripping turns that
            // into 1E+2, and it prints as "100".
            return bigDecimal.stripTrailingZeros().toPlainString();
        } else {
            return "0";
        }
    }

    /**
     * 去实名认证
     */
    public BindingCommand authCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The status request is built directly from RetrofitClient rather than through the
            // model. It runs on the io scheduler, and its results arrive on the main thread.
            RetrofitClient.getInstance(getContext2())
                    .createGsonService(AuthService.class)
                    .getRealNameStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(entity -> {
                        // Codes other than 20000 are logged and filtered out, so onNext only ever
                        // receives a code-20000 entity.
                        if (entity.getCode() != 20000) {
                            Logger.e("judgeTheResult code = " + entity.getCode());
                            ExceptionEngine.toApiException(new ResultErrorException(entity.getError_description(), entity.getCode()));
                        }
                        return entity.getCode() == 20000;
                    })
                    .onErrorResumeNext(new HttpResponseFunc())
                    .subscribe(new Subscriber<BaseEntity<RealNameBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseEntity<RealNameBean> entity) {
                            if (entity.getCode() == 20000) {
                                // Status and real name are stored as strings before branching, so
                                // both branches run with the config already updated.
                                UserInfoStatusConfig.setUserCredentialStatus(entity.getData().getUserCredentialStatus() + "");
                                UserInfoStatusConfig.setFullName(entity.getData().getRealName() + "");
                                // Status 2 opens the withdrawal page with the flag "1009"; any
                                // other status shows the no-auth dialog.
                                if (entity.getData().getUserCredentialStatus() == 2) {
                                    //已实名，跳转提现界面
                                    RouterManager.getInstance().buildRoute("/main/PagerWithdrawal")
                                            .withString("view.Title", "余额提现")
                                            .withString("view.Flag", "1009")
                                            .navigation(getContext2());
                                } else {
                                    //未实名，提示后跳转实名认证
                                    DialogUtils.showNoAuthDialog(getContext2(), new DialogUtils.OnDialogConfirmListener() {
                                        @Override
                                        public void onConfirm(View v) {
                                            // The verification fields are read only when the user
                                            // confirms; cancelling does nothing.
                                            boolean isLivingCheck = entity.getData().isIsLivingCheck();
                                            boolean isNeedPay = entity.getData().isNeedPay();
                                            String reason = entity.getData().getReason();
                                            String payMoney = entity.getData().getPayMoney();
                                            new AuthJumpUtils(getContext2()).navigateByAuthStatus(reason, isLivingCheck, isNeedPay, payMoney);
                                        }
                                    }, new DialogUtils.OnDialogCancleListener() {
                                        @Override
                                        public void onCancel(View v) {

                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    });
}
