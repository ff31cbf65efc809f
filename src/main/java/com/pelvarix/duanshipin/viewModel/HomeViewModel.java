/*
 * Backs a short-video screen. It loads pages of videos into one shared VideoAdapter, handles taps
 * on follow, like, goods and share controls, and loads comments, comment likes, play info and a
 * mining result through HomeModel. Results reach the view through SingleLiveEvent fields. A caller
 * first runs setListParams to pick a list type and starting cursor, then calls loadVideos or one
 * of the refresh commands; loadVideos sends one HomeModel request per list type, and most types
 * handle a successful page the same way: optionally clear, append, move the cursor, then post
 * refreshDoneEvent. Shared state is the lastCreateTime cursor, loadDirection, listType and the
 * adapter's data list, and a reply counts as success here only when its code is 20000.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.MiningResultBean;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.thirdlib.utils.UmShareUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.CommenAdapter;
import com.pelvarix.duanshipin.adapter.VideoAdapter;
import com.pelvarix.duanshipin.api.VideoService;
import com.pelvarix.duanshipin.bean.CommentBean;
import com.pelvarix.duanshipin.bean.CommentView;
import com.pelvarix.duanshipin.bean.PlayVideoResultBean;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.bean.ViderGoodsBean;
import com.pelvarix.duanshipin.listener.HomeClickLinstener;
import com.pelvarix.duanshipin.model.HomeModel;
import com.pelvarix.duanshipin.utils.ZjSdkManager;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds paging state in public fields so the bound view and commands can read or reset it between
 * calls to loadVideos.
 */
