/*
 * Holds the six view references of layout_item_sysmsg and the bindable MessageListBean.SysMes that
 * a subclass turns into a picture, texts and dot visibility. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which
 * inflate R.layout.layout_item_sysmsg through ViewDataBinding.inflateInternal. The bind pair wraps
 * a view that is already inflated. Each factory casts its result to this type.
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
 * Binding for layout_item_sysmsg: one system notice (picture, title, brief, time and unread dot),
 * filled from a MessageListBean.SysMes. MessageListAdapter opens the notice from rootLayout.
 */
public abstract class LayoutItemSysmsgBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Filled from SysMes.headImage by ViewAdapter.loadImage in LayoutItemSysmsgBindingImpl, not by
     * setImageResource.
     */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvTime;
    /**
     * Shown while the notice is unread; it becomes GONE once isRead is true.
     */
    @NonNull
    public final View unreadDot;
    /**
     * Set only through the subclass's setSysMes. getSysMes returns it, and it is null until then.
     */
    @Bindable
    protected MessageListBean.SysMes sysMes;
    /**
     * The parameters follow slot order 0 to 5 of LayoutItemSysmsgBindingImpl, which passes 0 as
     * _localFieldCount.
     */
    protected LayoutItemSysmsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView ivHead
        , TextView tvTitle
        , TextView tvBrief
        , TextView tvTime
        , View unreadDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivHead = ivHead;
        this.tvTitle = tvTitle;
        this.tvBrief = tvBrief;
        this.tvTime = tvTime;
        this.unreadDot = unreadDot;
    }
    /**
     * Implementations store the value, flag it and request a rebind; the views change when the
     * pending bindings run.
     */
    public abstract void setSysMes(@Nullable MessageListBean.SysMes sysMes);
    @Nullable
    public MessageListBean.SysMes getSysMes() {
        return sysMes;
    }

    /**
     * root supplies the layout parameters; attachToRoot true also adds the row to it.
     */
    @NonNull
    public static LayoutItemSysmsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemSysmsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemSysmsgBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_item_sysmsg, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the row detached: no parent, and attachToRoot false.
     */
    @NonNull
    public static LayoutItemSysmsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemSysmsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutItemSysmsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_sysmsg, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from layout_item_sysmsg instead of inflating a new one.
     */
    public static LayoutItemSysmsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemSysmsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemSysmsgBinding)bind(bindingComponent, view, R.layout.layout_item_sysmsg);
    }
}
