/*
 * Declares the act_with_draeal layout binding: four view references, including the included
 * title-bar binding, a WithDraealViewModel variable, and static inflate and bind entry points.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.viewModel.WithDraealViewModel;

public abstract class ActWithDraealBinding extends ViewDataBinding {
    /**
     * Holds whatever the concrete subclass's setViewModel() stores. getViewModel() returns it, or
     * null before any call.
     */
    @Bindable
    protected WithDraealViewModel mViewModel;

    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final TextView statusText;

    /**
     * setContainedBinding registers the included title bar with the base class as a child of this
     * binding, right after the field is assigned.
     */
    protected ActWithDraealBinding(Object bindingComponent, View root, int localFieldCount
        , EditText inputField
        , ImageView backIcon
        , BaseLayoutAppTitlebarBinding titleBar
        , TextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.backIcon = backIcon;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.statusText = statusText;
    }

    /**
     * Left to the concrete subclass, which decides how the model is stored and when views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable WithDraealViewModel ViewModel);

    @Nullable
    public WithDraealViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActWithDraealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWithDraealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActWithDraealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Whether the root is added to the parent follows attachToRoot, and the result is cast to
        // this type.
        return (ActWithDraealBinding)ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.act_with_draeal, root, attachToRoot, bindingComponent);
    }

    public static ActWithDraealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWithDraealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return (ActWithDraealBinding)ViewDataBinding.inflateInternal(inflater, com.pelvarix.duanshipin.R.layout.act_with_draeal, null, false, bindingComponent);
    }

    @Deprecated
    public static ActWithDraealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, and the cast expects that view to come from
        // act_with_draeal.
        return (ActWithDraealBinding)bind(bindingComponent, view, com.pelvarix.duanshipin.R.layout.act_with_draeal);
    }
}
