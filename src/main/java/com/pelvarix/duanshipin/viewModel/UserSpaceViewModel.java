/*
 * Backs another user's profile page. loadProfile stores the uid, fetches the profile, fills the
 * observable texts and counts, records the follow and block flags, and then calls loadVideos for
 * the current tab. Both tabs page by cursor: an empty cursor requests the first page and clears
 * the list, and any other cursor is the createTime of the last loaded item and appends. The two
 * block flags are shared state that gate the shop, follow, tab and video-loading paths. tabType
 * must be set, normally through switchTab, before loadVideos or the refresh commands run, because
 * they switch on it.
 */
package com.pelvarix.duanshipin.viewModel;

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
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.LikeAdapter;
import com.pelvarix.duanshipin.bean.PerformanceBean;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 用户空间 ViewModel。
 *
 * <p>负责展示用户主页，包括个人信息、关注/粉丝数量、点赞与作品列表，以及关注/拉黑状态的处理。</p>
 *
 * @see UserInfoStatusConfig
 */
public class UserSpaceViewModel extends BaseViewModel<UserInfoModel> {

    /** 是否已关注该用户，默认为 false。 */
    public boolean followed = false;

    /** 头像地址。 */
    public ObservableField<String> avatarUrl = new ObservableField<>();

    /** 昵称。 */
    public ObservableField<String> nickName = new ObservableField<>();

    /** 用户UID文本。 */
    public ObservableField<String> uidText = new ObservableField<>();

    /** 个人简介。 */
    public ObservableField<String> introduction = new ObservableField<>();

    /** 获赞数量文本。 */
    public ObservableField<String> beLikedText = new ObservableField<>();

    /** 关注数量文本。 */
    public ObservableField<String> followText = new ObservableField<>();

    /** 粉丝数量文本。 */
    public ObservableField<String> fansText = new ObservableField<>();

    /** 作品数量文本。 */
    public ObservableField<String> worksText = new ObservableField<>();

    /** 喜欢数量文本。 */
    public ObservableField<String> likesText = new ObservableField<>();

    /** 当前标签页类型。 */
    public String tabType;
    /** 当前关注数量，默认为 0。 */
    public int followCount;
    /** 粉丝数量，默认为 0。 */
    public int fansCount;
    /** 登录用户是否已拉黑对方，默认为 false。 */
    public boolean blockedOther;
    /** 登录用户是否被对方拉黑，默认为 false。 */
    public boolean blockedByOther;

