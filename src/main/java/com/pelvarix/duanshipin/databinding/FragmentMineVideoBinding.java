/*
 * Declares the typed binding for the fragment_mine_video layout. It holds six public view fields
 * set once in the constructor, a bindable MineVideoViewModel field and static factory methods. The
 * inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mine_video and cast the result. setViewModel is left
 * abstract for a subclass to implement.
 */
package com.pelvarix.duanshipin.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.MineVideoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * getViewModel returns whatever the viewModel field holds, which stays null until a subclass
 * assigns it.
 */
public abstract class FragmentMineVideoBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView workList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView likeList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView draftList;
    // variables
    @Bindable
    protected MineVideoViewModel viewModel;

    /**
     * The parameter names differ from the fields they fill. mineVideoIvBack goes to imageView,
     * mineVideoTvTitle to textView and mBaseRecyclerView to workList. mineVideoSmartRefreshLayout,
     * mineVideoLikeList and mineVideoDraftList go to refreshLayout, likeList and draftList.
     */
    protected FragmentMineVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView mineVideoIvBack, TextView mineVideoTvTitle, RecyclerView mBaseRecyclerView, SmartRefreshLayout mineVideoSmartRefreshLayout, RecyclerView mineVideoLikeList, RecyclerView mineVideoDraftList) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes the observed-field
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = mineVideoIvBack;
        this.textView = mineVideoTvTitle;
        this.workList = mBaseRecyclerView;
        this.refreshLayout = mineVideoSmartRefreshLayout;
        this.likeList = mineVideoLikeList;
        this.draftList = mineVideoDraftList;
    }

    public abstract void setViewModel(@Nullable MineVideoViewModel ViewModel);

    @Nullable
    public MineVideoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates without a parent or attachment and delegates with DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached. The cast throws a
        // ClassCastException if the returned binding is of another type.
        return (FragmentMineVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_video, null, false, component);
    }

    @NonNull
    public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attachToRoot are passed through unchanged to inflateInternal with
        // this class's layout id.
        return (FragmentMineVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_video, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view and delegates with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static FragmentMineVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from R.layout.fragment_mine_video, the layout id passed
        // here.
        return (FragmentMineVideoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_video);
    }
}
