/*
 * Fills the message-category rows of a RecyclerView through the shared data-binding base adapter
 * and layout_item_message. bindData hands the MessageBean to the layout's message variable.
 * convert then overwrites tvContent with either the bean's own content or a placeholder picked
 * from its title.
 */
package cn.pelvarix.lib_customer_service.adapter;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemMessageBinding;
import cn.pelvarix.lib_customer_service.poje.MessageBean;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

public class MessageRvAdapter extends BaseDataBindingAdapter<MessageBean ,LayoutItemMessageBinding> {

    public MessageRvAdapter() {
        super(R.layout.layout_item_message);
    }

    @Override
    protected void bindData(LayoutItemMessageBinding dataBinding, MessageBean bean) {
        dataBinding.setMessage(bean);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemMessageBinding> holder, MessageBean bean) {
        super.convert(holder, bean);
        // placeholder text shown when the item has no content of its own
        String fallbackText = "";
        // Chooses the placeholder by exact title string. A title not listed keeps the empty
        // placeholder, and a null title would throw in the string switch.
        switch(bean.getRvTitle()){
            case "系统消息":
                fallbackText="官方通知公告";
                break;
            case "视频评论":
                fallbackText="您还没收到任何评论";
                break;
            case "购物助手":
                fallbackText="购物车，订单信息提醒";
                break;
            case "店铺助手":
                fallbackText="您还没商品订单";
                break;
            case "赞我":
                fallbackText="您的视频还没获得点赞";
                break;
            case "粉丝":
                fallbackText="还没有粉丝关注您";
                break;
        }
        // Non-empty content is always shown as is. Only empty content is replaced, so a
        // video-comment row with no content shows the no-comments text.
        holder.getBinding().tvContent.setText(bean.getRvContent().isEmpty()?fallbackText:bean.getRvContent());
    }
}
