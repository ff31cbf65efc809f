/*
 * Declares the binding type for the user info layout. It exposes the avatar image, the info text
 * and the included title bar as fields, plus a bindable UserInfoViewModel whose setter a subclass
 * must supply. Static factories inflate or bind the act_user_info layout, and the overloads with
 * no component argument pass DataBindingUtil's default component.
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

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.authen.UserInfoViewModel;

public abstract class ActUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;

    @Bindable
     protected UserInfoViewModel viewModel;

    protected ActUserInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                 RoundImageView avatar, BaseLayoutAppTitlebarBinding titleBar, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.titleBar = titleBar;
        // Registers the included title bar as a child binding so rebinds and invalidation of this
        // binding reach it.
        setContainedBinding(this.titleBar);
        this.infoText = infoText;
    }

    @Nullable
    public UserInfoViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);


    @NonNull
    public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated act_user_info view instead of inflating a new one.
        return (ActUserInfoBinding) ViewDataBinding.bind(component, view, R.layout.act_user_info);
    }

    @Deprecated
    @NonNull
    public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return (ActUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_user_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
