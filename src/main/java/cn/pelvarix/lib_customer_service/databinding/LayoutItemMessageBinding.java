/*
 * Holds the four view references of layout_item_message and the bindable MessageBean that a
 * subclass turns into view content. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.layout_item_message. The bind pair does the same
 * through ViewDataBinding.bind for a view that is already inflated. Each factory casts its result
 * to this type.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.poje.MessageBean;

/**
 * Binding for layout_item_message: one row of the message overview (icon, title, unread dot and
 * content line), filled from a MessageBean. MessageRvAdapter writes tvContent itself.
 */
public abstract class LayoutItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View unreadDot;
    @NonNull
    public final TextView tvContent;
    /**
     * Written only by the subclass's setMessage. It is null until a message is set, and getMessage
     * returns it as is.
     */
    @Bindable
    protected MessageBean message;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * LayoutItemMessageBindingImpl passes 0. The view arguments arrive already found and cast by
     * the subclass.
     */
    protected LayoutItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvTitle
        , View unreadDot
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.unreadDot = unreadDot;
        this.tvContent = tvContent;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind; the views change only
     * when the pending bindings run.
     */
    public abstract void setMessage(@Nullable MessageBean message);
    @Nullable
    public MessageBean getMessage() {
        return message;
    }

    /**
     * root supplies the layout parameters; with attachToRoot true the row is also added to it.
     */
    @NonNull
    public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemMessageBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_item_message, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given and attachToRoot is false, so the row is inflated detached.
     */
    @NonNull
    public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_message, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from layout_item_message instead of inflating a new one.
     */
    public static LayoutItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemMessageBinding)bind(bindingComponent, view, R.layout.layout_item_message);
    }
}
