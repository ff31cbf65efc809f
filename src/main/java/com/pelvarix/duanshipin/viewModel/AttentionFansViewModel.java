/*
 * Drives a searchable attention or fans list for one user, chosen by the type passed to init. init
 * stores the type and user id, sets up the adapter, loads the first page and installs the follow
 * toggle on item children. It must run before any command, because loadList reads listType.
 * Search, refresh and load-more all go through loadList: an empty cursor replaces the adapter
 * data, while a non-empty cursor, taken from the last row's create time, appends the next page.
 * Several public fields are second names for the same observables and commands, so a change made
 * through either name reaches both.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.AttentionFansAdapter;
import com.pelvarix.duanshipin.bean.AttentionFansBean;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

public class AttentionFansViewModel extends BaseViewModel<UserInfoModel> {
    public ObservableField<String> attentionCountText = new ObservableField<>();
    public ObservableField<String> fansCountText = new ObservableField<>();
    public AttentionFansAdapter listAdapter = new AttentionFansAdapter();
    public ObservableInt loadingState = new ObservableInt();

    public ObservableInt clearVisibility = new ObservableInt(View.GONE);

    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Set only when the loaded list is empty, to the message for the current list type.
     */
    public ObservableField<String> emptyText = new ObservableField<>();


    /**
     * Each search text shows the clear control only when it is non-empty, goes to the adapter, is
     * kept as keyword so refresh and load-more reuse it, and is reloaded from the first page with
     * an empty cursor.
     */
    public BindingCommand<String> searchCommand = new BindingCommand<>(
            new BindingConsumer<String>() {
                @Override
                public void call(String item) {
                    if (item.isEmpty()) {
                        clearVisibility.set(View.GONE);
                    } else {
                        clearVisibility.set(View.VISIBLE);
                    }
                    listAdapter.setKeyword(item);
                    keyword = item;
                    loadList(item, "");
                }
            }
    );

    private RefreshLayout refreshLayout;

    private String listType;

    private String userId;
    private int pageSize = 10;
    private int page = 1;
    /**
     * Null until the first search, so refresh or load-more before any search passes null, while
     * init passes "".
     */
    private String keyword;

    public AttentionFansViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Counts are inserted into the format strings as text arguments. The layout shows
     * fansCountText on the tab that opens the attention list (tv_guanzhu) and attentionCountText
     * on the fans tab, so each text is set to the count of the list its tab opens.
     */
    public void updateCounts(int fansCount, int attentionCount) {
        // Example: updateCounts(5, 3) puts "3" into base_attention for fansCountText and "5" into
        // base_fans for attentionCountText.
        fansCountText.set(String.format(getContext2()
                .getString(R.string.base_attention), String.valueOf(attentionCount)));
        attentionCountText.set(String.format(getContext2()
                .getString(R.string.base_fans), String.valueOf(fansCount)));
    }

    /**
     * Calls t(true) on the layout before reloading the first page with the current keyword;
     * loadList calls t(false) when a page comes back short.
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(
            new BindingConsumer<RefreshLayout>() {
                @Override
                public void call(RefreshLayout listener) {
                    refreshLayout = listener;
                    listener.t(true);
                    loadList(keyword, "");
                }
            }
    );


    /**
     * 上拉加载
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(
            new BindingConsumer<RefreshLayout>() {
                @Override
                public void call(RefreshLayout listener) {
                    refreshLayout = listener;
                    // The cursor is the create time of the last loaded row; for example, with 10
                    // rows loaded the 10th row's createTime is sent. With no rows no request is
                    // made, and only a() is called on the layout.
                    if (listAdapter.getData().size() > 0) {
                        String cursor = listAdapter.getData().get(listAdapter.getData().size() - 1)
                                .getCreateTime();
                        loadList(keyword, cursor);
                    } else {
                        listener.a();
                    }
                }
            }
    );
    // Names the layout binds to: the same fields and commands as above.
    public BindingCommand<RefreshLayout> mRefreshCommand = refreshCommand, mLoadMoreCommand = loadMoreCommand;
    /**
     * The same object as searchCommand, so a binding to either name runs the search.
     */
    public BindingCommand<String> scrollChangeCommand = searchCommand;
    // emptyVisibility is VISIBLE while the list has rows and listVisibility while it is empty.
    public ObservableInt likeNum = loadingState, fansNum = clearVisibility, status = emptyVisibility, followNum = listVisibility;
    /**
     * The same field as emptyText, so the empty message reaches views bound to either name.
     */
    public ObservableField<String> name = emptyText;



    /**
     * listType must be set by init first, or equals throws NullPointerException. "attention"
     * selects searchAttentionFansByKeyword, and any other value uses searchAttentionFans; the two
     * subscribers differ only in the empty message.
     */
    private void loadList(String keyword, String cursor) {
        if (listType.equals("attention")) {
            model.searchAttentionFansByKeyword(keyword, cursor, userId, pageSize)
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
                            ToastUtils.showCenterToast("网络未连接,请检查网络!");
                            if (refreshLayout != null) {
                                refreshLayout.a();
                                refreshLayout.l();
                            }
                        }

                        @Override
                        public void onNext(BaseEntity<ArrayList<AttentionFansBean>> o) {
                            if (o.getCode() == 20000) {
                                // An empty cursor marks a first-page load, so existing rows are
                                // dropped; a non-empty cursor appends.
                                if (cursor.isEmpty()) {
                                    listAdapter.getData().clear();
                                }
                                listAdapter.addData(o.getData());
                                listAdapter.notifyDataSetChanged();
                                if (listAdapter.getData().size() <= 0) {
                                    emptyVisibility.set(View.GONE);
                                    listVisibility.set(View.VISIBLE);
                                    emptyText.set("暂无关注");
                                } else {
                                    emptyVisibility.set(View.VISIBLE);
                                    listVisibility.set(View.GONE);
                                }
                                // A page with fewer rows than pageSize, say 7 of 10, calls
                                // t(false) on the layout; only refreshCommand calls t(true) again.
                                if (o.getData().size() < pageSize && refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }
                    });
        } else {
            // Fans branch: it works the same way as the attention branch above, with its own model
            // call and empty message.
            model.searchAttentionFans(keyword, cursor, userId, pageSize)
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
                            ToastUtils.showCenterToast("网络未连接,请检查网络!");
                            if (refreshLayout != null) {
                                refreshLayout.a();
                                refreshLayout.l();
                            }
                        }

                        @Override
                        public void onNext(BaseEntity<ArrayList<AttentionFansBean>> o) {
                            if (o.getCode() == 20000) {
                                // Same rule as the attention branch: an empty cursor replaces the
                                // rows, and any other cursor appends.
                                if (cursor.isEmpty()) {
                                    listAdapter.getData().clear();
                                }
                                listAdapter.addData(o.getData());
                                listAdapter.notifyDataSetChanged();
                                if (listAdapter.getData().size() <= 0) {
                                    emptyVisibility.set(View.GONE);
                                    listVisibility.set(View.VISIBLE);
                                    emptyText.set("暂无粉丝");
                                } else {
                                    emptyVisibility.set(View.VISIBLE);
                                    listVisibility.set(View.GONE);
                                }
                                // Same short-page rule as above, so a fans page under pageSize
                                // also calls t(false).
                                if (o.getData().size() < pageSize && refreshLayout != null) {
                                    refreshLayout.t(false);
                                }
                            }
                        }
                    });
        }
    }

    public void init(String ttype, String userid) {
        listType = ttype;
        userId = userid;
        listAdapter.setType("AttentionFans");
        // The first load uses an empty keyword and cursor before any command has stored
        // refreshLayout, so its layout calls are skipped.
        loadList("", "");
        listAdapter.setOnItemChildClickListener(
                new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        //关注或取消关注
                        if (UserInfoStatusConfig.getToken().isEmpty()) {
                            RouterManager.getInstance().navigate(getContext2());
                            return;
                        }
                        // The bean is captured before the request, and the request sends the
                        // negation of its current follow flag, so onNext flips that same object.
                        final AttentionFansBean fansItem = listAdapter.getItem(position);
                        model.setFollow(listAdapter.getItem(position).getUserUid(), !listAdapter.getItem(position).isFollow()).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseEntity>() {

                            @Override
                            public void onStart() {
                                super.onStart();
                                // A loading dialog is shown from onStart until onCompleted or
                                // onError hides it.
                                showLoadingDialog();
                            }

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
                            public void onNext(BaseEntity o) {
                                // The local flag flips only on code 20000; any other code leaves
                                // the row as it was and shows no message.
                                if (o.getCode() == 20000) {
                                    fansItem.setFollow(!fansItem.isFollow());
                                    listAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
    }
}
