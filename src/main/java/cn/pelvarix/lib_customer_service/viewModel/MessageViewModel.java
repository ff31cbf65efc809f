/*
 * Builds the list of message categories for the customer service screen. loadMessages fetches
 * categories through the model and turns each network entry into a MessageBean, using the three
 * type-keyed lookup methods for its title, icon and MessageType. It then refills the shared
 * messageAdapter. The constructor creates that adapter once, with a click listener that routes to
 * either the chat page or a per-category list, based on the clicked bean's fields. Title lookups
 * read string resources, so loadMessages needs getContext2() to return a context while the
 * response is handled.
 */
package cn.pelvarix.lib_customer_service.viewModel;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.adapter.MessageListAdapter;
import cn.pelvarix.lib_customer_service.adapter.MessageRvAdapter;
import cn.pelvarix.lib_customer_service.model.MessageModel;
import cn.pelvarix.lib_customer_service.poje.MessageBean;
import cn.pelvarix.lib_customer_service.poje.MessageNetBean;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import rx.Subscriber;

public class MessageViewModel extends BaseViewModel<MessageModel> {

    /**
     * loadMessages edits this adapter's data list in place rather than swapping the adapter, so a
     * view bound to this instance sees every refresh.
     */
    public MessageRvAdapter messageAdapter;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        initModel();

        messageAdapter = new MessageRvAdapter();
        // The listener reads the bean at position i from the adapter's current data, so it always
        // acts on the list from the last successful load.
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // id 8 is the customer service chat, every other type opens its message list
                if (((MessageBean)baseQuickAdapter.getData().get(i)).getId() == 8) {
                    // The chat page receives the flag as the string "8", not as the int id.
                    RouterManager.getInstance().buildRoute("/customerService/PagerChat")
                            .withString("view.Flag","8")
                            .navigation(getContext2());
                }else {
                    // The list page gets the bean's display title and its getType() value, which
                    // is put under the key "index" as a Serializable, so the receiving page must
                    // read it back with the serializable getter.
                    RouterManager.getInstance().buildRoute("/customerService/message/list")
                            .withString("view.Title",((MessageBean)baseQuickAdapter.getData().get(i)).getRvTitle())
                            .withSerializable("index", ((MessageBean)baseQuickAdapter.getData().get(i)).getType())
                            .navigation(getContext2());
                }
            }
        });
    }

    /**
     * Maps a message type to its title string. Types 1 to 6 and 8 have their own strings; 7 and
     * any other value fall back to the same title as type 1. It needs a context, so it is only
     * usable while getContext2() returns one.
     */
    public String getMessageTitle(int messageType) {
        switch (messageType) {
            case 1:
                return getContext2().getString(R.string.sysmsg);
            case 2:
                return getContext2().getString(R.string.videotalk);
            case 3:
                return getContext2().getString(R.string.zanme);
            case 4:
                return getContext2().getString(R.string.fanse);
            case 5:
                return getContext2().getString(R.string.shophand);
            case 6:
                return getContext2().getString(R.string.markethand);
            case 8 :
                return getContext2().getString(R.string.xld_service);
            default:
                return getContext2().getString(R.string.sysmsg);

        }
    }

    /**
     * Uses the same keys as getMessageTitle: types 1 to 6 and 8 get their own drawables, and
     * anything else, including 7, gets the type-1 icon. Unlike the title lookup, it needs no
     * context.
     */
    public int getIconResId(int messageType) {
        switch (messageType) {
            case 1:
                return R.drawable.sysmes;
            case 2:
                return R.drawable.videotalk;
            case 3:
                return R.drawable.zanme;
            case 4:
                return R.drawable.fanse;
            case 5:
                return R.drawable.shophand;
            case 6:
                return R.drawable.markethand;
            case 8:
                return R.drawable.xld_service43x;
            default:
                return R.drawable.sysmes;


        }
    }

    /**
     * Type 8 maps to MessageType.NULL rather than to a category of its own. Unknown types, 7
     * included, fall back to SysMes, like the other two lookups.
     */
    public MessageListAdapter.MessageType getMessageType(int messageType) {
        switch (messageType) {
            case 1:
                return MessageListAdapter.MessageType.SysMes;
            case 2:
                return MessageListAdapter.MessageType.VideoTalk;
            case 3:
                return MessageListAdapter.MessageType.ZanMe;
            case 4:
                return MessageListAdapter.MessageType.Fanse;
            case 5:
                return MessageListAdapter.MessageType.ShopHand;
            case 6:
                return MessageListAdapter.MessageType.MaketHand;
            case 8:
                return MessageListAdapter.MessageType.NULL;
            default:
                return MessageListAdapter.MessageType.SysMes;
        }
    }

    public void loadMessages() {
        // The request is composed with the lifecycle binding from getLifecycleProvider(), which
        // ties the subscription to the page's lifecycle.
        model.fetchMessages()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<MessageNetBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: the adapter keeps whatever data it had, and no
                        // unread event is posted.
                        Log.e("LogUtils","e  "+e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<MessageNetBean>> dataBeanBaseEntity) {
                        // Only code 20000 counts as success. Any other code leaves the list and
                        // the unread state untouched.
                        if (dataBeanBaseEntity.getCode() == 20000) {
                            // Clearing first makes each successful response replace the whole
                            // list, so entries from earlier calls never pile up.
                            messageAdapter.getData().clear();
                            boolean hasUnread = false;
                            // Each entry's type drives all three lookups. For example, type 8
                            // yields the service title, the xld_service43x icon and
                            // MessageType.NULL.
                            for (int i = 0; i < dataBeanBaseEntity.getData().size(); i++) {
                                MessageNetBean messageNetBean = dataBeanBaseEntity.getData().get(i);

                                messageAdapter.getData()
                                        .add(
                                                new MessageBean(
                                                        messageNetBean.getType()
                                                        ,messageNetBean.isHasUnread()
                                                        ,getMessageTitle(messageNetBean.getType())
                                                        ,messageNetBean.getSummary()
                                                        ,getIconResId(messageNetBean.getType())
                                                        ,getMessageType(messageNetBean.getType())
                                                )
                                        );
                                // Once any entry is unread, hasUnread stays true for the rest of
                                // the loop.
                                if (messageNetBean.isHasUnread()) {
                                    hasUnread = true;
                                }
                            }
                            // nothing unread: tell listeners to clear the unread dot
                            if (!hasUnread) {
                                // Event 8000 with false is posted whenever no entry is unread,
                                // including when the server returns an empty list.
                                RxBus.getDefault().post(8000,false);
                            }
                            // The data list was edited directly, so one full refresh is needed for
                            // the view to show the new items.
                            messageAdapter.notifyDataSetChanged();

                        }
                    }
                });
    }
}
