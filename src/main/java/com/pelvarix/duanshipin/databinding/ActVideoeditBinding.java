/*
 * Declares the typed binding for the act_videoedit layout. It exposes the back button and its
 * container, the GL preview surface, the frame list and the RecyclerView as public final fields,
 * alongside a bindable VideoEditViewModel. Inflate and bind overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * against R.layout.act_videoedit. The concrete subclass decides how setViewModel schedules a
 * rebind.
 */
package com.pelvarix.duanshipin.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.VideoEditViewModel;
import com.pelvarix.duanshipin.widget.qiniuyun.FrameListView;

public abstract class ActVideoeditBinding extends ViewDataBinding {
    @NonNull
    public final FrameListView frameListView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final GLSurfaceView preview;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setViewModel. getViewModel returns whatever was last set, which
     * may be null.
     */
    @Bindable
    protected VideoEditViewModel mViewModel;

    /**
     * Each view argument is stored as given. The subclass pulls these views from its bindings
     * array and passes them in this parameter order.
     */
    protected ActVideoeditBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameListView frameListView, ImageView ivBack, LinearLayout llBack, GLSurfaceView preview, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameListView = frameListView;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.preview = preview;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActVideoeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActVideoeditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VideoEditViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static ActVideoeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params and, when attachToRoot is true, becomes
        // its parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_videoedit, root, attachToRoot, component);
    }

    @NonNull
    public static ActVideoeditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVideoeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_videoedit, null, false, component);
    }

    @Deprecated
    public static ActVideoeditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding type is built for the view, so the cast holds only
        // for views of act_videoedit.
        return (ActVideoeditBinding)bind(component, view, R.layout.act_videoedit);
    }

    public abstract void setViewModel(@Nullable VideoEditViewModel viewModel);
}
