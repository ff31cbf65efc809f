/*
 * Feeds one of six message categories into a MessageListAdapter that must be assigned from outside
 * before any load, because nothing here creates it. loadMessages records the category and
 * dispatches to its loader; five loaders page by pageCursor (the last item's createTime), and
 * system messages page by pageNumber. Each cursor loader collects unread ids into readIds,
 * showMessages appends the page and toggles the list and empty views, and markMessagesRead reports
 * those ids. refreshCommand and loadMoreCommand store the RefreshLayout, which every loader
 * finishes when its request ends. The remaining commands open store pages in the /main/PagerWeb
 * route.
 */
package cn.pelvarix.lib_customer_service.viewModel;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.lib_customer_service.adapter.MessageListAdapter;
import cn.pelvarix.lib_customer_service.model.MessageModel;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

public class MessageListViewModel extends BaseViewModel<MessageModel> {

    /**
     * The list and empty view start in the empty state; showMessages and loadSysMessages always
     * set the pair to opposite values.
     */
    public ObservableInt listVisibility = new ObservableInt(View.GONE);                      //列表
    public ObservableInt emptyViewVisibility = new ObservableInt(View.VISIBLE);                   //空板块视图
    public ObservableInt bottomTipVisibility = new ObservableInt(View.GONE);                      //底部提示
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);                        //加载进度条视图
    public ObservableField<Boolean> isRefreshing = new ObservableField<>(false);                    //是否正在刷新

    public MessageListBean messageListBean = new MessageListBean();

    /**
     * Must be set before any load; the loaders call clearData, appendData and getCount on it
     * without a null check.
     */
    public MessageListAdapter adapter;

    /**
     * Unread ids, each prefixed with a comma, e.g. ",3,7"; markMessagesRead drops the leading
     * comma before sending.
     */
    public String readIds = "";
    /**
     * An empty cursor means the first page: showMessages clears the adapter, and after a non-empty
     * page it becomes the adapter's last createTime.
     */
    public String pageCursor = "";
    /**
     * Used only by system messages; starts at 1, where the adapter is cleared, and grows by one
     * after each load that leaves the adapter non-empty.
     */
    public int pageNumber = 1;
    /**
     * The layout from the last refresh or load-more command; it stays null until one of them runs,
     * and loaders check for that before finishing it.
     */
    private RefreshLayout refreshLayout;
    /**
     * Remembered by loadMessages so refresh and load-more reload the same category; NULL reaches
     * the default branch and loads system messages.
     */
    private MessageListAdapter.MessageType messageType = MessageListAdapter.MessageType.NULL;

    /**
     * Bound as a command but performs no action.
     */
    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand openShopCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The shop page's URL ends with the current user's id; the cart and order commands
            // below use fixed URLs.
            RouterManager.getInstance().buildRoute("/main/PagerWeb")
                    .withString("view.Url","https://store.example/#/shopGoods?shopid=" + UserInfoStatusConfig.getUserId())
                    .navigation(getContext2());
        }
    });

    public BindingCommand openCartCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerWeb")
                    .withString("view.Url","https://store.example/#/cart")
                    .navigation(getContext2());
        }
    });

    public BindingCommand openOrdersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerWeb")
                    .withString("view.Url","https://store.example/#/orderlist?type=0")
                    .navigation(getContext2());
        }
    });

    /**
     * Keeps pageCursor and pageNumber as they are, so the same category loads its next page.
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            MessageListViewModel.this.refreshLayout = refreshLayout;
            loadMessages(messageType);
        }
    });

    /**
     * Resets paging through reloadFirstPage, so the adapter is cleared on the next result.
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            MessageListViewModel.this.refreshLayout = refreshLayout;
            // A pull down allows loading more again, as the app's other lists do.
            refreshLayout.t(true);
            reloadFirstPage();
        }
    });


    public MessageListViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Loads one page of Fanse messages after pageCursor; on completion or on error it calls l()
     * and a() on the stored layout. Only a code 20000 reply adds data, and the other cursor
     * loaders below follow the same shape.
     */
    public void loadFanseMessages() {
        model.fetchFanse(pageCursor)
                .subscribe(new Subscriber<BaseEntity<ArrayList<MessageListBean.Fanse>>>() {
                    @Override
                    public void onCompleted() {
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<MessageListBean.Fanse>> entity) {
                        if (entity.getCode() == 20000) {

                            MessageListBean bean = new MessageListBean();
                            bean.setFanse(entity.getData());

                            // Example: with readIds "" and items 3 unread, 4 read and 7 unread,
                            // readIds becomes ",3,7".
                            for (int i = 0; i < entity.getData().size(); i++) {
                                if (!entity.getData().get(i).isIsRead()) {
                                    readIds = readIds + "," + entity.getData().get(i).getId();
                                }
                            }
                            // The page size is passed so showMessages can tell an empty page from
                            // the end of a non-empty adapter.
                            showMessages(bean, entity.getData().size());
                        }
                    }
                });
    }

    /**
     * Same cursor-paged flow as loadFanseMessages, for MaketHand items, and it also logs errors.
     */
    public void loadMaketHandMessages() {
        model.fetchMarketHand(pageCursor)
                .subscribe(new Subscriber<BaseEntity<ArrayList<MessageListBean.MaketHand>>>() {
                    @Override
                    public void onCompleted() {
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LogUtils", "getVideoTalkData  " + e.getMessage());
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<MessageListBean.MaketHand>> entity) {
                        if (entity.getCode() == 20000) {

                            MessageListBean bean = new MessageListBean();
                            bean.setMaketHand(entity.getData());

                            for (int i = 0; i < entity.getData().size(); i++) {
                                if (!entity.getData().get(i).isIsRead()) {
                                    readIds = readIds + "," + entity.getData().get(i).getId();
                                }
                            }
                            showMessages(bean, entity.getData().size());
                        }
                    }
                });
    }

    /**
     * Same cursor-paged flow, for ShopHand items.
     */
    public void loadShopHandMessages() {
        model.fetchShopHand(pageCursor)
                .subscribe(new Subscriber<BaseEntity<ArrayList<MessageListBean.ShopHand>>>() {
                    @Override
                    public void onCompleted() {
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LogUtils", "getVideoTalkData  " + e.getMessage());
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<MessageListBean.ShopHand>> entity) {
                        if (entity.getCode() == 20000) {

                            MessageListBean bean = new MessageListBean();
                            bean.setShopHand(entity.getData());

                            for (int i = 0; i < entity.getData().size(); i++) {
                                if (!entity.getData().get(i).isIsRead()) {
                                    readIds = readIds + "," + entity.getData().get(i).getId();
                                }
                            }
                            showMessages(bean, entity.getData().size());
                        }
                    }
                });
    }

    /**
     * Pages by pageNumber instead of the cursor, takes the rows of the returned SysMes, and
     * neither collects unread ids nor calls showMessages.
     */
    public void loadSysMessages() {
        model.fetchSysMessages(pageNumber)
                .subscribe(new Subscriber<BaseBean<MessageListBean.SysMes>>() {
                    @Override
                    public void onCompleted() {
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LogUtils", "getVideoTalkData  " + e.getMessage());
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<MessageListBean.SysMes> result) {
                        if (result.getCode() == 20000) {
                            MessageListBean bean = new MessageListBean();
                            bean.setSysMes(result.getData().getRows());

                            // The first page replaces the adapter content; later pages append to
                            // it.
                            if (pageNumber == 1) {
                                adapter.clearData();
                            }

                            adapter.appendData(bean);
                            if (adapter.getCount() <= 0) {
                                listVisibility.set(View.GONE);
                                emptyViewVisibility.set(View.VISIBLE);
                            } else {
                                listVisibility.set(View.VISIBLE);
                                emptyViewVisibility.set(View.GONE);
                                adapter.notifyDataSetChanged();
                                // The page number advances whenever the adapter holds any item
                                // after appending, so an empty later page still moves it forward.
                                pageNumber ++;
                            }
                        }
                    }
                });
    }

    /**
     * Same cursor-paged flow, for VideoTalk items.
     */
    public void loadVideoTalkMessages() {
        model.fetchVideoTalk(pageCursor)
                .subscribe(new Subscriber<BaseEntity<ArrayList<MessageListBean.VideoTalk>>>() {
                    @Override
                    public void onCompleted() {
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LogUtils", "getVideoTalkData  " + e.getMessage());
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<MessageListBean.VideoTalk>> entity) {
                        if (entity.getCode() == 20000) {

                            MessageListBean bean = new MessageListBean();
                            bean.setVideoTalk(entity.getData());

                            for (int i = 0; i < entity.getData().size(); i++) {
                                if (!entity.getData().get(i).isIsRead()) {
                                    readIds = readIds + "," + entity.getData().get(i).getId();
                                }
                            }
                            showMessages(bean, entity.getData().size());
                        }
                    }
                });
    }

    /**
     * Same cursor-paged flow, for ZanMe items.
     */
    public void loadZanMeMessages() {
        model.fetchZanMe(pageCursor)
                .subscribe(new Subscriber<BaseEntity<ArrayList<MessageListBean.ZanMe>>>() {
                    @Override
                    public void onCompleted() {
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LogUtils", "getZanMeData  " + e.getMessage());
                        if (MessageListViewModel.this.refreshLayout != null) {
                            MessageListViewModel.this.refreshLayout.l();
                            MessageListViewModel.this.refreshLayout.a();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<MessageListBean.ZanMe>> entity) {
                        if (entity.getCode() == 20000) {

                            MessageListBean bean = new MessageListBean();
                            bean.setZanMe(entity.getData());

                            for (int i = 0; i < entity.getData().size(); i++) {
                                if (!entity.getData().get(i).isIsRead()) {
                                    readIds = readIds + "," + entity.getData().get(i).getId();
                                }
                            }
                            showMessages(bean, entity.getData().size());
                        }
                    }
                });
    }


    /**
     * Resets both paging keys, so whichever loader runs clears the adapter before appending.
     */
    public void reloadFirstPage() {
        pageCursor = "";
        pageNumber = 1;
        loadMessages(messageType);
    }

    //标记消息已读
    public void markMessagesRead() {
        // An empty string means there is nothing to report, so no request is sent.
        if (readIds.equals("")) {
            return;
        }

        // Drops the leading comma: ",3,7" becomes "3,7".
        final String ids = readIds.substring(1);

        model.markRead(ids)
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // The sent ids are removed only after the server replies. On error the ids
                        // stay as they are.
                        if (readIds.startsWith("," + ids)) {
                            // Example: ids were "3,7" and ",9" arrived during the request, so
                            // readIds ",3,7,9" becomes ",9" because substring(4) skips ",3,7".
                            readIds = readIds.substring(ids.length() + 1);
                        }
                    }
                });
    }

    /**
     * Stores the category before dispatching so that later commands reuse it; any type without its
     * own case loads system messages.
     */
    public void loadMessages(MessageListAdapter.MessageType messageType) {
        this.messageType = messageType;
        switch (messageType) {
            case SysMes:
                loadSysMessages();
                break;
            case ShopHand:
                loadShopHandMessages();
                break;
            case Fanse:
                loadFanseMessages();
                break;
            case MaketHand:
                loadMaketHandMessages();
                break;
            case VideoTalk:
                loadVideoTalkMessages();
                break;
            case ZanMe:
                loadZanMeMessages();
                break;
            default:
                loadSysMessages();
                break;
        }
    }

    private void showMessages(MessageListBean bean, int resultCount) {
        // The cursor is still empty only for the first page, so stale items from a previous load
        // or another category are removed here.
        if (pageCursor.equals("")) {
            adapter.clearData();
        }
        adapter.appendData(bean);
        // An empty adapter shows the empty view and leaves the cursor and readIds untouched.
        if (adapter.getCount() <= 0) {
            listVisibility.set(View.GONE);
            emptyViewVisibility.set(View.VISIBLE);
        } else {
            listVisibility.set(View.VISIBLE);
            emptyViewVisibility.set(View.GONE);
            adapter.notifyDataSetChanged();

            // An empty page on a non-empty list calls t(false) on the layout; a non-empty page
            // moves the cursor to the last createTime and reports unread ids.
            if (resultCount <= 0) {
                refreshLayout.t(false);
            } else {
                pageCursor = adapter.getLastCreateTime();
                markMessagesRead();
            }
        }
    }

    /**
     * Toggles following the user with userCode; the list changes only after the server replies.
     */
    public void toggleFollow(int position, String userCode, boolean isFollow) {
        model.setFollow(userCode,isFollow).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity entity) {
                // Runs for any reply, without a code check, and stores the opposite of isFollow;
                // position indexes both the adapter item and that item's Fanse list. On error
                // nothing changes.
                adapter.getItem(position).getFanse().get(position).getData().setBeFollowed(!isFollow);
                adapter.notifyDataSetChanged();
             }
        });
    }

}
