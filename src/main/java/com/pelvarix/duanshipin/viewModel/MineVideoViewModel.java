/*
 * MineVideoViewModel shows one of three video lists, picked by the type string passed to
 * setVideoType: "work" and "like" load pages from the model, and "caogao" loads drafts from the
 * local LitePal table, filtered to the current user id. Paging is driven by lastCreateTime, the
 * creation time of the last loaded item. The refresh and load-more commands store the
 * RefreshLayout they receive and reset or advance that cursor before calling loadByType, so the
 * cursor and the layout are state shared between the commands and the request subscribers.
 * initAdapters must run before any load, because both the loaders and the click handlers read the
 * three adapters. Deleting an item posts the new list size on RxBus channel 0 so other screens can
 * update their counts.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.adapter.CaoGaoAdapter;
import com.pelvarix.duanshipin.adapter.LikeAdapter;
import com.pelvarix.duanshipin.adapter.WorkAdapter;
import com.pelvarix.duanshipin.bean.CaoGaoBean;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Subscriber;

public class MineVideoViewModel extends BaseViewModel<UserInfoModel> {

    /**
     * All three adapters are created in initAdapters and stay null until it runs.
     */
    public LikeAdapter likeAdapter;
    public WorkAdapter workAdapter;
    public CaoGaoAdapter caogaoAdapter;
    /**
     * Stays null until the refresh or load-more command hands one in, so a first load started by
     * setVideoType runs without it; every subscriber checks for null before using it.
     */
    private RefreshLayout refreshLayout;

    /**
     * loadByType sets the flag for the chosen type to true, and nothing in this class sets it back
     * to false.
     */
    public ObservableBoolean workLoading = new ObservableBoolean(false);
    public ObservableBoolean likeLoading = new ObservableBoolean(false);
    public ObservableBoolean caogaoLoading = new ObservableBoolean(false);

    /**
     * Each of these is fired with an empty string once its list has changed, so the view can
     * react.
     */
    public SingleLiveEvent caogaoChangedEvent = new SingleLiveEvent();
    public SingleLiveEvent likeLoadedEvent = new SingleLiveEvent();
    public SingleLiveEvent workLoadedEvent = new SingleLiveEvent();

    /**
     * loadByType switches on this value, so setVideoType has to be called before either paging
     * command fires.
     */
    private String videoType;
    /**
     * The paging cursor, sent with each remote request. refreshCommand resets it to ""; while it
     * is "", the remote loaders clear their adapter before appending, so a refresh replaces the
     * list instead of extending it.
     */
    private String lastCreateTime = "";

    public MineVideoViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Runs synchronously. It reads every saved draft, keeps those whose userId equals the current
     * user id, and appends them to caogaoAdapter's list without notifying the adapter;
     * caogaoChangedEvent is what tells the view.
     */
    private void loadDrafts() {
        List<CaoGaoBean> videoList = DataSupport.findAll(CaoGaoBean.class);

        List<CaoGaoBean> videos = new ArrayList<>();

        // Only drafts saved by the current user
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getUserId().equals(UserInfoStatusConfig.getUserId())) {
                videos.add(videoList.get(i));
            }
        }

        caogaoAdapter.getData().addAll(videos);
        caogaoChangedEvent.setValue("");
    }

    /**
     * Requests one page from getUserVideoPage with the cursor and the current user id, bound to
     * the lifecycle so it ends with the view. onStart shows the loading dialog, and both
     * onCompleted and onError hide it and call a and l on the layout if one is set.
     */
    private void loadLikeVideos() {
        model.getUserVideoPage(lastCreateTime, UserInfoStatusConfig.getUserId()).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                    @Override
                    public void onNext(BaseEntity<ArrayList<VideoListBean>> baseEntity) {
                        if (baseEntity.getCode() == 20000) {
                            if (refreshLayout != null) {
                                refreshLayout.a();
                                refreshLayout.l();
                            }
                            // An empty cursor means this is the first page, so the old rows are
                            // dropped before the new ones are added.
                            if (lastCreateTime.equals("")) {
                                likeAdapter.getData().clear();
                            }
                            likeAdapter.addData(baseEntity.getData());
                            // When the page holds fewer than 20 items, t(false) is called on the
                            // layout. For example, a page of 12 items triggers it, and a page of
                            // 20 does not.
                            if (baseEntity.getData().size() < 20) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }

                            likeLoadedEvent.setValue("");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                        Log.e("LogUtils", "e getMyLikeVideos " + e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }
                });
    }

    /**
     * Works like loadLikeVideos but calls getVideosInReview with the cursor and false. It also
     * calls notifyDataSetChanged after addData, and it leaves a and l to onCompleted instead of
     * calling them in onNext.
     */
    private void loadWorkVideos() {
        model.getVideosInReview(lastCreateTime,false).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                    @Override
                    public void onNext(BaseEntity<ArrayList<VideoListBean>> baseEntity) {
                        if (baseEntity.getCode() == 20000) {
                            if (lastCreateTime.equals("")) {
                                workAdapter.getData().clear();
                            }
                            workAdapter.addData(baseEntity.getData());
                            workAdapter.notifyDataSetChanged();
                            if (baseEntity.getData().size() < 20) {
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }

                            workLoadedEvent.setValue("");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LogUtils", "e getMyVideos " + e.getMessage());
                        hideLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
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
     * The loader starts before its loading flag is set. A type other than the three cases matches
     * nothing and does nothing.
     */
    private void loadByType() {
        switch (videoType) {
            case "work":
                loadWorkVideos();
                workLoading.set(true);
                break;
            case "like":
                loadLikeVideos();
                likeLoading.set(true);
                break;
            case "caogao":
                loadDrafts();
                caogaoLoading.set(true);
                break;
        }
    }

    public void initAdapters() {
        likeAdapter = new LikeAdapter("like");

        workAdapter = new WorkAdapter(new WorkAdapter.ItemClickListener() {
            @Override
            public void onCoverClick(int position) {
                // The startTime passed on is the creation time of the last loaded work item, not
                // the tapped one; the tapped item's uid and position go along with the whole list.
                openVideoDetail(
                        workAdapter.getData().get(workAdapter.getData().size() - 1).getCreateTime(),
                        "work",
                        workAdapter.getItem(position).getUid(),
                        position,
                        (ArrayList<VideoListBean>) workAdapter.getData()
                );
            }

            @Override
            public void onDetailClick(int position) {
                // Confirming calls deleteWorkVideo with the tapped position, and cancelling does
                // nothing.
                DialogUtils.showCustomListDialog(
                        getContext2(),
                        "你确定要删除该视频吗？",
                        new String[]{"确认"},
                        new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(View view) {
                                deleteWorkVideo(position);
                            }
                        },
                        new DialogUtils.OnDialogCancleListener() {
                            @Override
                            public void onCancel(View view) {
                            }
                        });
            }
        });

        caogaoAdapter = new CaoGaoAdapter(new CaoGaoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped draft object itself is passed to the publish screen under "data".
                CaoGaoBean video = caogaoAdapter.getData().get(position);
                RouterManager.getInstance().buildRoute("/main/publishFinal")
                        .withSerializable("data", video).navigation(getContext2());
            }

            @Override
            public void onDeleteClick(int position) {
                DialogUtils.showCustomListDialog(
                        getContext2(),
                        "你确定要删除该视频吗？",
                        new String[]{"确认"},
                        new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(View view) {
                                // The row is deleted from LitePal before it leaves the list. If
                                // the list removal came first, get(position) would return the next
                                // draft and delete that one instead.
                                caogaoAdapter.getData().get(position).delete();
                                caogaoAdapter.getData().remove(position);
                                caogaoAdapter.notifyDataSetChanged();
                                // 9200: draft count changed
                                RxBus.getDefault().post(0, new RxBusBaseMessage(
                                        9200,
                                        caogaoAdapter.getData().size()
                                ));
                                ToastUtils.showCenterToast("删除成功！");
                                caogaoChangedEvent.setValue("");
                            }
                        },
                        new DialogUtils.OnDialogCancleListener() {
                            @Override
                            public void onCancel(View view) {

                            }
                        });
            }
        });
    }

    /**
     * Sends the request through deleteVideo with the item's uid. The row leaves the adapter only
     * on code 20000, and 9201 then carries the remaining count.
     */
    public void deleteWorkVideo(int position) {
        // The item is captured before the request starts, so the callback can find it again by
        // identity.
        final VideoListBean item = workAdapter.getItem(position);
        model.deleteVideo(item.getUid()).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 20000) {
                            ToastUtils.showCenterToast("删除成功！");
                            // The row is looked up again instead of reusing position, because the
                            // list can be reloaded or shifted while the request is in flight. A
                            // negative index means the item is no longer there, and nothing is
                            // removed.
                            int index = workAdapter.getItemPosition(item);
                            if (index >= 0) {
                                workAdapter.remove(index);
                            }
                            // 9201: published video count changed
                            RxBus.getDefault().post(0, new RxBusBaseMessage(
                                    9201,
                                    workAdapter.getData().size()
                            ));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }
                });
    }

    /**
     * The cursor is advanced only for "like" and "work", and "caogao" leaves it unchanged. For
     * example, with 40 like items loaded, the cursor becomes the 40th item's createTime. An empty
     * list calls a on the layout but still reaches loadByType with the old cursor.
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshlayout) {
            refreshLayout = refreshlayout;
            // The last item's creation time is the cursor for the next page
            if (videoType.equals("like")) {
                if (likeAdapter.getData().size() > 0) {
                    lastCreateTime = likeAdapter.getData().get(likeAdapter.getData().size() - 1).getCreateTime();
                } else {
                    refreshlayout.a();
                }
            }
            if (videoType.equals("work")) {
                if (workAdapter.getData().size() > 0) {
                    lastCreateTime = workAdapter.getData().get(workAdapter.getData().size() - 1).getCreateTime();
                } else {
                    refreshlayout.a();
                }
            }

            loadByType();

        }
    });

    /**
     * Calls t(true) on the layout and clears the cursor before loading, so the loader treats the
     * result as a first page.
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshlayout) {
            refreshLayout = refreshlayout;
            refreshlayout.t(true);
            lastCreateTime = "";
            loadByType();
        }
    });
    // Names the layout binds to: the same fields and commands as above.
    public BindingCommand<RefreshLayout> onLoadMoreCommand = loadMoreCommand, onRefreshCommand = refreshCommand;

    /**
     * Stores the type and loads at once, so initAdapters must have run before this call.
     */
    public void setVideoType(String type) {
        videoType = type;
        loadByType();
    }

    /**
     * The full list travels to the detail screen as JSON through RxApplication's pending action,
     * not as a route extra. The route itself carries only the source, the start time, the video
     * uid and the position.
     */
    public void openVideoDetail(String startTime, String from, String uid, int currentPosition, ArrayList<VideoListBean> videos) {
        RxApplication.getInstance().setPendingAction(GsonUtil.toJson(videos));
        RouterManager.getInstance().buildRoute("/main/video/detail")
                .withString("from", from)
                .withString("startTime", startTime)
                .withString("videoId", uid)
                .withInt("currentPosition", currentPosition)
                .navigation(getContext2());
    }

}
