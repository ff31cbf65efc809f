/*
 * Declares the typed binding for the act_video_new_detail layout, holding its single FrameLayout
 * and a bindable VideoDetailViewModel reference. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to the matching deprecated overload, which
 * does the work against R.layout.act_video_new_detail. The concrete subclass implements
 * setViewModel.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.VideoDetailViewModel;

public abstract class ActVideoNewDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Read through getViewModel and written by the subclass's setViewModel, so it may be null
     * until one is set.
     */
    @Bindable
    protected VideoDetailViewModel mViewModel;

    protected ActVideoNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActVideoNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActVideoNewDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VideoDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static ActVideoNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params and, when attachToRoot is true, also
        // becomes its parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_video_new_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActVideoNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVideoNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with false returns the view unattached and without parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_video_new_detail, null, false, component);
    }

    @Deprecated
    public static ActVideoNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding type to build, so the cast holds only for a
        // view inflated from act_video_new_detail.
        return (ActVideoNewDetailBinding)bind(component, view, R.layout.act_video_new_detail);
    }

    public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);
}
