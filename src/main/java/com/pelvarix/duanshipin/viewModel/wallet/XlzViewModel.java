/*
 * Drives a paged item list with pull-to-refresh and load-more, plus a header balance and two bonus
 * values shown in a share dialog. loadData starts both requests: fetchFreshGreenInfo fills balance
 * and the bonus strings, and loadItems fetches page pageNum into itemAdapter. The refresh and
 * load-more commands store the RefreshLayout they receive, set pageNum and call loadItems, and the
 * replies then call back on that stored layout. pageNum is the shared state: refresh resets it to
 * 1, load-more raises it, and a failed load lowers it again.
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
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.adapter.XlzAdapter;
import com.pelvarix.duanshipin.bean.FreshGreenInfo;
import com.pelvarix.duanshipin.bean.XlzItemBean;
import com.pelvarix.duanshipin.model.WalleModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.Subscriber;

public class XlzViewModel extends BaseViewModel<WalleModel> {
    public XlzAdapter itemAdapter = new XlzAdapter();

    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout view) {
            // The layout is kept so the reply callbacks can reach it. Before either command fires
            // it is null, as on the first load from loadData, and those calls are skipped.
            refreshLayout = view;
            refreshLayout.t(true);
            // Page 1 makes the reply replace the list rather than append to it.
            pageNum = 1;
            loadItems();
        }
    });

    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout view) {
            refreshLayout = view;
            // Raised before the request is sent; onError lowers it again if the request fails.
            pageNum++;
            loadItems();
        }
    });

    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableInt listVisibility = new ObservableInt();

    public ObservableField<String> balance = new ObservableField<>();//新鲜绿余额

    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both values stay null until the reply to loadFreshGreenInfo arrives, and they are
            // passed to the dialog as they are.
            DialogUtils.showFreshGreenDialog(getContext2(), realNameBonus, recommendBonusPct);
        }
    });

    /**
     * Sent with every list request, and also used to detect the last page.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    private RefreshLayout refreshLayout;
    private String realNameBonus;//实名新鲜绿
    private String recommendBonusPct;

    public XlzViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    private void loadItems() {
        // Unlike loadFreshGreenInfo, list requests show no loading dialog.
        model.queryXlzItems(pageSize, pageNum)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<XlzItemBean>>() {
                    @Override
                    public void onCompleted() {
                        if (refreshLayout != null) {
                            refreshLayout.l();
                            refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout != null) {
                            refreshLayout.l();
                            refreshLayout.a();
                        }
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page. For example, a failed page 3 returns pageNum to 2, and the retry
                        // requests 3 again. Page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean<XlzItemBean> resultBean) {
                        if (resultBean.getCode() == 20000) {
                            // A page-1 reply replaces the list; later pages append to it.
                            // Non-20000 replies leave the list unchanged.
                            if (pageNum == 1) {
                                itemAdapter.getData().clear();
                            }
                            itemAdapter.addData(resultBean.getData().getRows());
                            if (itemAdapter.getData().size() <= 0) {
                                emptyVisibility.set(View.GONE);
                                listVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.VISIBLE);
                                listVisibility.set(View.GONE);
                            }
                            // A short page ends paging: with pageSize 10, a reply of 7 rows or an
                            // empty list calls t(false) on the layout.
                            if ((resultBean.getData().getRows().size() < pageSize || itemAdapter.getData().size() <= 0) && refreshLayout != null) {
                                refreshLayout.t(false);
                            }
                        }
                    }
                });
    }

    private void loadFreshGreenInfo() {
        model.fetchFreshGreenInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<FreshGreenInfo>>() {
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
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity<FreshGreenInfo> resultBean) {
                        if (resultBean.getCode() == 20000) {
                            // Only a 20000 reply updates these fields; recommendBonusPct gets a
                            // percent sign appended to the server value.
                            balance.set(String.valueOf(resultBean.getData().getBalance()));
                            realNameBonus = String.valueOf(resultBean.getData().getRealNameFreshGreenBonus());
                            recommendBonusPct = String.valueOf(resultBean.getData().getRecommendedRobotFreshGreenBonusPct()) + "%";
                        }
                    }
                });
    }

    /**
     * Both requests start at once and finish independently; only the info request shows the
     * loading dialog.
     */
    public void loadData() {
        loadFreshGreenInfo();
        loadItems();
    }
}
