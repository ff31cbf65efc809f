/*
 * Loads ad-bonus records from WalleModel and exposes them as two formatted money totals, a history
 * list adapter and a daily-gold ranking adapter. refreshCommand and loadMoreCommand store the
 * RefreshLayout and call loadData, whose onCompleted and onError handlers then call methods on
 * that layout. Two tab commands switch which list is visible and emit the tab name through
 * tabEvent. On each response with code 20000, loadData replaces the data in both adapters and
 * updates the empty flags only for the list currently visible.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.adapter.AdBoundAdapter;
import com.pelvarix.duanshipin.adapter.DailyGoldAdapter;
import com.pelvarix.duanshipin.bean.AdBonusRecordBean;
import com.pelvarix.duanshipin.model.WalleModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import rx.Subscriber;

public class AdShareViewModel extends BaseViewModel<WalleModel> {

    public AdBoundAdapter historyAdapter = new AdBoundAdapter();
    public DailyGoldAdapter rankAdapter = new DailyGoldAdapter();
    /**
     * Set by the last refresh or load-more command; it stays null when loadData runs through
     * reload before either command, and then the layout calls are skipped.
     */
    private RefreshLayout refreshLayout;
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout mRefreshLayout) {
            refreshLayout = mRefreshLayout;
            page = 1;
            loadData();
        }
    });
    private int pageSize = 10;
    private int page = 1;

    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout mRefreshLayout) {
            refreshLayout = mRefreshLayout;
            page += 1;
            loadData();
        }
    });
    public ObservableBoolean historyEmpty = new ObservableBoolean(false);
    public ObservableBoolean rankEmpty = new ObservableBoolean(false);

    /**
     * Starts true; the tab commands and each successful load set it to false.
     */
    public ObservableBoolean noDataVisible = new ObservableBoolean(true);

    public ObservableField<String> monthBonusText = new ObservableField<>();
    public ObservableField<String> dailyBonusText = new ObservableField<>();
    /**
     * rankVisibility starts GONE and historyVisibility VISIBLE, so history is the visible list
     * until showRankCommand runs; loadData reads both to decide which empty flags to update.
     */
    public ObservableInt rankVisibility = new ObservableInt(View.GONE);

    public ObservableInt historyVisibility = new ObservableInt(View.VISIBLE);


    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> goldNo = new ObservableField<>();
    public ObservableInt goldAmount = new ObservableInt();


    public BindingCommand noopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public AdShareViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Emits "rank" or "history" when a tab command runs, before that command changes the
     * visibility fields.
     */
    public SingleLiveEvent<String> tabEvent = new SingleLiveEvent<>();

    public BindingCommand showRankCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabEvent.setValue("rank");
            rankVisibility.set(View.VISIBLE);
            historyVisibility.set(View.GONE);
            if (rankAdapter.getData().size() <= 0) {
                rankEmpty.set(true);
                noDataVisible.set(false);
            } else {
                rankEmpty.set(true);
                noDataVisible.set(false);
            }

        }
    });

    public BindingCommand showHistoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabEvent.setValue("history");
            rankVisibility.set(View.GONE);
            historyVisibility.set(View.VISIBLE);

            if (historyAdapter.getData().size() <= 0) {
                // 显示空状态
                historyEmpty.set(true);
                noDataVisible.set(false);
            } else {
                historyEmpty.set(true);
                noDataVisible.set(false);
            }
        }
    });


    public void loadData() {
        model.fetchAdBonusRecords()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<AdBonusRecordBean>>() {
                    @Override
                    public void onNext(BaseEntity<AdBonusRecordBean> response) {
                        // Fields and adapters are updated only when the code is 20000; any other
                        // code leaves the old values in place, and onCompleted still runs the
                        // layout calls.
                        if (response.getCode() == 20000) {
                            // 更新月度和日常奖励数据
                            monthBonusText.set(String.valueOf(formatMoney(response.getData().getMonthBonusMoney())));
                            dailyBonusText.set(String.valueOf(formatMoney(response.getData().getDailyBonusMoney())));
                            // Clearing before addData makes each successful response replace the
                            // whole history list rather than append to it.
                            historyAdapter.getData().clear();
                            historyAdapter.addData(response.getData().getAdBonusHistoryRecordList());
                            // This one object supplies the user's rank number, gold amount and the
                            // ranking list.
                            AdBonusRecordBean.DailtGoldBean dailtGold = response.getData().getAdGameDailyGoldInfo();
                            goldNo.set("" + dailtGold.getNo());
                            goldAmount.set(dailtGold.getYGold());
                            // userName is filled from UserInfoStatusConfig.getAvatarUrl().
                            userName.set(UserInfoStatusConfig.getAvatarUrl());
                            rankAdapter.getData().clear();
                            rankAdapter.addData(dailtGold.getAdGameDailyGoldList());
                            // Only the visible list has its empty flag updated, and history is
                            // checked first.
                            if (historyVisibility.get() == View.VISIBLE) {
                                if (historyAdapter.getData().size() <= 0) {
                                    historyEmpty.set(true);
                                    noDataVisible.set(false);
                                } else {
                                    historyEmpty.set(true);
                                    noDataVisible.set(false);
                                }
                            } else if (rankVisibility.get() == View.VISIBLE) {
                                if (rankAdapter.getData().size() <= 0) {
                                    rankEmpty.set(true);
                                    noDataVisible.set(false);
                                } else {
                                    rankEmpty.set(true);
                                    noDataVisible.set(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted and onError make the same two calls on the stored layout, so
                        // a load ends the same way whether or not it failed.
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
                        // Every error, whatever its cause, shows this network toast.
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                    }
                });
    }

    /**
     * 加载数据
     */
    public void reload() {
        // Does not touch refreshLayout or page, so the layout calls use whatever layout an earlier
        // command stored.
        this.loadData();
    }

    /**
     * Amounts at or below zero return "0" directly. Otherwise the amount is rounded to eight
     * decimals using Locale.ROOT symbols, so the decimal separator is always '.' and BigDecimal
     * can parse the text; trailing zeros are then removed. For example, 0.1 gives "0.10000000" and
     * then "0.1"; 100.0 gives "100.00000000", stripTrailingZeros turns that into 1E+2, and
     * toPlainString returns "100".
     */
    private String formatMoney(double amount) {
        if (amount - 0 <= 0) return "0";
        DecimalFormat df = new DecimalFormat("0.00000000", DecimalFormatSymbols.getInstance(Locale.ROOT));

        String formatted = df.format(amount);

        BigDecimal bd = new BigDecimal(formatted);
        bd = bd.stripTrailingZeros();
        return bd.toPlainString();

    }

}
