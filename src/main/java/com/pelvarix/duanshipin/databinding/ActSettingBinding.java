/*
 * Exposes the settings screen's layout, act_setting, as a binding that holds a SettingViewModel
 * and the binding of an included title bar. The static inflate and bind methods all end in
 * ViewDataBinding calls keyed by R.layout.act_setting. A concrete subclass supplies the title-bar
 * binding and implements setViewModel.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.SettingViewModel;

public abstract class ActSettingBinding extends ViewDataBinding {

    /**
     * The included title-bar layout's own binding, kept so callers can reach its views and
     * variables.
     */
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBarBinding;
    /**
     * Null until setViewModel stores a value.
     */
    @Bindable
    protected SettingViewModel viewModel;

    protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLayoutAppTitlebarBinding titleBarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarBinding = titleBarBinding;
        // Makes this binding the parent of the title bar's binding, so rebind requests raised
        // inside the title bar are routed through this one.
        setContainedBinding(this.titleBarBinding);
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Delegates with the default component; root supplies layout parameters when attachToRoot
        // is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActSettingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated act_setting layout, or the cast in the delegate
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Deprecated
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_setting, null, false, component);
    }

    @Deprecated
    public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSettingBinding) ViewDataBinding.bind(component, view, R.layout.act_setting);
    }

}
