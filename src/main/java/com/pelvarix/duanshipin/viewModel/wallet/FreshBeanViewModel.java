/*
 * Backs a wallet screen that shows two balances and a paged record list, and routes its buttons to
 * transfer and conversion pages. refreshData starts both balance queries and a first-page record
 * load. loadCurrencySettings fills canTransfer, canExchangeOut and canExchangeIn, which the
 * buttons read when tapped. Each gated button first checks that the stored credential status
 * equals "2". Otherwise a no-auth dialog lets the user run checkRealNameAndJump, which refreshes
 * the stored status and then opens the page for its flag. Paging state (isRefresh, refreshLayout
 * and the adapter's rows) is shared by the refresh and load-more commands and the record
 * subscriber.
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

import com.pelvarix.duanshipin.adapter.XlcAdapter;
import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.bean.CurrencySetting;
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

/**
 * 描述：鲜绿豆钱包ViewModel
 */
public class FreshBeanViewModel extends BaseViewModel<WalleModel> {
    /**
     * Filled by loadBalances from the wallet query for "1000", as text from formatBalance. It
     * stays null until that query returns code 20000.
     */
    public ObservableField<String> balance = new ObservableField<>();
    /**
     * Filled the same way from the wallet query for "1004". It is written only on a 20000
     * response.
     */
    public ObservableField<String> freshBeanBalance = new ObservableField<>();


    /**
     * Set only by loadCurrencySettings on a 20000 response; the three flags start false. Until
     * that succeeds, a verified user tapping transfer or either exchange button only gets the
     * "暂未开放" toast. The flags are read at tap time and are not bound to the layout.
     */
    private boolean canTransfer;
    private boolean canExchangeOut;
    private boolean canExchangeIn;

