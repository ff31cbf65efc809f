/*
 * Shows one category of message from a shared MessageListBean in a ListView. The category is the
 * MessageType passed to the constructor, and each method switches on it to pick the matching list
 * inside the bean. getCount sizes that list. getView inflates the category's data-binding layout,
 * binds the row and wires click handlers that route to other screens. appendData and clearData
 * change the list in place, and getLastCreateTime reads the createTime of the last row. The
 * adapter never calls notifyDataSetChanged itself, so the ListView shows those changes only when
 * the caller does.
 */
package cn.pelvarix.lib_customer_service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemFanseBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemMarkethandBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemShophandBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemSysmsgBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemVideoNewsBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemZanmeBinding;
import cn.pelvarix.lib_customer_service.listener.BtnClickListener;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.SpanStringUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

public class MessageListAdapter extends BaseAdapter {

    /**
     * Set only in the constructor, so one adapter instance always serves a single category.
     * Because of this, a recycled row view always carries the binding class that the casts in
     * getView expect.
     */
    private MessageType messageType;
    /**
     * Held by reference and changed directly by appendData and clearData, so the caller's bean
     * sees the same additions and clears.
     */
    private MessageListBean messageListBean;
    private Context context;

    /**
     * May be null. The Fanse button handler checks it before calling it.
     */
    private BtnClickListener clickListener;


    public MessageListAdapter(MessageType messageType, MessageListBean messageListBean, Context context, BtnClickListener clickListener) {
        this.messageType = messageType;
        this.messageListBean = messageListBean;
        this.context = context;
        this.clickListener = clickListener;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so a category the server left out shows an empty list
        // instead of failing. NULL has no case and also falls through to 0.
        switch (messageType) {
            case SysMes:
                return messageListBean.getSysMes() != null ? messageListBean.getSysMes().size() : 0;
            case VideoTalk:
                return messageListBean.getVideoTalk() != null ? messageListBean.getVideoTalk().size(): 0;
            case ZanMe:
                return messageListBean.getZanMe() != null ? messageListBean.getZanMe().size() : 0;
            case Fanse:
                return messageListBean.getFanse() != null ? messageListBean.getFanse().size(): 0;
            case ShopHand:
                return messageListBean.getShopHand() != null ? messageListBean.getShopHand().size() : 0;
            case MaketHand:
                return messageListBean.getMaketHand() != null ? messageListBean.getMaketHand().size(): 0;
        }
        return 0;
    }

