/*
 * Drives a screen with three kinds of data from UserInfoModel: an hourly rate text, a list of
 * exchange items and a paged, keyword-filtered exchange history. Each request shows a loading
 * dialog in onStart and hides it on completion or error, and the three load methods are bound to
 * the lifecycle provider. The RefreshLayout becomes known only once refreshCommand or
 * loadMoreCommand has run, and each use of it checks for null before that. pageIndex is shared by
 * setKeyword, the two commands and loadHistory, which reads it to choose between replacing and
 * appending rows.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.RobotListEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.RobotHistoryAdapter;
import com.pelvarix.duanshipin.adapter.RobotListAdapter;
import com.pelvarix.duanshipin.bean.HistroyRobotBean;
import com.pelvarix.duanshipin.bean.SortsBean;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

public class RobotViewModel extends BaseViewModel<UserInfoModel> {
    /**
     * Stays null until the first refresh or load-more command hands one in; loadHistory and
     * setKeyword skip their refresh-layout calls while it is null.
     */
    private RefreshLayout refreshLayout;
    //汇率内容
    public ObservableField<String> rateText = new ObservableField<>();
    // Names the layout binds to: the same fields as above.
    public ObservableField<String> title = rateText;
    //兑换列表adapter
    public RobotListAdapter robotListAdapter = new RobotListAdapter();
    //兑换历史列表adapter
    public RobotHistoryAdapter robotHistoryAdapter = new RobotHistoryAdapter();
    //分页
    public int pageSize = 10;//分页大小
    /**
     * Counts from 1: page 1 clears the history adapter before rows are added, and higher pages
     * append.
     */
    public int pageIndex = 1;//分页页码
    //搜索关键词
    private String keyword = "";

    //页面数据ui展示状态控制
    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    /**
     * The starting state shows the empty view until loadHistory receives at least one row.
     */
    public ObservableInt emptyViewVisibility = new ObservableInt(View.VISIBLE);

    public RobotViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    //设置过滤条件
    public void setKeyword(String keyword) {
        // Setting the keyword reloads the history from the first page.
        this.keyword = keyword;
        // Reset before loading so onNext clears the old rows instead of appending the filtered
        // rows to them.
        pageIndex = 1;
        if (refreshLayout != null)
            refreshLayout.t(true);
        loadHistory();
    }

    //刷新小时汇率
    public void loadHourlyRate() {
        // Counts as success only when the code is 20000; any other code leaves rateText unchanged.
        model.getBalance().compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseEntity<Double>>() {
            @Override
            public void onCompleted() {
                hideLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
            }

            @Override
            public void onNext(BaseEntity<Double> baseEntity) {
                if (baseEntity.getCode() == 20000) {
                    // E.g. data 12.5 gives "12.5/h".
                    rateText.set(String.valueOf(baseEntity.getData()) + "/h");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }
        });
    }

    //刷新兑换历史
    public void loadHistory() {
        // An empty sort list is sent along with 0 and "" for the two other arguments.
        ArrayList<SortsBean> sortsBeans = new ArrayList<>();
        model.getRobotHistory(keyword, pageIndex, pageSize, 0, "", sortsBeans).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseBean<HistroyRobotBean>>() {
            @Override
            public void onCompleted() {

                // The same two calls run in onError, so completion and failure leave the layout in
                // the same state.
                if (refreshLayout != null) {
                    refreshLayout.a();
                    refreshLayout.l();
                }
                hideLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // E.g. load-more raises the index from 2 to 3 and page 3 fails, so it returns to 2
                // and the next load-more asks for page 3 again; page 1 is never lowered.
                if (pageIndex > 1)
                    pageIndex = pageIndex - 1;
                if (refreshLayout != null) {
                    refreshLayout.a();
                    refreshLayout.l();
                }
                hideLoadingDialog();
            }

            @Override
            public void onNext(BaseBean<HistroyRobotBean> mappingTeamBeanBaseBean) {
                // Rows are applied only when the code is 20000; other codes change neither the
                // adapter nor the visibility flags.
                if (mappingTeamBeanBaseBean.code == 20000) {
                    if (pageIndex == 1)
                        robotHistoryAdapter.getData().clear();
                    // A page with fewer rows than pageSize, such as 7 of 10, leads to t(false).
                    // Only refreshCommand and setKeyword call t(true) again.
                    if (mappingTeamBeanBaseBean.getData().getRows().size() < pageSize && refreshLayout != null) {
                        refreshLayout.t(false);
                    }
                    robotHistoryAdapter.addData(mappingTeamBeanBaseBean.getData().getRows());
                    // Visibility is decided from the adapter's whole data after the add, so an
                    // empty later page still leaves earlier rows visible.
                    if (robotHistoryAdapter.getData().size() > 0) {
                        listVisibility.set(View.VISIBLE);
                        emptyViewVisibility.set(View.GONE);
                    } else {
                        listVisibility.set(View.GONE);
                        emptyViewVisibility.set(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }
        });
    }

    //兑换item点击事件
    public void initItemClick() {
        // Handles two child views of each exchange item: tv_conversion opens the exchange dialog
        // and tv_history opens that item's history page.
        robotListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_conversion) {
                    DialogUtils.showRobotExchangeDialog(getContext2(), robotListAdapter.getItem(position), new DialogUtils.OnDialogOtherConfirmListener() {
                        @Override
                        public void onOtherConfirm(View view, Dialog dialog) {
                            // The dialog hands back its input view, which is cast to EditText; its
                            // text and the item's investment grade are submitted. Unlike the
                            // loads, this request is not bound to the lifecycle.
                            model.submitInvestment(((EditText) view).getText().toString(), robotListAdapter.getItem(position).getInvestmentGrade()).subscribe(new Subscriber<BaseEntity>() {


                                @Override
                                public void onCompleted() {
                                    hideLoadingDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the exchange dialog is closed along with a
                                    // network toast.
                                    hideLoadingDialog();
                                    ToastUtils.showCenterToast("网络未连接,请检查网络!");
                                    if (dialog != null)
                                        dialog.dismiss();
                                }


                                @Override
                                public void onNext(BaseEntity baseEntity) {

                                    // A code other than 20000 shows nothing and leaves the
                                    // exchange dialog open.
                                    if (baseEntity.getCode() == 20000) {
                                        ToastUtils.showCenterToast("兑换成功");
                                        if (dialog != null)
                                            dialog.dismiss();
                                        // After a successful exchange both the rate and the list
                                        // are reloaded, each with its own loading dialog.
                                        loadHourlyRate();
                                        loadRobotList();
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
                } else if (view.getId() == R.id.tv_history) {
                    // Passes the item's investment grade under the key investmentGrade, along with
                    // the page title.
                    RouterManager.getInstance().buildRoute("/main/PagerRobotHistory").withString("view.Title", "兑换历史").withInt("investmentGrade", robotListAdapter.getItem(position).getInvestmentGrade()).navigation(getContext2());

                }
            }
        });
    }

    //刷新兑换列表
    public void loadRobotList() {
        model.getRobotList().compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseEntity<ArrayList<RobotListEntity>>>() {
            @Override
            public void onCompleted() {
                hideLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
            }

            @Override
            public void onNext(BaseEntity<ArrayList<RobotListEntity>> robotListEntityBaseEntity) {
                if (robotListEntityBaseEntity.getCode() == 20000) {
                    // Each successful load replaces the whole list rather than appending to it.
                    robotListAdapter.getData().clear();
                    robotListAdapter.addData(robotListEntityBaseEntity.getData());
                    robotListAdapter.notifyDataSetChanged();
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
     * refresh / load more actions
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout1) {
            // The first layout passed in is kept, and later calls reuse the stored one.
            if (refreshLayout == null)
                refreshLayout = refreshLayout1;
            // Undoes any earlier t(false) from a short page before reloading from page 1.
            refreshLayout.t(true);
            pageIndex = 1;
            loadHistory();

        }
    });
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout1) {
            if (refreshLayout == null)
                refreshLayout = refreshLayout1;
            // The index is incremented before loading and is stepped back if that load fails.
            pageIndex = pageIndex + 1;
            loadHistory();

        }
    });
}
