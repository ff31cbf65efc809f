/*
 * Typed binding for the mime layout. It holds two image views, two text views, the binding of an
 * included title bar and a bindable MimeViewModel. The static inflate and bind overloads resolve
 * R.layout.fragment_mime through ViewDataBinding and cast the result, and those without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The views are fixed at
 * construction. The view model is stored by a subclass's setViewModel and read back through
 * getViewModel.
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

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.MimeViewModel;

public abstract class FragmentMimeBinding extends ViewDataBinding {

    protected FragmentMimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, RoundImageView avatarView, BaseLayoutAppTitlebarBinding titleBar
            , TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.titleBar = titleBar;
        // Registers the title bar binding as contained in this one, so rebind requests from the
        // included layout go through this binding.
        setContainedBinding(this.titleBar);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * Abstract, so the concrete subclass decides how setting the model marks dirty state and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MimeViewModel viewModel);

    @Nullable
    public MimeViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static FragmentMimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mime, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mime, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentMimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMimeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mime);
    }
    @Bindable
    protected MimeViewModel viewModel;


    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundImageView avatarView;
    /**
     * This is a binding object, not a View; the title bar's own views are reached through its
     * fields.
     */
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
}
