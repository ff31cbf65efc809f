/*
 * Declares the two view fields, the view-model holder and the inflate and bind entry points for
 * the fragment_depend_business_inner layout. setViewModel is abstract, so a subclass does the
 * actual binding. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * and falls back to the default DataBindingComponent when none is given.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.DependBusinnessInnerBaseViewModel;

public abstract class FragmentDependBusinessInnerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusText;
    @Bindable
    protected DependBusinnessInnerBaseViewModel viewModel;

    protected FragmentDependBusinessInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView statusText
    ) {
        // _localFieldCount is the number of observable slots the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable DependBusinnessInnerBaseViewModel viewModel);

    @Nullable
    public DependBusinnessInnerBaseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDependBusinessInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDependBusinessInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_depend_business_inner, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDependBusinessInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDependBusinessInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root element's layout params are
        // not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_depend_business_inner, null, false, component);
    }

    public static FragmentDependBusinessInnerBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDependBusinessInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_depend_business_inner, because the lookup
        // is made by that layout id.
        return (FragmentDependBusinessInnerBinding)bind(component, view, R.layout.fragment_depend_business_inner);
    }
}
