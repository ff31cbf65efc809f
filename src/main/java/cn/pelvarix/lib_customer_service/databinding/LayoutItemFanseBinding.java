/*
 * Declares the abstract binding for the layout_item_fanse row. It exposes four public views and a
 * bindable MessageListBean.Fanse.DataBean, and its static helpers inflate or bind the layout
 * through ViewDataBinding and cast the result to this type.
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
import cn.pelvarix.lib_customer_service.poje.MessageListBean;

public abstract class LayoutItemFanseBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView timeText;
    /**
     * Returned as stored by getDataBean, and null until a subclass's setDataBean assigns it.
     */
    @Bindable
    protected MessageListBean.Fanse.DataBean dataBean;
    /**
     * The subclass passes the views already found. The parameter order here is status button,
     * avatar, nickname, time, which differs from their binding slot order in
     * LayoutItemFanseBindingImpl.
     */
    protected LayoutItemFanseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView statusButton
        , ImageView avatarImage
        , TextView nickNameText
        , TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusButton = statusButton;
        this.avatarImage = avatarImage;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
    }
    public abstract void setDataBean(@Nullable MessageListBean.Fanse.DataBean dataBean);
    @Nullable
    public MessageListBean.Fanse.DataBean getDataBean() {
        return dataBean;
    }

    @NonNull
    public static LayoutItemFanseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemFanseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemFanseBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_item_fanse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemFanseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemFanseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the row is inflated detached and its root's XML layout params are not
        // applied.
        return (LayoutItemFanseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_fanse, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from layout_item_fanse; the cast in the overload relies on
     * that.
     */
    public static LayoutItemFanseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemFanseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemFanseBinding)bind(bindingComponent, view, R.layout.layout_item_fanse);
    }
}
