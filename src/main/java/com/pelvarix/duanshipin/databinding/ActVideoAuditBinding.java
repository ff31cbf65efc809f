/*
 * Declares the typed binding for the video audit layout. It exposes the layout's empty-state image
 * and text, its refresh layout, its list and the included title bar binding, plus a
 * VideoAuditViewModel variable. The static inflate and bind methods create instances through the
 * data binding framework with the act_video_audit layout. setViewModel is left to the concrete
 * subclass, which also turns the model into view updates.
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

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.VideoAuditViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActVideoAuditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImageView;
    @NonNull
    public final TextView emptyTextView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bindable so that the property change raised by setViewModel reaches observers; getViewModel
     * returns it as stored, which may be null.
     */
    @Bindable
    protected VideoAuditViewModel viewModel;

    protected ActVideoAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImageView,
                                   TextView emptyTextView, SmartRefreshLayout refreshLayout, BaseLayoutAppTitlebarBinding titleBar,
                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImageView = emptyImageView;
        this.emptyTextView = emptyTextView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // Records this binding as the container of the title bar binding, so the included binding
        // is tied to this one.
        setContainedBinding(titleBar);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable VideoAuditViewModel viewModel);

    @Nullable
    public VideoAuditViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static ActVideoAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActVideoAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates act_video_audit through the framework; when attachToParent is true, the root is
     * added to parent.
     */
    @NonNull
    @Deprecated
    public static ActVideoAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_video_audit, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActVideoAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_video_audit, null, false, component);
    }

    public static ActVideoAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVideoAuditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast succeeds only if that view was inflated from
        // act_video_audit.
        return (ActVideoAuditBinding)ViewDataBinding.bind(component, view, R.layout.act_video_audit);
    }
}
