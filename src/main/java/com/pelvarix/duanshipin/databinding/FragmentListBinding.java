/*
 * Typed binding for the list layout, exposing its RecyclerView and SmartRefreshLayout together
 * with a bindable ListViewModel. The static inflate and bind overloads resolve
 * R.layout.fragment_list through ViewDataBinding and cast the result to this type, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The view references
 * are set once in the constructor. The view model is stored by the subclass's setViewModel and
 * read back through getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentListBinding extends ViewDataBinding {

    /**
     * Both views arrive already resolved from the inflated tree and are kept as final public
     * fields, so callers reach them without a lookup.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind so the views pick up
     * its values.
     */
    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    @Nullable
    public ListViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_list);
    }
    @Bindable
    protected ListViewModel viewModel;


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
}
