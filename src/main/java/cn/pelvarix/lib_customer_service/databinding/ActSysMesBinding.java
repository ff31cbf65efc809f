/*
 * Declares the bindable SysMesViewModel and the included title bar handle for the act_sys_mes
 * layout, with static factories to inflate or bind it. The overloads without a component argument
 * fetch DataBindingUtil's default component and hand off to the overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.act_sys_mes and cast the result. The
 * constructor stores the title bar and links it as a contained binding. Subclasses supply
 * setViewModel, and getViewModel returns the stored field, null until a model is set.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.viewModel.SysMesViewModel;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

public abstract class ActSysMesBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;
    /**
     * Written only by subclasses through setViewModel and read back unchanged by getViewModel.
     */
    @Bindable
    protected SysMesViewModel viewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the title bar comes
     * already built by a subclass.
     */
    protected ActSysMesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               BaseLayoutAppTitlebarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the title bar binding as contained in this one, so the two are handled
        // together.
        setContainedBinding(this.titleBar);
    }

    public abstract void setViewModel(@Nullable SysMesViewModel viewModel);

    @Nullable
    public SysMesViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ActSysMesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActSysMesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only when the library builds an ActSysMesBinding subclass for
        // R.layout.act_sys_mes.
        return (ActSysMesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_sys_mes, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActSysMesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActSysMesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false inflates the layout detached, with no parent layout
        // params.
        return (ActSysMesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_sys_mes, null, false, bindingComponent);
    }

    public static ActSysMesBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSysMesBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to wrap around the given view.
        return (ActSysMesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.act_sys_mes);
    }
}
