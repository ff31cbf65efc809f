/*
 * Declares the typed view handles and the bindable MessageListViewModel for the act_message_list
 * layout, plus the static inflate and bind factories for it. The overloads without a component
 * argument use DataBindingUtil's default component and hand off to the overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.act_message_list. The constructor takes
 * the eight public views from a subclass and links the included title bar as a contained binding.
 * Subclasses supply setViewModel, and getViewModel returns the stored field, which is null until a
 * model is set.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.viewModel.MessageListViewModel;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

public abstract class ActMessageListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView backIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleLabel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout emptyLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listLayout;
    @androidx.annotation.NonNull
    public final android.widget.ListView messageList;
    @androidx.annotation.NonNull
    public final cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rightIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView rightLabel;
    /**
     * Written only by subclasses through setViewModel and read back by getViewModel.
     */
    @Bindable
    protected MessageListViewModel viewModel;

    /**
     * The views come already located by a subclass, and _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected ActMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon,
                                    TextView titleLabel, LinearLayout emptyLayout, LinearLayout listLayout, ListView messageList, BaseLayoutAppTitlebarBinding titleBar,
                                    ImageView rightIcon, TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleLabel = titleLabel;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.messageList = messageList;
        this.titleBar = titleBar;
        // Registers the included title bar binding as contained in this one. The remaining two
        // fields are set after this call, and the call does not read them.
        setContainedBinding(this.titleBar);
        this.rightIcon = rightIcon;
        this.rightLabel = rightLabel;
    }

    /**
     * Implementations store the model, which may be null, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

    @Nullable
    public MessageListViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ActMessageListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActMessageListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the library building an ActMessageListBinding subclass for
        // R.layout.act_message_list.
        return (ActMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_message_list, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActMessageListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActMessageListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false inflates the layout detached, without a parent's
        // layout params.
        return (ActMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_message_list, null, false, bindingComponent);
    }

    public static ActMessageListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMessageListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding class to wrap an already inflated
        // view.
        return (ActMessageListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.act_message_list);
    }
}