    /**
     * Verified users go to the transfer page if canTransfer is set. Others see the no-auth dialog:
     * its confirm runs checkRealNameAndJump(1), which opens the same page after a fresh status
     * check, and its cancel calls dismissDialog.
     */
    public BindingCommand transferCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoStatusConfig.getUserCredentialStatus().equals("2")) {
                if (canTransfer) {
                    RouterManager.getInstance()
                            .buildRoute("/main/PagerTransferAccount")
                            .withString("view.Title", "转账")
                            .navigation(getContext2());
                } else {
                    ToastUtils.showCenterToast("暂未开放");
                }
            }else {
                DialogUtils.showNoAuthDialog(getContext2(), new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(View view) {
                                checkRealNameAndJump(1);
                            }
                        },
                        new DialogUtils.OnDialogCancleListener() {
                            @Override
                            public void onCancel(View view) {
                                dismissDialog();
                            }
                        }
                );
            }
        }
    });


    /**
     * Like exchangeFreshBeanCommand, this opens the same page and flag only after the credential
     * check and the canExchangeIn check.
     */
    public BindingCommand depositFreshBeanCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openFreshBeanExchange("兑入鲜绿豆");
        }
    });

    /**
     * Opens the robot list with no credential or currency-setting check, unlike the other buttons.
     */
    public BindingCommand robotCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance()
                    .buildRoute("/main/PagerRobotList")
                    .withString("view.Title", "AI智能Robot")
                    .navigation(getContext2());
        }
    });

    /**
     * Uses the same two-step gate as transferCommand but checks canExchangeOut and opens the
     * conversion page with view.Flag "2". The dialog path passes flag 2 to checkRealNameAndJump,
     * which builds that same route.
     */
    public BindingCommand exchangeXlcCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoStatusConfig.getUserCredentialStatus().equals("2")) {
                if (canExchangeOut) {
                    RouterManager.getInstance()
                            .buildRoute("/main/PagerConversion")
                            .withString("view.Title", "兑换XLC")
                            .withString("view.Flag", "2")
                            .navigation(getContext2());
                } else {
                    ToastUtils.showCenterToast("暂未开放");
                }
            }else {
                DialogUtils.showNoAuthDialog(getContext2(), new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(View view) {
                                checkRealNameAndJump(2);
                            }
                        },
                        new DialogUtils.OnDialogCancleListener() {
                            @Override
                            public void onCancel(View view) {
                                dismissDialog();
                            }
                        }
                );
            }

        }
    });

    public BindingCommand exchangeFreshBeanCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The dialog route through checkRealNameAndJump(3) always uses this title, even when
            // the tap came from the deposit button.
            openFreshBeanExchange("兑换鲜绿豆");

        }
    });

    /**
     * Opens the 鲜绿豆 exchange page (view.Flag "1") under the given title once the real name is
     * verified and canExchangeIn allows it; without a verified name the no-auth dialog offers the
     * check, whose flag 3 leads to the same page.
     */
    private void openFreshBeanExchange(String title) {
        if (UserInfoStatusConfig.getUserCredentialStatus().equals("2")) {
            if (canExchangeIn) {
                RouterManager.getInstance()
                        .buildRoute("/main/PagerConversion")
                        .withString("view.Title", title)
                        .withString("view.Flag", "1")
                        .navigation(getContext2());
            } else {
                ToastUtils.showCenterToast("暂未开放");
            }
        }else {
            DialogUtils.showNoAuthDialog(getContext2(), new DialogUtils.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm(View view) {
                            checkRealNameAndJump(3);
                        }
                    },
                    new DialogUtils.OnDialogCancleListener() {
                        @Override
                        public void onCancel(View view) {
                            dismissDialog();
                        }
                    }
            );
        }
    }


    //Ui
    public ObservableInt listVisibility = new ObservableInt();
    /**
     * Set together with listVisibility after each successful record page, so one of them is
     * VISIBLE and the other GONE. Before the first page arrives, both hold 0, which is the value
     * of View.VISIBLE.
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    // Names the layout binds to: the same fields and commands as above.
    public BindingCommand depositCommand = depositFreshBeanCommand, exchangeCommand = exchangeFreshBeanCommand;
    /**
     * Holds the loaded records. The createTime of its last row is the load-more cursor, and
     * refreshData sets its wallet type to "XLD".
     */
    public XlcAdapter adapter = new XlcAdapter();
    /**
     * Tells the record subscriber whether to clear the adapter before appending. refreshData and
     * the two layout commands set it just before each loadRecords call.
     */
    public boolean isRefresh;
    /**
     * The layout from the last refresh or load-more command. It is null until one of them fires,
     * so the first load from refreshData skips every layout call in the subscriber.
     */
    public RefreshLayout refreshLayout;
    /**
     * Row count sent with each record query. A page with fewer rows than this makes the subscriber
     * call t(false) on the layout.
     */
    public int pageSize = 10;
    /**
     * The cursor is the createTime of the last loaded row, or empty for the first page when the
     * adapter holds no rows yet.
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout s) {
            // Load-more appends, so the subscriber must keep the rows already shown.
            isRefresh = false;
            refreshLayout = s;
            String createTime = adapter.getData().isEmpty() ? ""
                    : adapter.getData().get(adapter.getData().size() - 1).getCreateTime();
            loadRecords(createTime);
        }
    });
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout s) {
            // The empty cursor asks for the first page again, and isRefresh makes the subscriber
            // replace the old rows instead of appending to them.
            isRefresh = true;
            refreshLayout = s;
            loadRecords("");
        }
    });

    public FreshBeanViewModel(@NonNull Application application) {
        super(application);
        // Calls initModel from the constructor, so it runs before any command or load method below
        // touches model.
        initModel();
    }


    /**
     * Fetches one page of records for "1000", using lastId as the cursor and pageSize as the row
     * count. The remaining query arguments are fixed empty, zero or empty-list values.
     */
    private void loadRecords(String lastId) {
        model.queryXlcRecords("", "",
                        "1000", "", lastId,
                        0, "", new ArrayList<SortsBean>(), pageSize, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<XlcItemBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        // The layout calls are guarded because refreshLayout can still be null
                        // when the load came from refreshData. Completion and error make the same
                        // two calls.
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                        // Every error shows this toast. The list and both visibility fields stay
                        // as they were.
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean<XlcItemBean> entity) {
                        // A page with any other code is dropped without touching the list, the
                        // visibility fields or t().
                        if (entity.getCode() == 20000) {
                            // The rows are cleared only once a successful response arrives, so a
                            // refresh that fails keeps the old list.
                            if (isRefresh) {
                                adapter.getData().clear();
                                if (refreshLayout != null) {
                                    refreshLayout.t(true);
                                }
                            }

                            // New rows go after any existing ones. For load-more this extends the
                            // list whose last createTime was sent as the cursor.
                            adapter.addData(entity.getData().getRows());

                            // Checked after appending, so the empty view shows only when the whole
                            // list is empty, not just this page.
                            if (adapter.getData().size() <= 0) {//空列表
                                listVisibility.set(View.GONE);
                                emptyVisibility.set(View.VISIBLE);
                            } else {
                                listVisibility.set(View.VISIBLE);
                                emptyVisibility.set(View.GONE);
                            }

                            // Example with pageSize 10: a page of 7 rows calls t(false). A page of
                            // exactly 10 does not, even if no rows remain, so the next load-more
                            // that returns 0 rows makes that call.
                            if (entity.getData().getRows().size() < pageSize) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends two independent wallet queries that may finish in either order: "1000" feeds balance
     * and "1004" feeds freshBeanBalance. Errors and codes other than 20000 leave the previous text
     * unchanged and show nothing.
     */
    private void loadBalances() {
        //请求Balance
        model.fetchWalletInfo("1000")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<WalletInfoBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity<WalletInfoBean> walletInfoBeanBaseEntity) {
                        if (walletInfoBeanBaseEntity.getCode() == 20000) {
                            // The "" + prefix only builds a String; formatBalance already returns
                            // one.
                            balance.set("" + formatBalance(walletInfoBeanBaseEntity.getData().getBalance()));
                        }
                    }
                });


        //请求Balance
        model.fetchWalletInfo("1004")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<WalletInfoBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity<WalletInfoBean> walletInfoBeanBaseEntity) {
                        if (walletInfoBeanBaseEntity.getCode() == 20000) {
                            freshBeanBalance.set("" + formatBalance(walletInfoBeanBaseEntity.getData().getBalance()));
                        }
                    }
                });
    }


    //请求币种设置
    public void loadCurrencySettings() {
        // The flags are not reset before this request, so a failed or non-20000 call leaves them
        // at their earlier values, which start as false.
        model.fetchCurrencySetting("1000")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<CurrencySetting>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity<CurrencySetting> currencySettingBaseEntity) {
                        if (currencySettingBaseEntity.getCode() == 20000) {
                            canTransfer = currencySettingBaseEntity.getData().isCanTransfer();
                            canExchangeOut = currencySettingBaseEntity.getData().isCanExchangeOut();
                            canExchangeIn = currencySettingBaseEntity.getData().isCanExchangeIn();
                        }
                    }
                });
    }


    //刷新数据
    public void refreshData() {
        // Sets the adapter's wallet type before the first page of records is loaded.
        adapter.setWalletType("XLD");
        // Set here because this load bypasses refreshCommand; refreshLayout keeps whatever layout
        // an earlier command stored.
        isRefresh = true;
        loadBalances();
        loadRecords("");
    }


    /**
     * Re-reads the real-name status from AuthService instead of relying on the stored value, and
     * saves the new status and name. It then opens the page for flag 1 (transfer), 2 (XLC
     * conversion, view.Flag "2") or 3 (鲜绿豆 conversion, view.Flag "1"); any other flag opens
     * nothing. Unlike the button commands, this path checks none of canTransfer, canExchangeOut or
     * canExchangeIn.
     */
    private void checkRealNameAndJump(int flag) {
        RetrofitClient.getInstance(getContext2())
                .createGsonService(AuthService.class)
                .getRealNameStatus()
                .subscribeOn(Schedulers.io())// 请求在新的线程执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .filter(entity -> {
                    //请求结果不成功时记录日志并转换异常
                    if (entity.getCode() != 20000) {
                        // A response whose code is not 20000 is logged and then dropped by the
                        // filter, so onNext never sees it and no page opens.
                        Logger.e("judgeTheResult code = " + entity.getCode());
                        ExceptionEngine.toApiException(new ResultErrorException(entity.getError_description(), entity.getCode()));
                    }
                    //只保留成功的结果
                    return entity.getCode() == 20000;
                })
                //出错时交由HttpResponseFunc处理
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new Subscriber<BaseEntity<RealNameBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<RealNameBean> userResponseBaseEntity) {
                        if (userResponseBaseEntity.getCode() == 20000) {
                            // The "" + prefix turns whatever the bean returns into a String, so a
                            // null is stored as "null". The status is saved before the check
                            // below, so later button taps also see it.
                            UserInfoStatusConfig.setUserCredentialStatus("" + userResponseBaseEntity.getData().getUserCredentialStatus());
                            UserInfoStatusConfig.setFullName("" + userResponseBaseEntity.getData().getRealName());
                            if (UserInfoStatusConfig.getUserCredentialStatus().equals("2")) {
                                if (flag == 1) {
                                    RouterManager.getInstance()
                                            .buildRoute("/main/PagerTransferAccount")
                                            .withString("view.Title", "转账")
                                            .navigation(getContext2());
                                } else if (flag == 2) {
                                    RouterManager.getInstance()
                                            .buildRoute("/main/PagerConversion")
                                            .withString("view.Title", "兑换XLC")
                                            .withString("view.Flag", "2")
                                            .navigation(getContext2());
                                } else if (flag == 3) {
                                    RouterManager.getInstance()
                                            .buildRoute("/main/PagerConversion")
                                            .withString("view.Title", "兑换鲜绿豆")
                                            .withString("view.Flag", "1")
                                            .navigation(getContext2());
                                }

                            } else {
                                // When the user is still not verified, the bean's living-check
                                // flag, payment flag, reason and pay amount go to
                                // navigateByAuthStatus instead of any wallet page.
                                boolean isLivingCheck = userResponseBaseEntity.getData().isIsLivingCheck();
                                boolean needPay = userResponseBaseEntity.getData().isNeedPay();
                                String reason = userResponseBaseEntity.getData().getReason();
                                String payMoney = userResponseBaseEntity.getData().getPayMoney();
                                AuthJumpUtils authJumpUtils = new AuthJumpUtils(getContext2());
                                authJumpUtils.navigateByAuthStatus(reason,isLivingCheck,needPay,payMoney);
                            }
                        }
                    }
                });
    }

    /**
     * 格式化余额，保留6位小数，去除末尾的0
     * @param balance 余额
     * @return 格式化后的余额字符串
     */
    private String formatBalance(double balance) {
        // Zero and negative balances return "0" before any formatting.
        if ((balance - 0) <= 0) {
            return "0";
        }
        
        // 保留6位小数
        DecimalFormat df = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String formattedBalance = df.format(balance);
        
        // 使用BigDecimal处理，去除末尾的0
        BigDecimal bd = new BigDecimal(formattedBalance);
        bd = bd.stripTrailingZeros();
        
        // toPlainString avoids the exponent form that stripTrailingZeros can produce; 100 strips
        // to 1E+2 and would otherwise print that way.
        return bd.toPlainString();
    }
}
