/*
 * Declares the typed view handles and the bindable ChatViewModel for the act_chat layout, plus
 * static factories that inflate or bind that layout. Each factory without a component argument
 * fetches DataBindingUtil's default component and hands off to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or bind with R.layout.act_chat and casts the
 * result to this type. Subclasses supply setViewModel, while getViewModel only returns the stored
 * field, which stays null until a view model is set.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.viewModel.ChatViewModel;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

public abstract class ActChatBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.EditText editText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout sendLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;
    /**
     * Only subclasses write this, through their setViewModel, and getViewModel reads it back as
     * is.
     */
    @Bindable
    protected ChatViewModel viewModel;

    /**
     * The views arrive already located by a subclass, and _localFieldCount goes to the base class,
     * which uses it to size its table of observed fields.
     */
    protected ActChatBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
                             LinearLayout sendLayout, RecyclerView recyclerView, BaseLayoutAppTitlebarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.sendLayout = sendLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        // Registers the included title bar binding as contained in this one, so the two are
        // handled as one binding rather than separately.
        setContainedBinding(this.titleBar);
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind, and null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ActChatBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActChatBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the library builds a subclass of ActChatBinding for
        // R.layout.act_chat.
        return (ActChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_chat, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActChatBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActChatBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false inflates the view detached, without any parent's
        // layout params.
        return (ActChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_chat, null, false, bindingComponent);
    }

    public static ActChatBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActChatBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build around an existing view.
        return (ActChatBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.act_chat);
    }
}
