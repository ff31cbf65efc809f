/*
 * Declares the typed binding for the act_wallet_detail layout, holding an image view, a text view,
 * the included title-bar binding and a bindable WalletDetailViewModel. The constructor links the
 * title bar to this binding as its container. Inflate and bind overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads that use
 * R.layout.act_wallet_detail. The subclass implements setViewModel.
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

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.WalletDetailViewModel;

public abstract class ActWalletDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * This is a nested binding for the included title bar rather than a plain view, so its views
     * are reached through its own fields.
     */
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final TextView textView;
    @Bindable
    protected WalletDetailViewModel mViewModel;

    protected ActWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView
            , BaseLayoutAppTitlebarBinding titleBar, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleBar = titleBar;
        // Marks the title-bar binding as contained in this one, so rebind requests from the title
        // bar are passed up to this binding.
        this.setContainedBinding(titleBar);
        this.textView = textView;
    }

    @NonNull
    public static ActWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActWalletDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WalletDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static ActWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params and, when attachToRoot is true, its
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_wallet_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_wallet_detail, null, false, component);
    }

    @Deprecated
    public static ActWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from act_wallet_detail, whose layout id selects this
        // binding type.
        return (ActWalletDetailBinding)bind(component, view, R.layout.act_wallet_detail);
    }

    public abstract void setViewModel(@Nullable WalletDetailViewModel viewModel);
}
