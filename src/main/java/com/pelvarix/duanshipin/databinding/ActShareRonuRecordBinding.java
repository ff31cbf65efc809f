/*
 * Exposes the act_share_ronu_record layout as a binding that holds a RecordViewModel and the
 * binding of an included title bar. The static inflate and bind methods all end in ViewDataBinding
 * calls keyed by R.layout.act_share_ronu_record, with the shorter overloads supplying
 * DataBindingUtil's default component. A concrete subclass passes in the title-bar binding and
 * implements setViewModel.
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
import com.pelvarix.duanshipin.viewModel.honor.RecordViewModel;

public abstract class ActShareRonuRecordBinding extends ViewDataBinding {

    /**
     * Binding of the included title-bar layout, giving callers access to its views and variables.
     */
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBarBinding;
    @Bindable
    protected RecordViewModel viewModel;

    protected ActShareRonuRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLayoutAppTitlebarBinding titleBarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarBinding = titleBarBinding;
        // Makes this binding the title bar binding's parent, so rebind requests from the title bar
        // go through this one.
        setContainedBinding(this.titleBarBinding);
    }

    @NonNull
    public static ActShareRonuRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActShareRonuRecordBinding bind(@NonNull View view) {
        // The view must be the root of an inflated act_share_ronu_record layout, because the
        // delegate casts to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RecordViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RecordViewModel viewModel);

    @Deprecated
    @NonNull
    public static ActShareRonuRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_share_ronu_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActShareRonuRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActShareRonuRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_share_ronu_record, null, false, component);
    }

    @Deprecated
    public static ActShareRonuRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from act_share_ronu_record.
        return (ActShareRonuRecordBinding) ViewDataBinding.bind(component, view, R.layout.act_share_ronu_record);
    }

}