    @Override
    public MessageListBean getItem(int position) {
        // Returns the whole bean for every position, not the row's item. A caller has to index the
        // category's list itself.
        return messageListBean;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding viewDataBinding;

        // A fresh view is inflated with the category's layout, and its binding is stored in the
        // root view's tag. A recycled convertView gets its binding back from that tag, so rows are
        // not inflated again while scrolling.
        if (convertView == null) {
            switch (messageType) {
                case SysMes:
                    LayoutItemSysmsgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.layout_item_sysmsg, parent, false);
                    viewDataBinding = binding;
                    break;
                case VideoTalk:
                    LayoutItemVideoNewsBinding videoTalkBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.layout_item_video_news, parent, false);
                    viewDataBinding = videoTalkBinding;
                    break;
                case ZanMe:
                    LayoutItemZanmeBinding zanMeBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.layout_item_zanme, parent, false);
                    viewDataBinding = zanMeBinding;
                    break;
                case ShopHand:
                    LayoutItemShophandBinding shopHandBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.layout_item_shophand, parent, false);
                    viewDataBinding = shopHandBinding;
                    break;
                case MaketHand:
                    LayoutItemMarkethandBinding marketHandBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.layout_item_markethand, parent, false);
                    viewDataBinding = marketHandBinding;
                    break;
                case Fanse:
                    LayoutItemFanseBinding fanseViewDataBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.layout_item_fanse, parent, false);
                    viewDataBinding = fanseViewDataBinding;
                    break;
                default:
                    viewDataBinding = null;
            }
            viewDataBinding.getRoot().setTag(viewDataBinding);
        } else {
            viewDataBinding = (ViewDataBinding) convertView.getTag();
        }
        final ViewDataBinding bindItem = viewDataBinding;
        // Runs for new and recycled views alike. Data and click handlers are therefore re-bound on
        // every call, and each handler captures the current position rather than the one from an
        // earlier use of the view.
        switch (messageType) {
            case SysMes:
                MessageListBean.SysMes sysMsgItem = messageListBean.getSysMes().get(position);
                bindItem.setVariable(BR.ENTITY, sysMsgItem);
                LayoutItemSysmsgBinding sysMsgBinding = (LayoutItemSysmsgBinding) bindItem;
                // The click reads the list again with the captured position at click time instead
                // of using sysMsgItem. It sends that item's id as the "index" extra to the
                // system-message page.
                RxViewUtils.setOnClick(sysMsgBinding.rootLayout, ()->{
                    RouterManager
                            .getInstance().buildRoute("/customerService/message/sysmes")
                            .withString("index", messageListBean.getSysMes().get(position).getId())
                            .navigation(context);
                });
                break;
            case VideoTalk:
                MessageListBean.VideoTalk videoTalkItem = messageListBean.getVideoTalk().get(position);
                // Binds the inner data object rather than the wrapper. The summary and comment
                // text are then set by hand through SpanStringUtils.buildSpan, which replaces
                // whatever the layout put in those TextViews.
                bindItem.setVariable(BR.ENTITY, videoTalkItem.getData());
                LayoutItemVideoNewsBinding videoNewsBinding = (LayoutItemVideoNewsBinding) bindItem;
                videoNewsBinding.summary.setText(SpanStringUtils.buildSpan(context,
                        videoNewsBinding.summary, videoTalkItem.getSummary()));
                videoNewsBinding.comment.setText(SpanStringUtils.buildSpan(context,
                        videoNewsBinding.comment, videoTalkItem.getData().getComment()));

                RxViewUtils.setOnClick(videoNewsBinding.rootLayout, ()-> {
                    /******跳到对应的评论那个地方***/
                    if(videoTalkItem.getData()!=null&&!videoTalkItem.getData().isVideoDeleted()){
                        // Posts the RxBus event before building the route, so subscribers receive
                        // it before the detail page opens.
                        RxBus.getDefault().post(0,9300);
                        // startTime and intentTime both carry the comment's createTime. videoId is
                        // built by concatenating with "" so that whatever getVideoUid returns is
                        // passed as a string extra.
                        RouterManager.getInstance()
                                .buildRoute("/main/video/detail")
                                .withString("from","videoTalk")
                                .withString("startTime",videoTalkItem.getData().getCreateTime())
                                .withString("intentTime",videoTalkItem.getData().getCreateTime())
                                .withString("videoId", "" + videoTalkItem.getData().getVideoUid())
                                .navigation(context);
                    }else{
                        ToastUtils.showCenterToast("视频已经被删除啦");
                    }
                });
                // Tapping the avatar opens the commenter's user space, keyed by getUserUId from
                // the same data object.
                RxViewUtils.setOnClick(videoNewsBinding.avatar, ()-> {
                    RouterManager.getInstance()
                            .buildRoute("/main/PagerUserSpace")
                            .withString("uid", videoTalkItem.getData().getUserUId())
                            .navigation(context);
                });
                break;
            case ZanMe:
                MessageListBean.ZanMe zanMeItem = messageListBean.getZanMe().get(position);
                // Like VideoTalk, this binds the inner data object and builds the summary span
                // separately, but only the avatar is clickable.
                bindItem.setVariable(BR.ENTITY, zanMeItem.getData());
                LayoutItemZanmeBinding zanMeItemBinding = (LayoutItemZanmeBinding) bindItem;
                zanMeItemBinding.summary.setText(SpanStringUtils.buildSpan(context,
                        zanMeItemBinding.summary, zanMeItem.getSummary()));
                RxViewUtils.setOnClick(zanMeItemBinding.avatar,()-> {
                    RouterManager.getInstance()
                            .buildRoute("/main/PagerUserSpace")
                            .withString("uid", zanMeItem.getData().getUserUid())
                            .navigation(context);
                });
                break;
            case ShopHand:
                MessageListBean.ShopHand shopHandItem = messageListBean.getShopHand().get(position);
                bindItem.setVariable(BR.ENTITY, shopHandItem);
                // The status is read again through the list at the same position, so it is the
                // same object as shopHandItem. setStatusIcon turns it into the order-state icon.
                int status = messageListBean.getShopHand().get(position).getData().getStatus();
                LayoutItemShophandBinding shopHandBinding = (LayoutItemShophandBinding) bindItem;
                setStatusIcon(status, shopHandBinding.ivIcon);
                // Opens the web page with the order-detail URL plus the order's objectId, read
                // from the list at click time.
                RxViewUtils.setOnClick(shopHandBinding.tvCheckDetail, ()-> {
                    RouterManager.getInstance()
                            .buildRoute("/main/PagerWeb")
                            .withString("view.Url", "https://mall.example/#/orderdetail?id=" +
                                    messageListBean.getShopHand().get(position).getData().getObjectId())
                            .navigation(context);
                });
                break;
            case MaketHand:
                MessageListBean.MaketHand hand = messageListBean.getMaketHand().get(position);
                bindItem.setVariable(BR.ENTITY, hand);
                // The market variant works like ShopHand. It uses hand directly for the status and
                // builds the shopOrderdetail URL from hand's objectId.
                int marketStatus = hand.getData().getStatus();
                LayoutItemMarkethandBinding marketHandBinding = (LayoutItemMarkethandBinding) bindItem;
                setStatusIcon(marketStatus, marketHandBinding.iconImage);
                RxViewUtils.setOnClick(marketHandBinding.nameText, ()-> {
                    RouterManager.getInstance()
                            .buildRoute("/main/PagerWeb")
                            .withString("view.Url", "https://mall.example/#/shopOrderdetail?id=" + hand.getData().getObjectId())
                            .navigation(context);
                });
                break;
            case Fanse:
                MessageListBean.Fanse fanse = messageListBean.getFanse().get(position);
                bindItem.setVariable(BR.ENTITY, fanse.getData());
                LayoutItemFanseBinding fanseBinding = (LayoutItemFanseBinding) bindItem;
                // The avatar opens the fan's user space. The status button does not follow or
                // unfollow anything here: it passes position, the fan's uid and isBeFollowed to
                // clickListener, so the caller decides what happens.
                RxViewUtils.setOnClick(fanseBinding.avatarImage,()-> {
                    RouterManager.getInstance()
                            .buildRoute("/main/PagerUserSpace")
                            .withString("uid", fanse.getData().getUserUid())
                            .navigation(context);
                });
                RxViewUtils.setOnClick(fanseBinding.statusButton, ()-> {
                    if (clickListener != null) {
                        clickListener.onBtnClick(position, fanse.getData().getUserUid(),
                                fanse.getData().isBeFollowed());
                    }
                });
            // The Fanse case has no break and falls through to default, which only breaks, so the
            // result is the same.
            default:
                break;
        }

        // For a recycled row this root is convertView itself, because the binding came from that
        // view's tag.
        return bindItem.getRoot();
    }


    public String getLastCreateTime() {
        // Indexes the last row with getCount() - 1. For example, with 20 rows it reads index 19.
        // On an empty list getCount() is 0, so get(-1) throws, and on a null list the getter
        // returns null before get is called. Callers must therefore make sure the category has
        // rows first. NULL returns "".
        switch (messageType) {
            case SysMes:
                return messageListBean.getSysMes().get(getCount() - 1).getCreateTime();
            case VideoTalk:
                return messageListBean.getVideoTalk().get(getCount() - 1).getCreateTime();
            case ZanMe:
                return messageListBean.getZanMe().get(getCount() - 1).getCreateTime();
            case Fanse:
                return messageListBean.getFanse().get(getCount() - 1).getCreateTime();
            case ShopHand:
                return messageListBean.getShopHand().get(getCount() - 1).getCreateTime();
            case MaketHand:
                return messageListBean.getMaketHand().get(getCount() - 1).getCreateTime();
            default:
                return "";
        }
    }


    /**
     * 根据订单状态设置订单图标logo
     */
    private void setStatusIcon(int status, ImageView imageView) {
        // Statuses 0 to 4 each map to their own drawable. For example, status 3 shows rec. Any
        // other value, negative ones included, falls back to the status-0 waitingpay icon.
        switch (status) {
            case 0:
                imageView.setImageResource(R.drawable.waitingpay);
                break;
            case 1:
                imageView.setImageResource(R.drawable.waitingsend);
                break;
            case 2:
                imageView.setImageResource(R.drawable.waitingrec);
                break;
            case 3:
                imageView.setImageResource(R.drawable.rec);
                break;
            case 4:
                imageView.setImageResource(R.drawable.finish);
                break;
            default:
                imageView.setImageResource(R.drawable.waitingpay);
        }
    }


    public void appendData(MessageListBean messageListBean) {
        // Copies only the list for this adapter's category out of the incoming bean and ignores
        // its other lists. When the held list exists, the new items are added after the current
        // rows. When it is null, the incoming list object itself is adopted, so later appends also
        // grow the list inside the argument bean.
        switch (messageType) {
            case SysMes:
                if (this.messageListBean.getSysMes() != null) {
                    this.messageListBean.getSysMes().addAll(messageListBean.getSysMes());
                } else {
                    this.messageListBean.setSysMes(messageListBean.getSysMes());
                }
                break;
            case VideoTalk:
                if (this.messageListBean.getVideoTalk()!= null) {
                    this.messageListBean.getVideoTalk().addAll(messageListBean.getVideoTalk());
                } else {
                    this.messageListBean.setVideoTalk(messageListBean.getVideoTalk());
                }
                break;
            case ZanMe:
                if (this.messageListBean.getZanMe() != null) {
                    this.messageListBean.getZanMe().addAll(messageListBean.getZanMe());
                } else {
                    this.messageListBean.setZanMe(messageListBean.getZanMe());
                }
                break;
            case Fanse:
                if (this.messageListBean.getFanse() != null) {
                    this.messageListBean.getFanse().addAll(messageListBean.getFanse());
                } else {
                    this.messageListBean.setFanse(messageListBean.getFanse());
                }
                break;
            case ShopHand:
                if (this.messageListBean.getShopHand() != null) {
                    this.messageListBean.getShopHand().addAll(messageListBean.getShopHand());
                } else {
                    this.messageListBean.setShopHand(messageListBean.getShopHand());
                }
                break;
            case MaketHand:
                if (this.messageListBean.getMaketHand() != null) {
                    this.messageListBean.getMaketHand().addAll(messageListBean.getMaketHand());
                } else {
                    this.messageListBean.setMaketHand(messageListBean.getMaketHand());
                }
                break;
        }
    }


    public void clearData() {
        // Empties the existing list object rather than replacing it, so getCount becomes 0 and any
        // other holder of that list sees it emptied too. A null list is left null, and NULL does
        // nothing.
        switch (messageType) {
            case SysMes:
                if (messageListBean.getSysMes() != null) {
                    messageListBean.getSysMes().clear();
                }
                break;
            case VideoTalk:
                if (messageListBean.getVideoTalk() != null) {
                    messageListBean.getVideoTalk().clear();
                }
                break;
            case ZanMe:
                if (messageListBean.getZanMe() != null)
                    messageListBean.getZanMe().clear();
                break;
            case Fanse:
                if (messageListBean.getFanse() != null)
                    messageListBean.getFanse().clear();
                break;
            case ShopHand:
                if (messageListBean.getShopHand() != null)
                    messageListBean.getShopHand().clear();
                break;
            case MaketHand:
                if (messageListBean.getMaketHand() != null)
                    messageListBean.getMaketHand().clear();
                break;
        }
    }


    /**
     * NULL has no case in any switch here. With it, getCount gives 0, getLastCreateTime gives "",
     * and appendData and clearData do nothing.
     */
    public enum MessageType {
        NULL,
        SysMes,
        VideoTalk,
        ZanMe,
        Fanse,
        ShopHand,
        MaketHand
    }

}
