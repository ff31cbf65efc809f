/*
 * Holds the seven view references of layout_item_shophand and the bindable
 * MessageListBean.ShopHand that a subclass turns into text and dot visibility. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which inflate R.layout.layout_item_shophand through ViewDataBinding.inflateInternal.
 * The bind pair wraps a view that is already inflated through ViewDataBinding.bind. Each factory
 * casts its result to this type.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;

/**
 * Binding for layout_item_shophand: one shopping notice (title, message, time, unread dot), filled
 * from a MessageListBean.ShopHand. MessageListAdapter sets ivIcon by order status and opens the
 * order from tvCheckDetail.
 */
public abstract class LayoutItemShophandBinding extends ViewDataBinding {
    /**
     * The row's root is a public field here, so LayoutItemShophandBindingImpl keeps no root field
     * of its own and clears this one's tag.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View unreadDot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCheckDetail;
    /**
     * Set only through the subclass's setShopHand. getShopHand returns it, and it is null until
     * then.
     */
    @Bindable
    protected MessageListBean.ShopHand shopHand;
    /**
     * The parameters follow slot order 0 to 6 of LayoutItemShophandBindingImpl, which passes 0 as
     * _localFieldCount because it observes no fields.
     */
    protected LayoutItemShophandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvTitle
        , TextView tvMsg
        , TextView tvTime
        , View unreadDot
        , ImageView ivIcon
        , TextView tvCheckDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvMsg = tvMsg;
        this.tvTime = tvTime;
        this.unreadDot = unreadDot;
        this.ivIcon = ivIcon;
        this.tvCheckDetail = tvCheckDetail;
    }
    /**
     * Implementations only store the value, flag it and request a rebind; the views change when
     * the pending bindings run.
     */
    public abstract void setShopHand(@Nullable MessageListBean.ShopHand shopHand);
    @Nullable
    public MessageListBean.ShopHand getShopHand() {
        return shopHand;
    }

    /**
     * root supplies the layout parameters; attachToRoot true also adds the row to it.
     */
    @NonNull
    public static LayoutItemShophandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemShophandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemShophandBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_item_shophand, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the row detached, with no parent and attachToRoot false.
     */
    @NonNull
    public static LayoutItemShophandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemShophandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutItemShophandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_shophand, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from layout_item_shophand instead of inflating a new one.
     */
    public static LayoutItemShophandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemShophandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemShophandBinding)bind(bindingComponent, view, R.layout.layout_item_shophand);
    }
}
