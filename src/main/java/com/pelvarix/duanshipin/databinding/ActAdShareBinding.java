/*
 * Declares the binding for the act_ad_share layout: it holds the included title bar binding, the
 * history and rank buttons, and a bindable AdShareViewModel. The static inflate and bind methods
 * build an instance from the R.layout.act_ad_share resource through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component. Setting the view model is left
 * abstract, so a subclass decides how a new model triggers a rebind, while getViewModel just
 * returns what was last stored.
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

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.AdShareViewModel;

public abstract class ActAdShareBinding extends ViewDataBinding {

    @NonNull
    public final TextView historyButton;

    @NonNull
    public final TextView rankButton;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    /**
     * Holds the model last passed to setViewModel; it is null until then, and getViewModel returns
     * it as is.
     */
    @Bindable
    protected AdShareViewModel viewModel;

    protected ActAdShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseLayoutAppTitlebarBinding titleBar
            , TextView historyButton
            , TextView rankButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the included title bar binding as contained in this one, so it is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.titleBar);
        this.historyButton = historyButton;
        this.rankButton = rankButton;
    }

    @NonNull
    public static ActAdShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActAdShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable AdShareViewModel viewModel);

    @Nullable
    public AdShareViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static ActAdShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_ad_share and casts the result; the cast holds only while that
        // layout is the one mapped to this binding type.
        return (ActAdShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_ad_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActAdShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActAdShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root view comes back detached and
        // without parent layout params.
        return (ActAdShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_ad_share, null, false, component);
    }

    @Deprecated
    public static ActAdShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAdShareBinding) ViewDataBinding.bind(component, view, R.layout.act_ad_share);
    }
}
