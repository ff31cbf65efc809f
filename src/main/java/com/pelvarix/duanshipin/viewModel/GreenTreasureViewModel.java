/*
 * Shows a wallet's balance and a paged list of its records, and checks real-name status before
 * withdrawal. loadData starts the balance request and the first records page. refreshCommand and
 * loadMoreCommand reload or extend the records; they share refreshLayout and the resetList flag,
 * which onNext reads to choose between replacing and appending. Record pages use a cursor:
 * load-more sends the createTime of the last shown record. checkRealNameCommand fetches the
 * credential status and stores it in UserInfoStatusConfig, then either opens the withdrawal page
 * or shows a dialog that routes to the matching verification step.
 */
package com.pelvarix.duanshipin.viewModel;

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

import com.pelvarix.duanshipin.adapter.XlcAdapter;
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
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GreenTreasureViewModel extends BaseViewModel<WalleModel> {
    /**
     * Set by whoever starts a load and read later in onNext. True clears the adapter before the
     * page is added; false appends.
     */
    public boolean resetList;

    public RefreshLayout refreshLayout;
    public XlcAdapter xlcAdapter = new XlcAdapter();
    /**
     * Page size sent with each request, and the threshold used to detect the last page.
     */
    public int pageSize = 10;

    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout model) {
            resetList = false;
            refreshLayout = model;
            // With no records there is no cursor, so nothing is requested and the layout only gets
            // a(). A refresh has to load first.
            if (xlcAdapter.getData().size() > 0) {
                String lastTime = xlcAdapter.getData().get(xlcAdapter.getData().size() - 1).getCreateTime();
                loadXlcItems(lastTime);
            } else {
                refreshLayout = model;
                refreshLayout.a();
            }
        }
    });
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout model) {
            resetList = true;
            refreshLayout = model;
            // An empty cursor asks for the first page.
            loadXlcItems("");
        }
    });

    //查询实名认证
    public BindingCommand checkRealNameCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The request runs on the io scheduler, and its result is handled on the main thread.
            RetrofitClient.getInstance(getContext2()).createGsonService(AuthService.class)
                    .getRealNameStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(baseEntity -> {
                        if (baseEntity.getCode() != 20000) {
                            Logger.e("judgeTheResult code = " + baseEntity.getCode());
                            ExceptionEngine.toApiException(new ResultErrorException(baseEntity.getError_description(), baseEntity.getCode()));
                        }
                        return baseEntity.getCode() == 20000;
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
                        public void onNext(BaseEntity<RealNameBean> realNameBeanBaseEntity) {
                            if (realNameBeanBaseEntity.getCode() == 20000) {
                                // Both values are stored as strings built by concatenation, so a
                                // null field is stored as "null".
                                UserInfoStatusConfig.setUserCredentialStatus(realNameBeanBaseEntity.getData().getUserCredentialStatus()+"");
                                UserInfoStatusConfig.setFullName(realNameBeanBaseEntity.getData().getRealName()+"");
                                // Status 2 opens the withdrawal page directly. Any other status
                                // first shows the not-verified dialog.
                                if (realNameBeanBaseEntity.getData().getUserCredentialStatus()==2) {
                                    RouterManager.getInstance()
                                            .buildRoute("/main/PagerWithdrawal")
                                            .withString("view.Title","绿贝提现")
                                            .withString("view.Flag", "1003")
                                            .navigation(getContext2());
                                } else {
                                    DialogUtils.showNoAuthDialog(getContext2(), new DialogUtils.OnDialogConfirmListener() {
                                        @Override
                                        public void onConfirm(View view) {
                                            // These fields are read only when the user confirms.
                                            // The reason field goes in as the first argument to
                                            // navigateByAuthStatus, followed by the living-check
                                            // flag, the payment flag and the amount.
                                            boolean isLivingCheck = realNameBeanBaseEntity.getData().isIsLivingCheck();
                                            boolean isNeedPay = realNameBeanBaseEntity.getData().isNeedPay();
                                            String id = realNameBeanBaseEntity.getData().getReason();
                                            String payMoney = realNameBeanBaseEntity.getData().getPayMoney();
                                            AuthJumpUtils authJumpUtils = new AuthJumpUtils(getContext2());
                                            authJumpUtils.navigateByAuthStatus(id, isLivingCheck, isNeedPay,payMoney);
                                        }
                                    }, new DialogUtils.OnDialogCancleListener() {
                                        @Override
                                        public void onCancel(View view) {

                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    });

    //绿贝明细为空时的显示
    public ObservableInt listVisibility = new ObservableInt();
    /**
     * Both visibility fields start at 0, which equals View.VISIBLE, until the first successful
     * records page sets one of them to GONE.
     */
    public ObservableInt emptyVisibility = new ObservableInt();

    /**
     * Filled by loadBalance with the balance rounded to two places.
     */
    public ObservableField<String> balanceText = new ObservableField<>();


    public GreenTreasureViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only the cursor varies between calls, while pageSize is read from the field. The other query
     * arguments are fixed, including the same "1003" value that loadBalance sends.
     */
    private void loadXlcItems(String lastTime) {
        model.queryXlcRecords("", "", "1003", "", lastTime,
                0, "", new ArrayList<SortsBean>(), pageSize, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<XlcItemBean>>() {
                    @Override
                    public void onCompleted() {
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still calls a() and l() on the layout, then shows a
                        // network toast.
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(BaseBean<XlcItemBean> xlcItemBeanBaseEntity) {

                        // A response with any other code is ignored and leaves the list and
                        // visibility as they were; onCompleted still calls a() and l() on the
                        // layout.
                        if (xlcItemBeanBaseEntity.getCode() == 20000) {

                            if (resetList) {
                                // A reset calls t(true), so a refresh undoes the t(false) that an
                                // earlier short page triggered.
                                xlcAdapter.getData().clear();
                                if (refreshLayout != null) {
                                    refreshLayout.t(true);
                                }
                            }
                            xlcAdapter.addData(xlcItemBeanBaseEntity.getData().getRows());
                            // Visibility is judged on the whole adapter, not on this page, so an
                            // empty later page leaves the list shown.
                            if (xlcAdapter.getData().size() <= 0) {
                                listVisibility.set(View.GONE);
                                emptyVisibility.set(View.VISIBLE);
                            } else {
                                listVisibility.set(View.VISIBLE);
                                emptyVisibility.set(View.GONE);
                            }
                            // A page with fewer rows than pageSize is treated as the last one.
                            // With pageSize 10, a page of 7 rows calls t(false).
                            if (xlcItemBeanBaseEntity.getData().getRows().size() < pageSize) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }

                    }

                });
    }

    //加载钱包信息
    private void loadBalance() {
        model.fetchWalletInfo("1003")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<WalletInfoBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<WalletInfoBean> walletInfoBeanBaseEntity) {
                        // Other codes, and errors, leave balanceText unchanged.
                        if (walletInfoBeanBaseEntity.getCode() == 20000) {
                            balanceText.set(formatMoney(walletInfoBeanBaseEntity.getData().getBalance())+"");
                        }
                    }
                });
    }

    /**
     * Sets the adapter's wallet type, then fires the balance request and the records request
     * independently. resetList is set before loadXlcItems because onNext reads it; refreshLayout
     * may still be null here, and the subscriber checks for that.
     */
    public void loadData() {
        xlcAdapter.setWalletType("greenTreasure");
        loadBalance();
        resetList = true;
        loadXlcItems("");
    }

    /**
     * Rounds half-up to two places through BigDecimal and converts back to double, so trailing
     * zeros are dropped: 7.456 gives "7.46" and 3 gives "3.0".
     */
    public String formatMoney(double money) {
        BigDecimal b = new BigDecimal(money);
        money = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return String.valueOf(money);
    }

    /**
     * Bound action with an empty body, so invoking it does nothing.
     */
    public BindingCommand placeholderCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
