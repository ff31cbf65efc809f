/*
 * Declares the typed view references for the act_web_view layout and the static ways to obtain a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload ends in ViewDataBinding.bind, so the data-binding mapper, not this
 * class, picks the concrete subclass.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.widget.webview.X5CoreWebView;

public abstract class ActWebViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView loadingIcon;
    @NonNull
    public final X5CoreWebView webView;

    /**
     * Stores the three views that the subclass takes out of its bindings array by index.
     */
    protected ActWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , ImageView loadingIcon
        , X5CoreWebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.loadingIcon = loadingIcon;
        this.webView = webView;
    }

    @NonNull
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Whether the root is added to the parent follows attachToRoot, and the result is cast to
        // this type.
        return (ActWebViewBinding)ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.act_web_view, root, attachToRoot, bindingComponent);
    }

    public static ActWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return (ActWebViewBinding)ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.act_web_view, null, false, bindingComponent);
    }

    @Deprecated
    public static ActWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, and the cast expects that view to come from
        // act_web_view.
        return (ActWebViewBinding)bind(bindingComponent, view, com.pelvarix.duanshipin.R.layout.act_web_view);
    }
}
