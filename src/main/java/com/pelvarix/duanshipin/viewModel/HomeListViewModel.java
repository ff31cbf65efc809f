/*
 * Drives a home-feed tab that lists either videos or users with a follow flag, chosen by the
 * listType given to configure. configure must run first: it stores listType and categoryId and
 * loads the first page, and loadList reads listType on every refresh and load-more. Video pages
 * use a cursor: load-more sends the createTime of the last video, an empty cursor replaces the
 * list and any other cursor appends to it. The user list is fetched whole and replaces the adapter
 * each time. setupItemClicks wires follow toggling and profile opening on user rows, and both list
 * kinds share refreshLayout and the two visibility fields.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.AttentionFansAdapter;
import com.pelvarix.duanshipin.adapter.DependCenterAdapter;
import com.pelvarix.duanshipin.api.VideoService;
import com.pelvarix.duanshipin.bean.AttentionFansBean;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.model.GoodsModel;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeListViewModel extends BaseViewModel<GoodsModel> {
    /**
     * Set by the last refresh or load-more command. It is still null during the load started by
     * configure, so each subscriber checks it.
     */
    private RefreshLayout refreshLayout;

    /**
     * Request size for videos, and the threshold that marks a short final page.
     */
    private int pageSize = 10;
    private String listType;        //首页列表的类型,视频/新鲜
    /**
     * Sent with both the video request and the user-list request.
     */
    private String categoryId;

    // 视频列表
    public DependCenterAdapter videoAdapter = new DependCenterAdapter();

    // 粉丝
    public AttentionFansAdapter fansAdapter = new AttentionFansAdapter();

    /**
     * The empty view is shown and the list hidden until a non-empty result arrives.
     */
    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    public ObservableInt emptyVisibility = new ObservableInt(View.VISIBLE);
    public HomeListViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public BindingCommand<RefreshLayout> loadMoreCommand=new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout model) {
            refreshLayout=model;
            // Only the video list has a cursor. With no videos, which includes whenever the tab
            // shows users, load-more sends no request and just calls a() on the layout passed in.
            if (videoAdapter!=null&&videoAdapter.getData().size()>0) {
                String lastTime = videoAdapter.getData().get(videoAdapter.getData().size() - 1).getCreateTime();
                loadList(lastTime, "back");
            }
            else {
                model.a();
            }
        }
    });

    //下拉刷新
    public BindingCommand<RefreshLayout> refreshCommand=new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout model) {
            refreshLayout=model;
            // t(true) is called before reloading, while a page shorter than pageSize later calls
            // t(false).
            model.t(true);
            loadList("", "back");
        }
    });

    /**
     * listType must already be set by configure, or equals throws. A value other than "Video" or
     * "Fresh" does nothing, and "Fresh" ignores lastTime and mode.
     */
    private void loadList(String lastTime, String mode) {

        if (listType.equals("Video")) {
            loadVideos(lastTime, mode);
        } else if (listType.equals("Fresh")) {
            loadFans();
        }
    }

    //加载粉丝列表
    private void loadFans() {
        // Fetches the whole list in one request, with no paging.
        model.searchAttentionFans(categoryId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<AttentionFansBean>>>() {
                    @Override
                    public void onCompleted() {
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
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<AttentionFansBean>> fetchResultBeanBaseEntity) {
                        if (fetchResultBeanBaseEntity.getCode() == 20000) {
                            // Clears before adding, so each response replaces the users instead of
                            // appending.
                            fansAdapter.getData().clear();
                            fansAdapter.addData(fetchResultBeanBaseEntity.getData());
                            fansAdapter.notifyDataSetChanged();
                            if (fansAdapter.getData().size() <= 0) {
                                listVisibility.set(View.GONE);
                                emptyVisibility.set(View.VISIBLE);
                            } else {
                                listVisibility.set(View.VISIBLE);
                                emptyVisibility.set(View.GONE);
                            }
                        }
                    }
                });
    }

    public void setupItemClicks() {
        //点击关注事件
        fansAdapter.setType("");
        fansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Follow button: a user with no token is sent to the router's default navigation,
                // and no request is made.
                if (view.getId() == R.id.tv_guanzhu) {
                    if (UserInfoStatusConfig.getToken().isEmpty()) {
                        RouterManager.getInstance().navigate(getContext2());
                    } else {
                        final AttentionFansBean fansItem = fansAdapter.getItem(position);
                        Map<String, Object> parmasMap = new HashMap<String, Object>();
                        parmasMap.put("userUid", fansAdapter.getItem(position).getUserUid());
                        // Requests the opposite of the row's current follow flag, so one tap
                        // follows and the next unfollows.
                        parmasMap.put("follow", !fansAdapter.getItem(position).isFollow());
                        // Here the filter runs before the scheduler calls. Only code 20000 reaches
                        // onNext; other codes are logged, passed to ExceptionEngine.toApiException
                        // and dropped, and the empty onError ignores failures.
                        RetrofitClient.getInstance(getContext2()).createGsonService(VideoService.class)
                                .followOrCancel(parmasMap)
                                .filter(baseEntity -> {
                                    if (baseEntity.getCode() != 20000) {
                                        Logger.e("judgeTheResult code = " + baseEntity.getCode());
                                        ExceptionEngine.toApiException(new ResultErrorException(baseEntity.getError_description(), baseEntity.getCode()));
                                    }
                                    return baseEntity.getCode() == 20000;
                                })
                                .onErrorResumeNext(new HttpResponseFunc())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<BaseEntity>() {
                                    @Override
                                    public void onCompleted() {


                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(BaseEntity responseBeanBaseEntity) {
                                        if (responseBeanBaseEntity.getCode() == 20000) {
                                            // The item captured at tap time is updated, so a
                                            // changed list does not affect another row.
                                            fansItem.setFollow(!fansItem.isFollow());
                                            fansAdapter.notifyDataSetChanged();


                                        } else {
                                            ToastUtils.showCenterToast(responseBeanBaseEntity.getError_description());
                                        }

                                    }
                                });
                    }
                } else if (view.getId() == R.id.root_view) {

                    // A tap on the row root opens the user-space route with that row's uid.
                    RouterManager.getInstance()
                            .buildRoute("/main/PagerUserSpace")
                            .withString("uid", fansAdapter.getItem(position).getUserUid())
                            .navigation(getContext2());

                }
            }
        });


    }

    //加载视频列表
    private void loadVideos(String lastTime, String mode) {
        // lastTime is captured by the subscriber below and decides whether to clear; mode is
        // passed through unchanged.
        model.getVideoFeed(pageSize, "", categoryId, lastTime, mode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {

                    @Override
                    public void onCompleted() {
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
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<VideoListBean>> listBeanBaseEntity) {
                        if (listBeanBaseEntity.getCode() == 20000) {
                            // A first page (empty cursor) replaces the videos; a later page is added.
                            if (lastTime.isEmpty()) {
                                videoAdapter.getData().clear();
                            }
                            videoAdapter.addData(listBeanBaseEntity.getData());
                            // Visibility is judged on the whole adapter, so an empty later page
                            // keeps the list shown.
                            if (videoAdapter.getData().size() <= 0) {
                                listVisibility.set(View.GONE);
                                emptyVisibility.set(View.VISIBLE);
                            } else {
                                listVisibility.set(View.VISIBLE);
                                emptyVisibility.set(View.GONE);
                            }
                            videoAdapter.notifyDataSetChanged();
                            // A page shorter than pageSize is treated as the end. With pageSize
                            // 10, a page of 4 videos calls t(false).
                            if (listBeanBaseEntity.getData().size() < pageSize) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Must run before either command fires. It loads the first page with an empty cursor and mode
     * "back", the same arguments refreshCommand uses.
     */
    public void configure(String listType, String categoryId) {

        this.listType = listType;

        this.categoryId = categoryId;

        loadList("", "back");
    }


}
