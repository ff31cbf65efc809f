/*
 * Pages through the user's dividend records into RecordAdapter, with refresh and load-more
 * commands that set pageIndex and store the RefreshLayout before they call loadRecords. The
 * request asks the model for pageIndex and pageSize, clears the adapter on page 1 and appends the
 * rows of every later page. A failed request moves pageIndex back, while a reply with a code other
 * than 20000 changes nothing, pageIndex included.
 */
package com.pelvarix.duanshipin.viewModel.honor;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.adapter.RecordAdapter;
import com.pelvarix.duanshipin.bean.RonuRecordBean;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.Subscriber;

/**
 * @描述:分红记录
 */
public class RecordViewModel extends BaseViewModel<UserInfoModel> {
    public RecordAdapter recordAdapter = new RecordAdapter();
    /**
     * Both this and contentVisibility start at 0, which is View.VISIBLE, until the first
     * successful reply.
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableInt contentVisibility = new ObservableInt();
    /**
     * Also the end-of-list test: a page holding fewer rows than this is treated as the last.
     */
    public int pageSize = 10;
    public int pageIndex = 1;
    /**
     * Null until a command first runs, in which case the callbacks skip every layout call.
     */
    public RefreshLayout refreshLayout;

    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Back at page 1, onNext clears the old records before it adds the new ones.
            pageIndex = 1;
            RecordViewModel.this.refreshLayout = refreshLayout;
            refreshLayout.t(true);
            loadRecords();
        }
    });
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Incremented before the request; only onError steps it back, so after a non-20000
            // reply the next load-more asks for the page after.
            pageIndex = pageIndex + 1;
            RecordViewModel.this.refreshLayout = refreshLayout;
            loadRecords();
        }
    });

    public RecordViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    public void loadRecords() {
        model.getRonuRecords(pageIndex, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<RonuRecordBean>>() {
                    @Override
                    public void onCompleted() {
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                        // Page 1 is never decremented, so pageIndex stays at 1 or above.
                        if (pageIndex > 1) {
                            pageIndex = pageIndex - 1;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }

                    }

                    @Override
                    public void onNext(BaseBean<RonuRecordBean> baseBean) {
                        if (baseBean.getCode() == 20000) {
                            // Clearing only for page 1 means a refresh replaces the list and
                            // load-more appends to it.
                            if (pageIndex == 1) {
                                //第一页  清空一下再加载
                                recordAdapter.getData().clear();
                            }
                            recordAdapter.addData(baseBean.getData().getRows());
                            if (recordAdapter.getData().size() <= 0) {
                                emptyVisibility.set(View.GONE);
                                contentVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.VISIBLE);
                                contentVisibility.set(View.GONE);
                            }
                            //当返回的结果 比页容量还要小时，说明没有更多了
                            if (baseBean.getData().getRows().size() < pageSize) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }

                        }
                    }
                });

    }


}
