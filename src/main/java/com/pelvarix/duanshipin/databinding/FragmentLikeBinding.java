/*
 * Gives the like layout a typed binding with no views or variables of its own. Each static inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_like and casts the result to this type. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

/**
 * 喜欢
 *
 */
public abstract class FragmentLikeBinding extends ViewDataBinding {

    protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count tells ViewDataBinding how many observable slots to reserve; each
        // subclass passes its own count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout detached, leaving the caller
        // to add it to a parent.
        return (FragmentLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLikeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_like);
    }
}
