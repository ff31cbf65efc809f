/*
 * Declares the abstract binding for the layout_item_markethand row. It exposes four TextViews, two
 * ImageViews and a bindable MessageListBean.MaketHand, and its static helpers inflate or bind the
 * layout through ViewDataBinding and cast the result.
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

/**
 * Abstract: setMaketHand and executeBindings must come from a concrete subclass.
 */
public abstract class LayoutItemMarkethandBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    /**
     * Returned as stored by getMaketHand, and null until a subclass assigns it.
     */
    @Bindable
    protected MessageListBean.MaketHand maketHand;
    /**
     * The subclass passes the six views already found in the inflated layout, in the order of
     * these parameters.
     */
    protected LayoutItemMarkethandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView descText
        , ImageView iconImage
        , ImageView arrowImage
        , TextView priceText
        , TextView statusText) {
        // _localFieldCount is the number of observable slots the subclass will use; this class
        // only hands it to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.descText = descText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.priceText = priceText;
        this.statusText = statusText;
    }
    public abstract void setMaketHand(@Nullable MessageListBean.MaketHand maketHand);
    @Nullable
    public MessageListBean.MaketHand getMaketHand() {
        return maketHand;
    }

    @NonNull
    public static LayoutItemMarkethandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemMarkethandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemMarkethandBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_item_markethand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemMarkethandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemMarkethandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is inflated detached and its root's XML layout params are not
        // applied.
        return (LayoutItemMarkethandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_markethand, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from layout_item_markethand; the cast in the overload
     * below depends on that.
     */
    public static LayoutItemMarkethandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemMarkethandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemMarkethandBinding)bind(bindingComponent, view, R.layout.layout_item_markethand);
    }
}
