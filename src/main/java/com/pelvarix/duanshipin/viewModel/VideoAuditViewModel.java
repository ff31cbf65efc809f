/*
 * Lists videos returned by getVideosInReview, pages through them, opens their detail page and
 * deletes them. initAdapter must run first: it creates workAdapter, which is null before that,
 * wires the cover and delete callbacks, and loads the first page. The cursor field is shared
 * state. Refresh resets it to empty, load-more sets it to the last item's createTime, and
 * loadVideos reads it to decide whether to clear. Outcomes reach the view through
 * loadCompleteEvent and loadSuccessEvent.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.adapter.WorkAdapter;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 视频审核 ViewModel。
 *
 * <p>负责展示视频列表，并提供视频详情打开、删除、列表分页加载等功能。</p>
 *
 * @see VideoListBean
 * @see UserInfoModel
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class VideoAuditViewModel extends BaseViewModel<UserInfoModel> {
    /** 当前分页游标，默认为空字符串。 */
    public String cursor = "";
    /** 数据加载完成事件。 */
    public SingleLiveEvent loadCompleteEvent = new SingleLiveEvent();
    /** 数据加载成功事件。 */
    public SingleLiveEvent loadSuccessEvent = new SingleLiveEvent();
    /** 作品列表适配器。 */
    public WorkAdapter workAdapter;

    /** 上拉加载更多命令。 */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // With items loaded, the next-page cursor is the last item's createTime. With none,
            // the layout is finished and no request is sent.
            if (workAdapter.getData().size() > 0) {
                cursor = workAdapter.getData().get(workAdapter.getData().size() - 1).getCreateTime();
                loadVideos();
            } else {
                refreshLayout.a();
            }
        }
    });

    /** 下拉刷新命令。 */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Resetting the cursor makes loadVideos fetch the first page, and the response then
            // clears the old list.
            cursor = "";
            loadVideos();
        }
    });
    // Names the layout binds to: the same fields and commands as above.
    public BindingCommand<RefreshLayout> onLoadMoreCommand = loadMoreCommand, onRefreshCommand = refreshCommand;

    public VideoAuditViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * 打开视频详情页面。
     *
     * @param cursor 分页游标。
     * @param from   来源类型标识。
     * @param uid    视频UID。
     * @param index  当前播放位置索引。
     * @param data   视频列表数据。
     */
    public void openVideoDetail(String cursor, String from, String uid, int index, ArrayList<VideoListBean> data) {
        // Cleared on every call, so a list stored by an earlier open is not left behind for a
        // video with another status.
        RxApplication.getInstance().setPendingAction("");
        // Only status 1 gets the serialized list and position. Other statuses open with from
        // "audit" and no currentPosition, whatever from argument was given.
        if (data.get(index).getVideoStatus() == 1) {
            // The whole list is serialized to JSON with GsonUtil and stored on the application
            // before navigation.
            RxApplication.getInstance().setPendingAction(GsonUtil.toJson(data));
            RouterManager.getInstance().buildRoute("/main/video/detail")
                    .withString("from", from)
                    .withString("startTime", cursor)
                    .withString("videoId", uid)
                    .withInt("currentPosition", index)
                    .navigation(getContext2());
        } else {
            RouterManager.getInstance().buildRoute("/main/video/detail")
                    .withString("from", "audit")
                    .withString("startTime", cursor)
                    .withString("videoId", uid)
                    .navigation(getContext2());
        }
    }

    /**
     * 删除视频。
     *
     * @param index 视频在列表中的位置。
     */
    public void deleteVideo(int index) {
        // uid stays an empty string when index is past the list end or the item is null.
        String uid = "";
        if (workAdapter.getData().size() > index) {
            if (workAdapter.getItem(index) != null) {
                uid = workAdapter.getItem(index).getUid();
            }
        }
        // A loading dialog is shown from onStart and hidden on either completion or error.
        model.deleteVideo(uid).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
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
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 20000) {
                            ToastUtils.showCenterToast("删除成功！");
                            // Only on code 20000 is the row at the same index removed from the
                            // adapter.
                            workAdapter.remove(index);
                        }
                    }
                });
    }

    /**
     * 初始化作品列表适配器，并注册封面点击与删除按钮点击回调。
     */
    public void initAdapter() {
        workAdapter = new WorkAdapter(new WorkAdapter.ItemClickListener() {
            @Override
            public void onCoverClick(int position) {
                // startTime is the last loaded item's createTime, not the tapped item's. The
                // tapped uid and position are passed along with the adapter's full list.
                openVideoDetail(workAdapter.getData().get(workAdapter.getData().size() - 1).getCreateTime(),
                        "work", workAdapter.getItem(position).getUid(), position,
                        (ArrayList<VideoListBean>) workAdapter.getData());
            }

            @Override
            public void onDetailClick(int position) {
                // Deletion needs confirmation. Only the confirm callback calls deleteVideo, and
                // cancel does nothing.
                DialogUtils.showCustomListDialog(getContext2(),
                        "你确定要删除该视频吗？",
                        new String[]{"确认"},
                        new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(View view) {
                                deleteVideo(position);
                            }
                        }, new DialogUtils.OnDialogCancleListener() {
                            @Override
                            public void onCancel(View view) {

                            }
                        });
            }
        });
        // Runs once the adapter exists. With the default empty cursor, this is a first-page load
        // that clears the list.
        loadVideos();
    }

    /**
     * 加载视频列表，根据游标进行分页，追加结果到适配器中。
     */
    public void loadVideos() {
        // loadCompleteEvent is sent on completion and on error. The cursor field is read
        // again when the response arrives.
        model.getVideosInReview(cursor, true).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        loadCompleteEvent.setValue("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        Log.e("LogUtils", "e getMyLikeVideos " + e.getMessage());
                        loadCompleteEvent.setValue("");
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<VideoListBean>> entity) {
                        if (entity.getCode() == 20000) {
                            // An empty cursor clears the adapter before adding, so a refresh
                            // replaces the list instead of appending to it.
                            if (cursor.equals("")) {
                                workAdapter.getData().clear();
                            }
                            workAdapter.addData(entity.getData());
                            // loadSuccessEvent fires only for code 20000, while loadCompleteEvent
                            // fires on both completion and error.
                            loadSuccessEvent.setValue("");
                        }
                    }
                });
    }

}
