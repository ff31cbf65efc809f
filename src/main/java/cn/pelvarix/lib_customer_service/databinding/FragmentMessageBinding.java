/*
 * Declares the abstract binding for the fragment_message layout. It exposes the included title bar
 * binding and a bindable MessageViewModel, and its static helpers inflate or bind the layout
 * through ViewDataBinding and cast the result to this type.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.viewModel.MessageViewModel;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final BaseLayoutAppTitlebarBinding titlebar;
    /**
     * Returned as stored by getViewModel, and null until the subclass's setViewModel assigns it.
     */
    @Bindable
    protected MessageViewModel viewModel;
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLayoutAppTitlebarBinding titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        // Links the title bar as a contained binding, so the title bar's rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.titlebar);
    }
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);
    @Nullable
    public MessageViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below lets a caller pass one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMessageBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached and its XML layout params are not applied.
        return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from fragment_message; the cast in the overload below
     * relies on that.
     */
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMessageBinding)bind(bindingComponent, view, R.layout.fragment_message);
    }
}