    /** 进入店铺的命令。 */
    public BindingCommand shopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Either block direction stops navigation. blockedOther is tested first, so when both
            // flags are true the "you blocked them" message is shown.
            if (blockedOther || blockedByOther) {
                DialogUtils.showMaterialConfirmDialog(getContext2(), "提示", blockedOther ? "您已将对方拉黑，无法进入店铺.请先解除拉黑" : "您已被对方拉黑，无法进入店铺",
                        "确定", "取消", new DialogUtils.OnDialogConfirmListener() {
                            // Both listeners are empty, so the dialog only informs and either
                            // button just closes it.
                            @Override
                            public void onConfirm(View view) {

                            }
                        }, new DialogUtils.OnDialogCancleListener() {
                            @Override
                            public void onCancel(View view) {

                            }
                        });
                // Returning here keeps a blocked user from reaching the shop route.
                return;
            }
            // The viewed user's uid is appended as the shop id query parameter. userUid is
            // whatever loadProfile last stored.
            RouterManager.getInstance().buildRoute("/main/PagerWeb")
                    .withString("view.Url", "https://mall.example/#/shopGoods?shopid=" + userUid)
                    .navigation(getContext2());
        }
    });

    /** 关注状态变化的通知事件。 */
    public SingleLiveEvent<Boolean> followChangedEvent = new SingleLiveEvent();

    /** 关注/取消关注命令。 */
    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When the stored token is empty, this calls RouterManager.navigate and stops, so no
            // follow request is sent.
            if (UserInfoStatusConfig.getToken().isEmpty()) {
                RouterManager.getInstance().navigate(getContext2());
                return;
            }
            // The same block gate as the shop command: blockedOther takes precedence when choosing
            // the message.
            if (blockedOther || blockedByOther) {
                DialogUtils.showMaterialConfirmDialog(getContext2(), "提示", blockedOther ? "您已将对方拉黑，无法关注.请先解除拉黑" : "您已被对方拉黑，无法关注",
                        "确定", "取消", new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(View view) {

                            }
                        }, new DialogUtils.OnDialogCancleListener() {
                            @Override
                            public void onCancel(View view) {

                            }
                        });
                return;
            }
            // Requests the opposite of the current flag; for example, followed=false sends a
            // follow=true request. The lifecycle binding ties the subscription to the provider's
            // lifecycle.
            model.setFollow(userUid, !followed).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {
                            // Only code 20000 changes local state. Errors and other codes leave
                            // followed unchanged and show nothing.
                            if (baseEntity.getCode() == 20000) {
                                // The toast text is chosen from the value before the flip:
                                // followed=true shows the unfollow message.
                                ToastUtils.showCenterToast(followed ? "取消关注" : "关注成功");
                                // The event carries the new state, computed before followed is
                                // flipped on the next line. Swapping these two lines would publish
                                // the old state.
                                followChangedEvent.setValue(!followed);
                                followed = !followed;
                                // Rebuilds followText from followCount, which is only assigned in
                                // loadProfile, so the number shown matches the last loaded
                                // profile.
                                followText.set(String.format(getContext2().getString(R.string.base_mime_attention), followCount + ""));

                            }
                        }
                    });
        }
    });

    /** 查看关注列表的命令。 */
    public BindingCommand attentionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the nickname as title, both counts, source "other" and the viewed uid.
            // fansCommand uses the same route and extras, and only view.Flag differs.
            RouterManager.getInstance().buildRoute("/main/PagerAttentionFans")
                    .withString("view.Title", nickName.get())
                    .withInt("atten", followCount)
                    .withInt("fans", fansCount)
                    .withString("view.Flag", "attention")
                    .withString("source", "other")
                    .withString("userUid", userUid)
                    .navigation(getContext2());
        }
    });

    /** 查看粉丝列表的命令。 */
    public BindingCommand fansCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Identical to attentionCommand except that view.Flag is "fans".
            RouterManager.getInstance().buildRoute("/main/PagerAttentionFans")
                    .withString("view.Title", nickName.get())
                    .withString("view.Flag", "fans")
                    .withInt("atten", followCount)
                    .withInt("fans", fansCount)
                    .withString("source", "other")
                    .withString("userUid", userUid)
                    .navigation(getContext2());
        }
    });

    /**
     * Holds the layout last passed to refreshCommand or loadMoreCommand. It is null until one of
     * them runs, which is why the load callbacks null-check it.
     */
    private RefreshLayout refreshLayout;
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    /** 所查看用户的UID。 */
    public String userUid;
    /** 下拉刷新命令。 */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Stored before the load so the response callbacks act on this same layout.
            UserSpaceViewModel.this.refreshLayout = refreshLayout;
            // An empty cursor fetches the first page, and the success callback clears the list
            // before adding.
            loadVideos("");
        }
    });
    /** 上拉加载更多命令。 */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            UserSpaceViewModel.this.refreshLayout = refreshLayout;
            String cursor;
            // The cursor is the createTime of the last item in the active tab's adapter; for
            // example, with 20 works loaded, item 19's createTime requests the next page. Any
            // tabType other than "work" reads the like adapter.
            if (tabType.equals("work")) {
                int size = workAdapter.getData().size();
                // With an empty list there is nothing to page from, so the layout is finished at
                // once and no request is made.
                if (size <= 0) {
                    refreshLayout.a();
                    return;
                }
                cursor = workAdapter.getData().get(size - 1).getCreateTime();
            } else {
                int size = likeAdapter.getData().size();
                if (size <= 0) {
                    refreshLayout.a();
                    return;
                }
                cursor = likeAdapter.getData().get(size - 1).getCreateTime();
            }
            // The same path as refresh, but a non-empty cursor makes the callback append instead
            // of clear.
            loadVideos(cursor);
        }
    });
    /** 喜欢列表适配器。 */
    public LikeAdapter likeAdapter = new LikeAdapter("Otherlike");
    /** 作品列表适配器。 */
    public LikeAdapter workAdapter = new LikeAdapter("Otherwork");
    /** 作品列表可见性。 */
    public ObservableInt workListVisibility = new ObservableInt();
    /** 喜欢列表可见性。 */
    public ObservableInt likeListVisibility = new ObservableInt();
    /** 空内容页面可见性。 */
    public ObservableInt emptyVisibility = new ObservableInt();
    /** 空内容页面的文案。 */
    public ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    // Names the layout binds to: the same fields and commands as above.
    public ObservableField<String> fourthText = nickName, textFourthValue = uidText, fifthText = introduction, sixthText = beLikedText,
            eighthText = followText, firstText = fansText, thirdText = emptyText, textSecondValue = likesText, textThirdValue = worksText;
    public ObservableInt containerVisibility = emptyVisibility;
    public BindingCommand textFirstClick = followCommand, seventhLayoutClick = attentionCommand, ninthLayoutClick = fansCommand, secondTextViewClick = shopCommand;
    public BindingCommand<RefreshLayout> onRefreshCommand = refreshCommand, onLoadMoreCommand = loadMoreCommand;

    public UserSpaceViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * 加载用户主页的基本信息，并初始化关注/粉丝/作品等统计数据。
     *
     * @param uid 用户UID。
     */
    public void loadProfile(String uid) {
        // Stored before the request, so the shop, follow and list commands already use this uid
        // while the profile is loading.
        this.userUid = uid;
        model.getPerformanceOf(uid).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<PerformanceBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<PerformanceBean> entity) {
                        // Only code 20000 fills the page. On other codes or errors nothing is set,
                        // and loadVideos is not called from here.
                        if (entity.getCode() == 20000) {
                            avatarUrl.set(entity.getData().getAvatarUrl());
                            nickName.set(entity.getData().getNickName());

                            // The UID label shows getXldCode, not the uid argument.
                            uidText.set("UID:" + entity.getData().getXldCode());
                            introduction.set(entity.getData().getIntroduction());

                            // Each count is turned into a string and passed as the single argument
                            // of its format resource; for example, 12 likes becomes "12".
                            beLikedText.set(String.format(getContext2().getString(R.string.base_mime_thumb), entity.getData().getTotalBeLikedNum() + ""));
                            followText.set(String.format(getContext2().getString(R.string.base_mime_attention), entity.getData().getTotalFollowNum() + ""));
                            fansText.set(String.format(getContext2().getString(R.string.base_mime_fresh), entity.getData().getTotalFansNum() + ""));
                            worksText.set(String.format(getContext2().getString(R.string.base_mime_works), entity.getData().getVideoNum() + ""));
                            likesText.set(String.format(getContext2().getString(R.string.base_mime_likes), entity.getData().getLikeNum() + ""));
                            // Kept as ints for the attention and fans route extras.
                            fansCount = entity.getData().getTotalFansNum();
                            followCount = entity.getData().getTotalFollowNum();
                            followed = entity.getData().isFollow();
                            // Publishes the loaded follow state so observers match the server
                            // value.
                            UserSpaceViewModel.this.followChangedEvent.setValue(followed);

                            // The block flags must be set before the loadVideos call below,
                            // because it checks them first.
                            blockedOther = entity.getData().isBlockedOther();
                            blockedByOther = entity.getData().isBlockedByOther();

                            // Loads the first page for whatever tabType is current when the
                            // response arrives.
                            loadVideos("");
                        }
                    }
                });
    }

    /**
     * 根据游标加载用户作品或喜欢列表，并更新空态提示。
     *
     * @param cursor 分页游标，首次加载传空字符串。
     */
    public void loadVideos(String cursor) {
        // When either side has blocked, no request is sent and the empty view shows the reason,
        // with blockedOther winning when both are true. Only workListVisibility is hidden here.
        if (blockedOther || blockedByOther) {
            emptyVisibility.set(View.VISIBLE);
            workListVisibility.set(View.GONE);
            emptyText.set("暂无内容\n" + (blockedOther ? "您已拉黑对方，无法查看TA的作品" : "您已被对方拉黑，无法查看TA的作品"));
            return;
        }
        // Only "work" and "like" send a request, and any other value does nothing. A null tabType
        // throws NullPointerException from the string switch.
        switch (tabType) {
            case "work":
                // The work tab uses getUserVideoFeed; the like tab below uses getUserVideoPage
                // with the same handling on likeAdapter.
                model.getUserVideoFeed(cursor, userUid).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                            @Override
                            public void onCompleted() {
                                // Completion and error run the same two calls on the stored
                                // layout, so it is handled the same whichever way the request
                                // ends.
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
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> entity) {
                                if (entity.getCode() == 20000) {
                                    // The callback captures the cursor argument: empty means a
                                    // refresh, so old items are cleared first; any other cursor
                                    // appends.
                                    if (cursor.equals("")) {
                                        workAdapter.getData().clear();
                                    }
                                    workAdapter.getData().addAll(entity.getData());
                                    workAdapter.notifyDataSetChanged();

                                    // The empty state depends on the whole list, not this page. A
                                    // later empty page leaves the loaded items visible.
                                    if (workAdapter.getData().size() <= 0) {
                                        emptyVisibility.set(View.VISIBLE);
                                        workListVisibility.set(View.GONE);
                                        emptyText.set("暂无数据");
                                    } else {
                                        emptyVisibility.set(View.GONE);
                                        workListVisibility.set(View.VISIBLE);
                                    }
                                }
                            }
                        });
                break;
            case "like":
                // Mirrors the work branch, but against likeAdapter and likeListVisibility.
                model.getUserVideoPage(cursor, userUid).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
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
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<VideoListBean>> entity) {
                                if (entity.getCode() == 20000) {
                                    // As in the work tab, an empty cursor replaces the list and a
                                    // non-empty one appends.
                                    if (cursor.equals("")) {
                                        likeAdapter.getData().clear();
                                    }
                                    likeAdapter.getData().addAll(entity.getData());
                                    likeAdapter.notifyDataSetChanged();

                                    // The empty state is judged on the total like list after
                                    // appending.
                                    if (likeAdapter.getData().size() <= 0) {
                                        emptyVisibility.set(View.VISIBLE);
                                        likeListVisibility.set(View.GONE);
                                        emptyText.set("暂无数据");
                                    } else {
                                        emptyVisibility.set(View.GONE);
                                        likeListVisibility.set(View.VISIBLE);
                                    }
                                }
                            }
                        });
                break;
        }

    }

    /**
     * 切换标签页类型，并在必要时触发加载。
     *
     * @param type "work"表示作品，其他表示喜欢。
     */
    public void switchTab(String type) {
        // tabType is stored first, even when blocked, so later refresh and load-more calls target
        // the new tab.
        this.tabType = type;
        // The same blocked message as loadVideos; switching tabs never loads while either flag is
        // set.
        if (blockedOther || blockedByOther) {
            emptyVisibility.set(View.VISIBLE);
            workListVisibility.set(View.GONE);
            emptyText.set("暂无内容\n" + (blockedOther ? "您已拉黑对方，无法查看TA的作品" : "您已被对方拉黑，无法查看TA的作品"));
            return;
        }
        // A tab that already holds items only has its visibility toggled from the cached data;
        // only an empty tab triggers a first-page load. For example, returning to "work" with 10
        // items sends no request.
        if (type.equals("work")) {
            likeListVisibility.set(View.GONE);
            if (workAdapter.getData().size() > 0) {
                workListVisibility.set(View.VISIBLE);
                emptyVisibility.set(View.GONE);
            } else {
                loadVideos("");
            }
        } else {
            // Any type other than "work" takes this branch, but loadVideos only requests data when
            // tabType is exactly "like".
            workListVisibility.set(View.GONE);

            if (likeAdapter.getData().size() > 0) {
                likeListVisibility.set(View.VISIBLE);
                emptyVisibility.set(View.GONE);
            } else {
                loadVideos("");
            }
        }
    }

    /**
     * 更新适配器中的用户UID信息。
     */
    public void updateAdapterUids() {
        // Pushes the current userUid into both adapters. Before loadProfile runs, userUid is still
        // null.
        likeAdapter.setUid(userUid);
        workAdapter.setUid(userUid);
    }
}
