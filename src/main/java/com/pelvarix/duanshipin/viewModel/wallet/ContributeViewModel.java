/*
 * Backs a wallet screen that shows contribution totals and two paged record lists, an XLC list and
 * a cost list, switched by tab. initData sets the XLC adapter's wallet type, fetches the totals
 * and rule values, then loads the first page of the active tab. The tab, refresh and load-more
 * commands all lead to loadList, which reads the shared tabType, isRefresh and pageIndex fields
 * and fills the matching adapter. The RefreshLayout handed to the refresh or load-more command is
 * kept so that later responses and tab switches can call it.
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
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.adapter.CostRecordAdapter;
import com.pelvarix.duanshipin.adapter.XlcAdapter;
import com.pelvarix.duanshipin.bean.ContributeBean;
import com.pelvarix.duanshipin.bean.CostRecordBean;
import com.pelvarix.duanshipin.bean.SortsBean;
import com.pelvarix.duanshipin.bean.XlcItemBean;
import com.pelvarix.duanshipin.model.WalleModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import rx.Subscriber;

public class ContributeViewModel extends BaseViewModel<WalleModel> {

    /**
     * Each tab keeps its own adapter, so switching back to a tab shows its loaded rows without a
     * new request; only an empty adapter triggers a load.
     */
    public CostRecordAdapter costRecordAdapter = new CostRecordAdapter();
    public XlcAdapter xlcAdapter = new XlcAdapter();
    /**
     * Has-more flags per tab, set from the last page's size in loadList and passed to the
     * RefreshLayout again when the user switches tabs.
     */
    public boolean xlcHasMore = true;
    public boolean costHasMore = true;

    public BindingCommand ruleDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the ten rule values filled in by loadContributionInfo; until its success
            // response arrives they are still null and are passed as null.
            DialogUtils.showContributeValueDialog(getContext2(),recommendedBonus,videoLikeStep,videoLikeBonus,miningBonus,livingStep,livingBonus,likeBonus,maxDailyLikeBonus,commentBonus,maxDailyCommentBonus);
        }
    });

    public ObservableField<String> totalContributionText = new ObservableField<>();
    public ObservableField<String> contributionText = new ObservableField<>();
    public ObservableField<String> totalFreeMiningText = new ObservableField<>();
    public ObservableField<String> freeMiningText = new ObservableField<>();

    public ObservableInt listVisibility = new ObservableInt();
    public ObservableInt emptyVisibility = new ObservableInt();
    /**
     * Null until the first refresh or load-more gesture hands one in, so every use is guarded; the
     * first load from initData runs without it.
     */
    private RefreshLayout refreshLayout;
    public BindingCommand xlcTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // tabType is set before loadList runs because loadList picks the request and adapter
            // from it.
            tabType = 0;
            tabChangeEvent.postValue(tabType);
            if (xlcHasMore) {
                if (refreshLayout!=null) {
                    refreshLayout.t(true);
                }
            } else {
                if (refreshLayout!=null) {
                    refreshLayout.t(false);
                }
            }
            // With rows already loaded the list is just shown again; with none, a load runs with
            // isRefresh true so the response replaces the adapter contents.
            if (xlcAdapter.getData().size()>0) {
                listVisibility.set(View.VISIBLE);
                emptyVisibility.set(View.GONE);
            } else {
                isRefresh = true;
                loadList("");
            }

        }
    });
    public BindingCommand costTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same steps as xlcTabCommand, applied to the cost list, costHasMore and
            // costRecordAdapter.
            tabType = 1;
            tabChangeEvent.postValue(tabType);
            if (costHasMore) {
                if (refreshLayout!=null) {
                    refreshLayout.t(true);
                }
            } else {
                if (refreshLayout!=null) {
                    refreshLayout.t(false);
                }
            }
            if (costRecordAdapter.getData().size()>0) {
                listVisibility.set(View.VISIBLE);
                emptyVisibility.set(View.GONE);
            } else {
                isRefresh = true;
                loadList("");
            }

        }
    });

    private int tabType = 0; //0：XLC记录， 1：消费记录
    private int pageSize = 10;
    /**
     * 1-based page number used only by the cost list; the XLC list moves through pages by
     * createTime instead.
     */
    private int pageIndex = 1;
    private String videoLikeStep;
    private String videoLikeBonus;
    private String recommendedBonus;
    private String miningBonus;
    private String livingStep;
    private String livingBonus;
    private String likeBonus;
    private String maxDailyLikeBonus;
    private String commentBonus;
    private String maxDailyCommentBonus;
    /**
     * True means the next response replaces the adapter's rows, false means it appends to them;
     * each caller sets it just before calling loadList.
     */
    private boolean isRefresh;
    public SingleLiveEvent<Integer> tabChangeEvent = new SingleLiveEvent<>();
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Only the cost tab uses page numbers, so only it advances pageIndex; after page 1 has
            // loaded, this requests page 2.
            if (tabType == 1) {
                pageIndex++;
            }
            ContributeViewModel.this.refreshLayout = refreshLayout;
            // Cursor for the XLC request: the createTime of the last loaded XLC row, or empty when
            // none is loaded. It is read from xlcAdapter whichever tab is active, and the cost
            // request does not use it.
            String createTime = "";
            if (xlcAdapter.getData().size()>0) {
                createTime = xlcAdapter.getData().get(xlcAdapter.getData().size() - 1).getCreateTime();
            }
            isRefresh = false;
            loadList(createTime);
        }
    });

    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // A refresh restarts the cost list at page 1; the XLC list restarts by sending an
            // empty createTime.
            if (tabType == 1) {
                pageIndex = 1;
            }
            ContributeViewModel.this.refreshLayout = refreshLayout;
            refreshLayout.t(true);
            isRefresh = true;
            loadList("");
        }
    });

    // Names the layout binds to: the same commands and texts as above.
    public BindingCommand<RefreshLayout> moreCommand = loadMoreCommand;
    /**
     * Java runs field initializers in source order, so these aliases must stay below the fields
     * they copy; placed above them they would capture null.
     */
    public BindingCommand iconCommand = ruleDialogCommand, passCommand = costTabCommand, chargeCommand = xlcTabCommand;
    public ObservableField<String> hint = totalContributionText, chargeText = contributionText, turnoverText = freeMiningText, turnoverLabel = totalFreeMiningText;
    public ObservableInt itemTurnoverVisibility = listVisibility, count = emptyVisibility;

    private void loadContributionInfo() {
        // Fetches the totals and rule values; the loading dialog is shown in onStart and hidden on
        // completion or error.
        model.fetchContribute().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ContributeBean>>() {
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
            public void onNext(BaseEntity<ContributeBean> entity) {

                // 20000 is the success code checked by every response handler here; any other code
                // leaves the texts and rule values unchanged.
                if (entity.getCode() == 20000) {
                    // Amounts go through formatAmount so they show without trailing zeros, while
                    // the counts are shown as they are with the 次 suffix.
                    contributionText.set(formatAmount(entity.getData().getContribution()) + "");
                    totalContributionText.set(formatAmount(entity.getData().getTotalContribution()) + "");
                    totalFreeMiningText.set(entity.getData().getTotalFreeMiningTimes() +"次");
                    freeMiningText.set(entity.getData().getFreeMiningTimes() +"次");
                    // The rule values are kept only for the rule dialog, and appending "" turns
                    // each one into its text form.
                    recommendedBonus = entity.getData().getRecommendedContributionBonus() + "";
                    videoLikeStep = entity.getData().getVideoLikeContributionStep() +"";
                    videoLikeBonus = entity.getData().getVideoLikeContributionBonus() +"";
                    miningBonus = entity.getData().getMiningContributionBonus() +"";
                    livingStep = entity.getData().getLivingContributionStep() +"";
                    livingBonus = entity.getData().getLivingContributionBonus() +"";
                    likeBonus = entity.getData().getLikeContributionBonus() +"";
                    maxDailyLikeBonus = entity.getData().getMaxLikeContributionBonusDaily() +"";
                    commentBonus = entity.getData().getCommentContributionBonus() +"";
                    maxDailyCommentBonus = entity.getData().getMaxCommentContributionBonusDaily() +"";
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }
        });

    }

    public ContributeViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Runs after construction, when tabType is still 0, so the first list load is for the XLC tab.
     */
    public void initData() {
        xlcAdapter.setWalletType("Contribute");
        loadContributionInfo();
        isRefresh = true;
        loadList("");
    }

    /**
     * Loads one page for the tab that is active at call time. The response is applied using the
     * isRefresh value captured at call time.
     */
    private void loadList(String createTime) {
        final boolean refresh = isRefresh;
        // Each branch updates only its own tab's adapter and has-more flag, and after a successful
        // page it posts the current tabType so observers can redraw.
        if (tabType == 0) {
            // Between XLC requests only createTime varies, with pageSize as the page length; every
            // other argument is a constant.
            model.queryXlcRecords("","","1002","",createTime,0,"",new ArrayList<SortsBean>(),pageSize,1).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<BaseBean<XlcItemBean>>() {
                        @Override
                        public void onCompleted() {
                            if (refreshLayout!=null) {
                                refreshLayout.a();
                                refreshLayout.l();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (refreshLayout!=null) {
                                refreshLayout.a();
                                refreshLayout.l();
                            }
                            ToastUtils.showCenterToast("网络未连接,请检查网络!");
                        }

                        @Override
                        public void onNext(BaseBean<XlcItemBean> bean) {
                            if (bean.getCode() == 20000) {
                                // A refresh clears the rows before adding, so a new first page
                                // replaces the old ones; a load-more appends.
                                if (refresh) {
                                    xlcAdapter.getData().clear();
                                }
                                xlcAdapter.addData(bean.getData().getRows());
                                // Visibility depends on the whole adapter, not on this page, so an
                                // empty later page keeps the list visible.
                                if (xlcAdapter.getData().size()<=0) {
                                    listVisibility.set(View.GONE);
                                    emptyVisibility.set(View.VISIBLE);
                                } else {
                                    listVisibility.set(View.VISIBLE);
                                    emptyVisibility.set(View.GONE);
                                }
                                // A short page ends the list: with pageSize 10, a page of 7 rows
                                // sets xlcHasMore to false, while 10 rows keeps it true. The flag
                                // is cleared only while a RefreshLayout is held.
                                if (bean.getData().getRows().size()<pageSize) {
                                    if (refreshLayout!=null) {
                                        refreshLayout.t(false);
                                        xlcHasMore = false;
                                    }

                                } else {
                                    xlcHasMore = true;
                                }
                                tabChangeEvent.postValue(tabType);
                            }

                        }
                    });
        } else {
            model.queryCostRecords(pageSize,pageIndex).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<BaseBean<CostRecordBean>>() {
                        @Override
                        public void onCompleted() {
                            if (refreshLayout!=null) {
                                refreshLayout.a();
                                refreshLayout.l();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed load-more undoes its page increment so the next attempt
                            // asks for the same page: pageIndex 3 falls back to 2, and the next
                            // load-more requests 3 again. Refreshes and page 1 are left alone.
                            if (!refresh && pageIndex>1) {
                                pageIndex--;
                            }
                            if (refreshLayout!=null) {
                                refreshLayout.a();
                                refreshLayout.l();
                            }
                            ToastUtils.showCenterToast("网络未连接,请检查网络!");
                        }

                        @Override
                        public void onNext(BaseBean<CostRecordBean> bean) {
                            if (bean.getCode() == 20000) {

                                // Same replace-or-append rule as in the XLC branch.
                                if (refresh) {
                                    costRecordAdapter.getData().clear();
                                }
                                costRecordAdapter.addData(bean.getData().getRows());
                                if (costRecordAdapter.getData().size()<=0) {
                                    listVisibility.set(View.GONE);
                                    emptyVisibility.set(View.VISIBLE);
                                } else {
                                    listVisibility.set(View.VISIBLE);
                                    emptyVisibility.set(View.GONE);
                                }
                                // Same short-page rule as in the XLC branch, applied to
                                // costHasMore.
                                if (bean.getData().getRows().size()<pageSize) {
                                    if (refreshLayout!=null) {
                                        refreshLayout.t(false);
                                        costHasMore = false;
                                    }

                                } else {
                                    costHasMore = true;
                                }
                                tabChangeEvent.postValue(tabType);
                            }

                        }
                    });
        }

    }

    /**
     * Returns "0" for zero or negative amounts. Otherwise it rounds to 8 decimals and strips
     * trailing zeros: 12.3456789012 becomes "12.34567890" and then "12.3456789", and 100 becomes
     * "100" because toPlainString avoids the 1E+2 form.
     */
    private String formatAmount(double amount) {
        if (amount - 0<= 00) {
            return "0";
        } else {
            // Locale.ROOT fixes the decimal separator to a dot, which BigDecimal's string
            // constructor needs; a comma separator from another locale would not parse.
            DecimalFormat df = new DecimalFormat("0.00000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String format = df.format(amount);
            BigDecimal bd = new BigDecimal(format);
            return bd.stripTrailingZeros().toPlainString();
        }
    }
}