public class HomeViewModel extends BaseViewModel<HomeModel> {
    /**
     * listVisibility and emptyVisibility change only in the "attention" branch of loadVideos,
     * which swaps them when that list ends up empty; every other list type leaves them at their
     * initial values.
     */
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * Captured from whichever refresh command fired last, so finishRefresh and the "attention"
     * branch can act on the same layout later; it stays null until a command runs.
     */
    public RefreshLayout refreshLayout;
    public boolean isRefreshing = false;
    public boolean isRefreshAll = false;
    /**
     * Pull-to-refresh keeps the current lastCreateTime, so the next page is fetched after the last
     * loaded item and appended rather than replacing the list.
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            HomeViewModel.this.refreshLayout = refreshLayout;
            loadDirection = "back";
            isRefreshing = true;
            isRefreshAll = true;
            loadVideos();
        }
    });
    /**
     * Reload clears lastCreateTime, so the first successful page clears the adapter before adding;
     * for example, after scrolling through 40 items, a reload leaves only the 20 newest.
     */
    public BindingCommand<RefreshLayout> reloadCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            HomeViewModel.this.refreshLayout = refreshLayout;
            lastCreateTime = "";
            loadDirection = "back";
            isRefreshing = true;
            HomeViewModel.this.refreshLayout.t(true);
            loadVideos();
        }
    });
    /**
     * A logged-in user gets the H5 ad through ZjSdkManager; anyone else is sent to the router's
     * default navigate() target.
     */
    public BindingCommand uploadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoStatusConfig.isLoggedIn()) ZjSdkManager.showH5Ad(getContext2());
            else RouterManager.getInstance().navigate();
        }
    });
    /**
     * The one list behind every list type; loadVideos, the follow and like handlers and toggleLike
     * all read and change its data.
     */
    public VideoAdapter videoAdapter = new VideoAdapter();
    /**
     * Starts empty, which matches no case in loadVideos, so nothing loads until setListParams sets
     * a type.
     */
    private String listType = "";
    /**
     * Page size sent by the "work", "like" and "shishang" requests, and the threshold loadComments
     * compares the returned comment rows against.
     */
    private int pageSize = 20;
    /**
     * Paging cursor: the createTime of the last item added; an empty string means "first page",
     * which makes the next successful load clear the adapter before appending.
     */
    public String lastCreateTime = "";
    /**
     * Sent as the direction with most list requests; both refresh commands reset it to "back"
     * before loading.
     */
    public String loadDirection = "back";
    public String sortKey = "";
    public String videoId = "";
    public String otherUid = "";
    /**
     * Posted with an empty string after each successful page in loadVideos, so observers should
     * treat it as a signal and ignore the value.
     */
    public SingleLiveEvent refreshDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent<PlayVideoResultBean> playResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MiningResultBean> miningEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VideoListBean> selectedVideoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<ViderGoodsBean>> goodsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CommentView> commentEvent = new SingleLiveEvent<>();

    /**
     * initModel() comes from BaseViewModel and runs once here, before any command or loader
     * touches model.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Ends the refresh and load-more states on the captured layout; the null check covers loads
     * started without a refresh command, such as a direct loadVideos call.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.a();
            refreshLayout.l();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Picks a request by listType and feeds the page into videoAdapter. A null listType, or one
     * that matches no case, returns without a request.
     */
    public void loadVideos() {
        if (listType == null) return;
        switch (listType) {
            // The first four cases show a loading dialog in onStart and hide it in onCompleted or
            // onError; the others show no dialog.
            case "work":
                model.getUserVideoPage(lastCreateTime, loadDirection, pageSize, false)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> listBeanBaseEntity) {
                                // Any code other than 20000 leaves the adapter, the cursor and the
                                // refresh layout unchanged, and no refreshDoneEvent is posted.
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    finishRefresh();
                                    // finishRefresh runs before this check, so the layout stops
                                    // refreshing even when the body is null; in that case the
                                    // dialog is dismissed and no refreshDoneEvent fires.
                                    if (listBeanBaseEntity.getData() == null) {
                                        dismissDialog();
                                        return;
                                    }
                                    // Clearing only when the cursor is empty keeps appended pages
                                    // during paging but replaces the list on a first load or
                                    // reload.
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    // Moves the cursor to the last item of this page: if a page
                                    // returns 20 items, lastCreateTime becomes the 20th item's
                                    // createTime and the next call continues from there. An empty
                                    // page keeps the old cursor.
                                    if (!listBeanBaseEntity.getData().isEmpty())
                                        lastCreateTime = listBeanBaseEntity.getData().get(listBeanBaseEntity.getData().size() - 1).getCreateTime();
                                    videoAdapter.notifyDataSetChanged();
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                            }

                            // Errors only end the dialog and the refresh; the list and cursor are
                            // kept, so a retry continues from the same point.
                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                                finishRefresh();
                            }
                        });
                break;
            // Same flow as "work", but the request is keyed by the logged-in user's id from
            // UserInfoStatusConfig.
            case "like":
                model.getUserVideosByUid(lastCreateTime, UserInfoStatusConfig.getUserId(), loadDirection, pageSize, false)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> listBeanBaseEntity) {
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    finishRefresh();
                                    if (listBeanBaseEntity.getData() == null) {
                                        dismissDialog();
                                        return;
                                    }
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    if (!listBeanBaseEntity.getData().isEmpty())
                                        lastCreateTime = listBeanBaseEntity.getData().get(listBeanBaseEntity.getData().size() - 1).getCreateTime();
                                    videoAdapter.notifyDataSetChanged();
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                                finishRefresh();
                            }
                        });
                break;
            // Uses otherUid from setListParams and sends only the cursor, with no direction or
            // page size; the reply is handled the same way as in "work".
            case "Otherwork":
                model.getUserVideos(lastCreateTime, otherUid)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> listBeanBaseEntity) {
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    finishRefresh();
                                    if (listBeanBaseEntity.getData() == null) {
                                        dismissDialog();
                                        return;
                                    }
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    if (!listBeanBaseEntity.getData().isEmpty())
                                        lastCreateTime = listBeanBaseEntity.getData().get(listBeanBaseEntity.getData().size() - 1).getCreateTime();
                                    videoAdapter.notifyDataSetChanged();
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                                finishRefresh();
                            }
                        });
                break;
            // Same as "Otherwork" but calls getUserFavoriteVideos for otherUid.
            case "Otherlike":
                model.getUserFavoriteVideos(lastCreateTime, otherUid)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> listBeanBaseEntity) {
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    finishRefresh();
                                    if (listBeanBaseEntity.getData() == null) {
                                        dismissDialog();
                                        return;
                                    }
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    if (!listBeanBaseEntity.getData().isEmpty())
                                        lastCreateTime = listBeanBaseEntity.getData().get(listBeanBaseEntity.getData().size() - 1).getCreateTime();
                                    videoAdapter.notifyDataSetChanged();
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                                finishRefresh();
                            }
                        });
                break;
            // Only this case guards against a null model before the request.
            case "recommend":
                if (model == null) return;
                model.getHomeVideos(lastCreateTime, loadDirection)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> listBeanBaseEntity) {
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    finishRefresh();
                                    // Unlike the cases above, there is no null check on the data
                                    // before addData and the isEmpty check below.
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    if (!listBeanBaseEntity.getData().isEmpty())
                                        lastCreateTime = listBeanBaseEntity.getData().get(listBeanBaseEntity.getData().size() - 1).getCreateTime();
                                    videoAdapter.notifyDataSetChanged();
                                    // Logs the uid of the first item after every successful
                                    // refresh, as long as the adapter holds anything.
                                    if (!videoAdapter.getData().isEmpty())
                                        Logger.e("QHYX   刷新完成" + videoAdapter.getData().get(0).getUid());
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                finishRefresh();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            // Decides between the empty view and the list based on the adapter's total size after
            // appending, not on the page size alone; a later empty page does not hide items
            // already loaded.
            case "attention":
                model.getFollowVideos(lastCreateTime, loadDirection)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> listBeanBaseEntity) {
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    finishRefresh();
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    // Empty after adding: shows the empty view, hides the list and
                                    // calls t(false) on the captured layout; the cursor is left as
                                    // it was.
                                    if (videoAdapter.getData().size() <= 0) {
                                        emptyVisibility.set(View.VISIBLE);
                                        listVisibility.set(View.GONE);
                                        if (refreshLayout != null)
                                            refreshLayout.t(false);
                                    } else {
                                        emptyVisibility.set(View.GONE);
                                        listVisibility.set(View.VISIBLE);
                                        // The cursor only moves when the list is non-empty and
                                        // this page brought items.
                                        if (!listBeanBaseEntity.getData().isEmpty())
                                            lastCreateTime = listBeanBaseEntity.getData().get(listBeanBaseEntity.getData().size() - 1).getCreateTime();
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                finishRefresh();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;

            // Reads the area id stored under "select_area_id", defaulting to an empty string, and
            // sends it with pageSize, sortKey, the cursor and the direction.
            case "shishang":
                model.getGoodsVideos(pageSize, MmkvTools.getInstance().getString("select_area_id", ""), sortKey, lastCreateTime, loadDirection, false)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> listBeanBaseEntity) {
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    finishRefresh();
                                    if (listBeanBaseEntity.getData() == null) {
                                        dismissDialog();
                                        return;
                                    }
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    if (!listBeanBaseEntity.getData().isEmpty())
                                        lastCreateTime = listBeanBaseEntity.getData().get(listBeanBaseEntity.getData().size() - 1).getCreateTime();
                                    videoAdapter.notifyDataSetChanged();
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                finishRefresh();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });

                break;
            // Loads a single video by videoId; the cursor is never advanced here, so with an empty
            // lastCreateTime each success replaces the list with that one video.
            case "audit":
                model.getVideoDetail(videoId)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<VideoListBean>>() {
                            @Override
                            public void onNext(BaseEntity<VideoListBean> listBeanBaseEntity) {
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    // Errors here are ignored: no dialog change, no refresh finish
                                    // and no toast.
                                    if (listBeanBaseEntity.getData() == null) {
                                        dismissDialog();
                                        return;
                                    }
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    videoAdapter.notifyDataSetChanged();
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            // Same single-video load as "audit", but also posts the loaded video on
            // selectedVideoEvent before refreshDoneEvent.
            case "videoTalk":
                model.getVideoDetail(videoId)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<VideoListBean>>() {
                            @Override
                            public void onNext(BaseEntity<VideoListBean> listBeanBaseEntity) {
                                if (listBeanBaseEntity.getCode() == 20000) {
                                    if (listBeanBaseEntity.getData() == null) {
                                        dismissDialog();
                                        return;
                                    }
                                    if (lastCreateTime.equals("")) videoAdapter.getData().clear();
                                    videoAdapter.addData(listBeanBaseEntity.getData());
                                    videoAdapter.notifyDataSetChanged();
                                    selectedVideoEvent.postValue(listBeanBaseEntity.getData());
                                    refreshDoneEvent.postValue("");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
        }

    }

    /**
     * Must be called once the adapter exists for item taps to do anything; it installs one
     * listener that routes taps by itemType.
     */
    public void bindClickListener() {
        videoAdapter.setClickListener(new HomeClickLinstener<VideoListBean>() {
            @Override
            public void onItemClick(VideoListBean viewModel, int itemType) {
                // Every tap first checks the token; with an empty token the user is sent to the
                // router's navigate() target and the tap is otherwise dropped.
                if (UserInfoStatusConfig.getToken().isEmpty()) {
                    RouterManager.getInstance().navigate();
                    return;
                }
                // itemType 3 forwards the tapped video to selectedVideoEvent, 4 loads its goods, 5
                // opens the share sheet; any other value does nothing.
                switch (itemType) {
                    case 3:
                        selectedVideoEvent.postValue(viewModel);
                        break;
                    case 4:
                        // Only videos with at least one goods id make a request; a null or empty
                        // list skips the call entirely.
                        if (viewModel.getGoodsIds() != null && viewModel.getGoodsIds().size() > 0) {

                            // Builds the goodsIds parameter from the list's toString with the
                            // brackets removed, so ids [12, 34] are sent as "12, 34".
                            RetrofitClient.getInstance(getContext2()).createGsonService(VideoService.class)
                                    .findVideoGoodsList(RetrofitUtils.buildParams(
                                            "goodsIds", viewModel.getGoodsIds().toString().replace("[", "").replace("]", "")))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .filter(new Func1<BaseEntity<ArrayList<ViderGoodsBean>>, Boolean>() {
                                        @Override
                                        public Boolean call(BaseEntity<ArrayList<ViderGoodsBean>> listBaseEntityResponse) {
                                            if (listBaseEntityResponse.getCode() != 20000) {
                                                Logger.e("judgeTheResult code = " + listBaseEntityResponse.getCode());
                                                ExceptionEngine.toApiException(new ResultErrorException(listBaseEntityResponse.getError_description(),
                                                        listBaseEntityResponse.getCode()));
                                            }
                                            return listBaseEntityResponse.getCode() == 20000 ? true : false;
                                        }
                                    })
                                    .onErrorResumeNext(new HttpResponseFunc())
                                    .subscribe(new Subscriber<BaseEntity<ArrayList<ViderGoodsBean>>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Any failure, including one passed on by
                                            // HttpResponseFunc, shows the same network-error
                                            // toast.
                                            ToastUtils.showCenterToast("网络未连接,请检查网络!");
                                        }

                                        @Override
                                        public void onNext(BaseEntity<ArrayList<ViderGoodsBean>> arrayListBaseEntity) {
                                            if (arrayListBaseEntity.getCode() == 20000) {
                                                // goodsEvent fires only when at least one goods item
                                                // came back.
                                                if (arrayListBaseEntity.getData().size() > 0)
                                                    goodsEvent.postValue(arrayListBaseEntity.getData());
                                            } else
                                                ToastUtils.showCenterToast(arrayListBaseEntity.getError_description());
                                        }
                                    });
                        }
                        break;
                    case 5:
                        // Casts getContext2() to Activity, so this needs the ViewModel to be tied
                        // to an Activity context. The share link is built from the video's uid,
                        // and the image and title come from the same item.
                        new UmShareUtils.Builder((Activity) getContext2())
                                .setShareUrl("https://api.video-app.example/web/shareVideo.html?videoId=" + viewModel.getUid())
                                .setImageUrl(viewModel.getFirstImageUrl()).setTitle(viewModel.getVideoTitle()).setContent("我正在看“青禾优选”的精彩内容，速来围观~~")
                                .setPlatforms(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .build().share(UmShareUtils.UmShaerEnum.OTHER);
                        break;
                }
            }

            @Override
            public void onItemViewClick(VideoListBean viewModel, int itemType, View itemView) {
                if (UserInfoStatusConfig.getToken().isEmpty()) {
                    RouterManager.getInstance().navigate();
                    return;
                }
                switch (itemType) {
                    case 1:
                        // Sends the opposite of the current follow flag as the wanted state; the
                        // item is changed locally only after the server replies with 20000.
                        model.followUser(viewModel.getUserUid(),
                                !viewModel.isFollow())
                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                .subscribe(new Subscriber<BaseEntity>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                    }

                                    @Override
                                    public void onNext(BaseEntity apiModel) {
                                        if (apiModel.getCode() == 20000) {
                                            // The toast is chosen before the flag flips, so an
                                            // item that was followed shows the unfollow message.
                                            ToastUtils.showToast(viewModel.isFollow() ? "取消关注" : "关注成功");
                                            // The position is looked up by the item itself, so it
                                            // is -1 if the item has left the adapter's data.
                                            int position = videoAdapter.getData().indexOf(viewModel);
                                            viewModel.setFollow(!viewModel.isFollow());
                                            // Adjusts the count after the flip and never lets an
                                            // unfollow go below zero: 3 becomes 2, while 1 or 0
                                            // both become 0.
                                            if (viewModel.isFollow())
                                                viewModel.setFollowNum(viewModel.getFollowNum() + 1);
                                            else
                                                viewModel.setFollowNum(viewModel.getFollowNum() - 1 <= 0 ? 0 : viewModel.getFollowNum() - 1);
                                            // Updates the visible counter directly instead of
                                            // rebinding the row; when getViewByPosition returns
                                            // null, only the model is changed.
                                            TextView tv_attention = (TextView) videoAdapter.getViewByPosition(position, R.id.tv_attention);
                                            if (tv_attention != null)
                                                tv_attention.setText(viewModel.getFollowNum() + "");
                                            // The tapped view's selected state mirrors the new
                                            // follow flag.
                                            itemView.setSelected(viewModel.isFollow());
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                                    }

                                    @Override
                                    public void onCompleted() {
                                        hideLoadingDialog();
                                    }
                                });
                        break;
                    case 2:
                        // Passes the opposite of the current like flag as the wanted state.
                        toggleLike(viewModel.getUid(), !viewModel.isLike(), viewModel, itemView);
                        break;
                }
            }
        });
    }

    /**
     * Posts the mining result on miningEvent only for a code-20000 reply; failures are silent.
     */
    public void loadMiningResult() {
        model.getMiningResult().compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseEntity<MiningResultBean>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(BaseEntity<MiningResultBean> response) {
                if (response.getCode() == 20000) {
                    miningEvent.postValue(response.getData());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }

    /**
     * Sets all list parameters at once and tells the adapter the list type; it must run before
     * loadVideos, since listType starts empty.
     */
    public void setListParams(String type, String lastCreate, String sortKeyStr, String videoId, String otherUid) {
        listType = type;
        // A null cursor becomes "" so the equals checks in loadVideos are safe and the next load
        // clears the list.
        lastCreateTime = lastCreate == null ? "" : lastCreate;
        sortKey = sortKeyStr;
        this.videoId = videoId;
        this.otherUid = otherUid;
        videoAdapter.setListType(type);
    }

    /**
     * Fetches play info for one video and posts it on playResultEvent; nothing happens if model is
     * null, on error, or on any other code.
     */
    public void loadPlayInfo(String videoId, boolean addOrigin) {
        if (model == null) return;
        model.getPlayVideoInfo(videoId, addOrigin)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<PlayVideoResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(BaseEntity<PlayVideoResultBean> listBeanBaseEntity) {
                        if (listBeanBaseEntity.getCode() == 20000) {
                            playResultEvent.postValue(listBeanBaseEntity.getData());
                        }
                    }
                });
    }

    /**
     * like is the wanted state, not the current one. The item, its counter view and itemView are
     * updated only after a code-20000 reply, and errors are ignored.
     */
    public void toggleLike(String videoId, boolean like, VideoListBean viewModel, final View itemView) {
        model.likeVideo(videoId,
                like)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseEntity apiModel) {
                        if (apiModel.getCode() == 20000) {
                            ToastUtils.showToast(like ? "点赞成功" : "取消点赞");
                            int position = videoAdapter.getData().indexOf(viewModel);
                            viewModel.setLike(like);
                            // Raises the count by one on like and lowers it on unlike, stopping at
                            // zero: 1 becomes 0, and 0 stays 0.
                            if (viewModel.isLike())
                                viewModel.setLikeNum(viewModel.getLikeNum() + 1);
                            else
                                viewModel.setLikeNum(viewModel.getLikeNum() - 1 <= 0 ? 0 : viewModel.getLikeNum() - 1);
                            TextView tv_heart = (TextView) videoAdapter.getViewByPosition(position, R.id.tv_heart);
                            if (tv_heart != null)
                                tv_heart.setText(viewModel.getLikeNum() == 0 ?
                                        "点赞" : viewModel.getLikeNum() + "");
                            itemView.setSelected(viewModel.isLike());
                        }
                    }
                });
    }

    /**
     * Loads the first page of comments for a video, or replies under parentId, always with
     * direction "back". The layout's a() runs on both completion and error.
     */
    public void loadComments(String videoId, String lastCreateTime, String parentId, final View itemView, RefreshLayout refreshLayout) {
        model.getComments(videoId, lastCreateTime,
                parentId, "back")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<CommentBean>>() {
                    @Override
                    public void onCompleted() {
                        if (refreshLayout != null) refreshLayout.a();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout != null) refreshLayout.a();
                    }

                    @Override
                    public void onNext(BaseBean<CommentBean> listBeanBaseEntity) {
                        if (listBeanBaseEntity.getCode() == 20000) {
                            // Bundles the rows with the item view they belong to, so the observer
                            // of commentEvent knows where to show them.
                            CommentView commentView = new CommentView();
                            commentView.setCommentBeanList(listBeanBaseEntity.getData().getRows());
                            commentView.setView(itemView);
                            commentEvent.postValue(commentView);
                            // Fewer rows than pageSize means this was the last page: with pageSize
                            // 20, a reply of 7 rows calls t(false) on the passed layout, while a
                            // full 20 leaves it alone.
                            if (listBeanBaseEntity.getData().getRows().size() < pageSize)
                                if (refreshLayout != null) refreshLayout.t(false);
                            // Broadcasts the total comment count on RxBus under code 5004 after
                            // every successful load.
                            RxBus.getDefault().post(5004, listBeanBaseEntity.getData().getTotalRecords());
                        }
                    }
                });

    }

    /**
     * Appends the next page of comments into the caller's own list and refreshes the caller's
     * adapter; the caller supplies the cursor for the page it wants.
     */
    public void loadMoreComments(String videoId, String lastCreateTime, String parentId,
                                 ArrayList<CommentBean> comments, CommenAdapter commenAdapter) {
        model.getComments(videoId, lastCreateTime,
                parentId, "back")
                .subscribe(new Subscriber<BaseBean<CommentBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseBean<CommentBean> listBeanBaseEntity) {
                        if (listBeanBaseEntity.getCode() == 20000) {
                            // Rows are appended in reply order after the existing ones; no
                            // duplicate check is made.
                            comments.addAll(listBeanBaseEntity.getData().getRows());
                            commenAdapter.notifyDataSetChanged();
                            RxBus.getDefault().post(5004, listBeanBaseEntity.getData().getTotalRecords());
                        }
                    }
                });
    }

    /**
     * Updates a single comment's like flag and count in place after a code-20000 reply, then
     * redraws the whole comment adapter; a failure shows the network-error toast.
     */
    public void toggleCommentLike(String commentId, boolean like, CommenAdapter commenAdapter, CommentBean commentBean) {
        model.likeComment(commentId, like)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showCenterToast("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(BaseEntity loginBean) {
                if (loginBean.getCode() == 20000) {
                    commentBean.setLike(like);
                    // The count moves by one in the direction of like: liking at 4 gives 5,
                    // unliking at 4 gives 3.
                    commentBean.setLikeNum(like ? commentBean.getLikeNum() + 1 : commentBean.getLikeNum() - 1);
                    commenAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
