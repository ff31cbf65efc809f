/*
 * Loads search results for one keyword, either as a paged video list or as a whole list of users
 * with follow state, chosen by the type string that configure stores. configure must run first,
 * since dispatchLoad calls equals on type. The refresh and load-more commands store their
 * RefreshLayout in refreshLayout1 so the subscribers can call back into it when a request ends,
 * whether it succeeds or fails. Video pages are fetched by cursor: an empty string for the first
 * page, otherwise the createTime of the last item shown. Follow taps on user rows send a toggle
 * request and flip the local item only after the server accepts it.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListViewModel extends BaseViewModel<GoodsModel> {

    private String keyword;

    //每页条数
    private int pageSize = 10;

    /**
     * Holds video results; the load-more cursor is read from its last item.
     */
    public DependCenterAdapter videoAdapter = new DependCenterAdapter();

    public AttentionFansAdapter fansAdapter = new AttentionFansAdapter();

    public ObservableInt listVisibility = new ObservableInt(View.GONE);

    /**
     * Starts visible, so the empty state shows until a successful load returns items.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.VISIBLE);


    public ListViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    /**
     * 上拉加载列表
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Saved so the subscriber of the request started here can reach this layout later.
            refreshLayout1 = refreshLayout;
            // Load more needs an existing last item to take a cursor from; with no videos, which
            // is always the case for the "Fresh" type since it never fills this adapter, only a()
            // is called and no request goes out.
            if (videoAdapter != null && videoAdapter.getData().size() > 0) {
                String lastTime = videoAdapter.getData().get(videoAdapter.getData().size() - 1).getCreateTime();

                dispatchLoad(lastTime,"back");

            } else {
                refreshLayout.a();
            }
        }
    });

    /**
     * 下拉刷新列表
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            refreshLayout1 = refreshLayout;
            // t(true) is called before reloading, so a t(false) set after a short page is undone
            // on each refresh.
            refreshLayout.t(true);
            // An empty cursor asks for the first page, which the video subscriber treats as
            // replacing the list.
            dispatchLoad("","back");

        }
    });


    private void dispatchLoad(String time,String frontOrBack){
        // A null type throws here, and a value other than "Video" or "Fresh" starts no request.
        if (this.type.equals("Video")) {
            loadVideoList(time,frontOrBack);
        } else if (this.type.equals("Fresh")) {
            loadAttentionFans();
        }
    }


    //加载关注/粉丝列表
    private void loadAttentionFans() {
        // The whole list is fetched for the keyword with no paging, so every call replaces what is
        // shown.
        model.searchAttentionFans(keyword)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<AttentionFansBean>>>() {


                    @Override
                    public void onCompleted() {
                        // refreshLayout1 is still null when configure triggered the load before
                        // either command ran.
                        if (null != refreshLayout1) {
                            refreshLayout1.a();
                            refreshLayout1.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Mirrors completion, so the layout is called back on failure too.
                        if (null != refreshLayout1) {
                            refreshLayout1.a();
                            refreshLayout1.l();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<AttentionFansBean>> model) {
                        if (model.getCode() == 20000) {
                            // Clearing before adding keeps repeated loads from stacking
                            // duplicates.
                            fansAdapter.getData().clear();
                            fansAdapter.addData(model.getData());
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

    //关注或取消关注
    public void bindFollowClicks() {
        fansAdapter.setType("");
        fansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_guanzhu) {

                    // Without a token the tap goes to the router's navigate and no request is
                    // sent.
                    if (UserInfoStatusConfig.getToken().isEmpty()) {
                        //立即跳转登录
                        RouterManager.getInstance().navigate(getContext2());

                        return;
                    }

                    // Captured so the response flips this exact item even if the list is reloaded
                    // and positions shift meanwhile.
                    final AttentionFansBean fansItem = fansAdapter.getItem(position);
                    Map<String, Object> parsGoods = new HashMap<>();
                    parsGoods.put("userUid", fansAdapter.getItem(position).getUserUid());
                    // Requests the opposite of the current state: a followed user is sent false
                    // and an unfollowed one true.
                    parsGoods.put("follow", !fansAdapter.getItem(position).isFollow());

                    RetrofitClient.getInstance(getContext2()).createGsonService(VideoService.class)
                            .followOrCancel(parsGoods)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<BaseEntity>() {
                                @Override
                                public void onCompleted() {

                                }

                                // Network failures leave the item unchanged and show no message.
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(BaseEntity model) {
                                    if (model.getCode() == 20000) {
                                        // Local state flips only on code 20000, so the row never
                                        // shows a change the server refused.
                                        fansItem.setFollow(!fansItem.isFollow());
                                        fansAdapter.notifyDataSetChanged();
                                    } else {
                                        // Any other code shows the server's error_description as a
                                        // toast.
                                        ToastUtils.showToast(model.getError_description());
                                    }
                                }
                            });
                }else if(view.getId()==R.id.root_view){
                    //个人空间
                    RouterManager.getInstance().buildRoute("/main/PagerUserSpace")
                            .withString("uid", fansAdapter.getItem(position).getUserUid())
                            .navigation(getContext2());
                }

            }
        });
    }

    /**
     * Last layout passed by either command, shared by the subscribers of both loaders.
     */
    private RefreshLayout refreshLayout1;

    private String type;

    //加载视频
    private void loadVideoList(String time,String frontOrBack) {
        String cityCode = "";
        // An unset area and the stored value "0" both send an empty city code, e.g. "0" becomes ""
        // while "3301" is sent as is.
        if (MmkvTools.getInstance().getString("select_area_id", "").isEmpty()) {
            cityCode = "";
        } else {
            cityCode = MmkvTools.getInstance().getString("select_area_id", "");
        }
        if (cityCode.equals("0")) cityCode = "";
        // pageSize, here 10, bounds each page, and time is the cursor passed in by dispatchLoad.
        model.searchVideos(pageSize, cityCode, keyword, time,frontOrBack)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {

                    @Override
                    public void onCompleted() {
                        if (null != refreshLayout1) {
                            refreshLayout1.a();
                            refreshLayout1.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != refreshLayout1) {
                            refreshLayout1.a();
                            refreshLayout1.l();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<VideoListBean>> model) {
                        if (model.getCode() == 20000) {
                            // A first page (empty cursor) replaces the list; a later page is added.
                            if(time.isEmpty()) {
                                videoAdapter.getData().clear();
                            }
                            videoAdapter.addData(model.getData());
                            if (videoAdapter.getData().size() <= 0) {
                                listVisibility.set(View.GONE);
                                emptyVisibility.set(View.VISIBLE);
                            } else {
                                listVisibility.set(View.VISIBLE);
                                emptyVisibility.set(View.GONE);
                            }
                            videoAdapter.notifyDataSetChanged();
                            // A page shorter than pageSize marks the end: with 10 per page, a
                            // reply of 7 items leads to t(false), while exactly 10 does not, so
                            // one more load-more request may come back empty.
                            if (model.getData().size() < pageSize) {
                                if (refreshLayout1 != null) {
                                    refreshLayout1.t(false);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Stores the type and keyword, then loads the first page at once with an empty cursor.
     */
    public void configure(String type, String keyword) {
        this.type = type;
        this.keyword = keyword;
        dispatchLoad("","back");

    }
}
