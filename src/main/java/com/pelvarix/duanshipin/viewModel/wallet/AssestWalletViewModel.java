/*
 * Backs a wallet screen for the currency code "2000". loadBalance fills the balance and CNY texts,
 * and a paged record list is filled from one of three queries chosen by walletType ("OTHER",
 * "CHARGE" or "EXTRA"). All three loaders share page, refreshLayout, recordAdapter and the two
 * visibility fields, and they handle responses the same way: page 1 replaces the list, later pages
 * append, and a failed load-more rolls page back. selectWalletType must run before the refresh or
 * load-more commands, because loadRecordsByType calls equals on walletType, which starts null.
 */
package com.pelvarix.duanshipin.viewModel.wallet;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.XlcAdapter;
import com.pelvarix.duanshipin.bean.SortsBean;
import com.pelvarix.duanshipin.bean.WalletBean;
import com.pelvarix.duanshipin.bean.XlcItemBean;
import com.pelvarix.duanshipin.model.WalleModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

public class AssestWalletViewModel extends BaseViewModel<WalleModel> {
    //适配器
    public XlcAdapter recordAdapter = new XlcAdapter();
    //余额
    public ObservableField<String> balanceText = new ObservableField<>();
    //CNY
    public ObservableField<String> cnyValueText = new ObservableField<>();

    /**
     * Passes the localized title under the "view.Title" key; the extract command below does the
     * same for its own route.
     */
    public BindingCommand rechargeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //充值
            RouterManager.getInstance().buildRoute(("/main/PagerRechargeActivity"))
                    .withString("view.Title",getContext2().getString(R.string.base_coin_collector))
                    .navigation(getContext2());
        }
    });

    public BindingCommand extractCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //提现
            RouterManager.getInstance().buildRoute("/main/PagerExtraCurrency")
                    .withString("view.Title", getContext2().getString(R.string.base_extraction_of_currency))
                    .navigation(getContext2());
        }
    });

    //刷新
    private RefreshLayout refreshLayout;
    /**
     * One-based page index shared by every loader. Refresh sets it to 1, load-more raises it
     * before the request, and a failed request lowers it again so the same page is asked for next
     * time.
     */
    private int page = 1;
    /**
     * Keeps the layout the view passes in so the response callbacks can reach it later. It also
     * resets page to 1, so the first response clears the old rows instead of appending to them.
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            AssestWalletViewModel.this.refreshLayout = refreshLayout;
            AssestWalletViewModel.this.refreshLayout.t(true);
            page = 1;
            loadRecordsByType();
        }
    });

    /**
     * Raises page before loading. For example, from page 2 it requests page 3, and if that fails,
     * onError sets page back to 2.
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            AssestWalletViewModel.this.refreshLayout = refreshLayout;
            page = page + 1;
            loadRecordsByType();
        }
    });

    //为空处理
    public ObservableInt emptyVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Both fields start VISIBLE; the first successful response sets exactly one of them to GONE.
     */
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);

    public AssestWalletViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    //查询余额
    public void loadBalance() {
        // Only a code-20000 response updates the two texts, and priceCny gets the "≈ ¥" prefix.
        // Other codes leave the texts unchanged, and errors show the network toast. The loading
        // dialog opens in onStart and closes in onCompleted or onError, since Rx ends a stream
        // through only one of those.
        model.fetchWallet("2000")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<WalletBean>>() {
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
                    public void onNext(BaseEntity<WalletBean> entity) {
                        if (entity.getCode() == 20000) {
                            balanceText.set(entity.getData().getBalance() + "");
                            cnyValueText.set("≈ ¥" + entity.getData().getPriceCny());
                        }
                    }
                });
    }

    //充值记录
    private void loadRechargeRecords() {
        // Requests 10 rows of the current page. The other two loaders use the same size and the
        // same response handling; only the model query differs.
        model.queryXlcItemsByCurrency("2000", 10, page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<XlcItemBean>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        // refreshLayout is still null when selectWalletType started the load
                        // before any refresh or load-more gesture, hence this guard and the same
                        // guard in the other callbacks.
                        if (refreshLayout != null) {
                            refreshLayout.l();
                            refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        // The rollback keeps page in step with the rows actually shown: a failed
                        // page 3 returns page to 2, while a failed page 1 stays at 1.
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
                            // Page 1 means a refresh or a newly chosen wallet type, so the old
                            // rows are dropped; higher pages append.
                            if (page == 1) {
                                recordAdapter.getData().clear();
                            }
                            recordAdapter.addData(entity.getData().getRows());
                            // Visibility follows the adapter's total, not this page. An empty page
                            // 3 after 20 rows keeps the list shown, while an empty page 1 shows
                            // the empty view.
                            if (recordAdapter.getData().size() > 0) {
                                emptyVisibility.set(View.GONE);
                                listVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.VISIBLE);
                                listVisibility.set(View.GONE);
                            }
                            // Only a page shorter than the 10 rows requested, for example 7, leads
                            // to t(false). A last page of exactly 10 does not, so a further
                            // load-more can still come back with zero rows.
                            if (entity.getData().getRows().size() < 10) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }
                    }
                });
    }

    private void loadExtraRecords() {
        // Same paging and display rules as the recharge loader, with queryXlcByCurrency as the
        // source.
        model.queryXlcByCurrency("2000", 10, page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<XlcItemBean>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.l();
                            refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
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
                            if (page == 1) {
                                recordAdapter.getData().clear();
                            }

                            recordAdapter.addData(entity.getData().getRows());
                            if (recordAdapter.getData().size() > 0) {
                                emptyVisibility.set(View.GONE);
                                listVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.VISIBLE);
                                listVisibility.set(View.GONE);
                            }
                            if (entity.getData().getRows().size() < 10) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }
                    }
                });
    }


    private void loadOtherRecords() {
        // Fixed filter values for this list: "3,4" as the second argument, currency "2000", an
        // empty sort list and the rest empty or 0. Page and a size of 10 are passed as in the
        // other loaders.
        model.queryXlcRecords("", "3,4", "2000", "", "", 0, "", new ArrayList<SortsBean>(), 10, page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<XlcItemBean>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.l();
                            refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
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
                            if (page == 1) {
                                recordAdapter.getData().clear();
                            }
                            recordAdapter.addData(entity.getData().getRows());
                            if (recordAdapter.getData().size() > 0) {
                                emptyVisibility.set(View.GONE);
                                listVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.VISIBLE);
                                listVisibility.set(View.GONE);
                            }
                            if (entity.getData().getRows().size() < 10) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Null until selectWalletType sets it; loadRecordsByType reads it on every load.
     */
    private String walletType;

    //选择钱包类型
    public void selectWalletType(String walletType) {
        // The adapter receives the type before the request starts. page goes back to 1 so the
        // first response replaces the previous type's rows instead of appending to them.
        recordAdapter.setWalletType(walletType);
        this.walletType = walletType;
        page = 1;
        loadRecordsByType();
    }

    private void loadRecordsByType() {
        // A type other than the three names loads nothing and leaves the list as it was; a null
        // walletType throws here.
        if (walletType.equals("OTHER")) {
            loadOtherRecords();
        } else if (walletType.equals("CHARGE")) {
            loadRechargeRecords();
        } else if (walletType.equals("EXTRA")) {
            loadExtraRecords();
        }
    }
}
