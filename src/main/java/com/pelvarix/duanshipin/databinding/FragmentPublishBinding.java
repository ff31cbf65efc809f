/*
 * Abstract binding for the fragment_publish layout. It holds the GL surface view, the video image
 * view and the bindable PublishVideoViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding calls with R.layout.fragment_publish; the overloads without a component fill in
 * DataBindingUtil's default component. A concrete subclass, such as FragmentPublishBindingImpl,
 * supplies setViewModel.
 */
package com.pelvarix.duanshipin.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.PublishVideoViewModel;

public abstract class FragmentPublishBinding extends ViewDataBinding {
    @NonNull
    public final GLSurfaceView squareView;
    @NonNull
    public final ImageView videosView;
    @Bindable
    protected PublishVideoViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentPublishBindingImpl passes 0.
     */
    protected FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, GLSurfaceView squareView, ImageView videosView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.squareView = squareView;
        this.videosView = videosView;
    }

    public abstract void setViewModel(@Nullable PublishVideoViewModel viewModel);

    @Nullable
    public PublishVideoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the data binding mapper
        // creates for it.
        return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is inflated without layout params from a
        // container.
        return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, null, false, component);
    }

    public static FragmentPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast holds only if the view came from
        // fragment_publish.
        return (FragmentPublishBinding) ViewDataBinding.bind(component, view, R.layout.fragment_publish);
    }
}
