/*
 * Typed binding for the living layout, with no view fields or variables. Its static inflate and
 * bind overloads resolve R.layout.fragment_living through ViewDataBinding and cast the result to
 * this class. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated ones.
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
 * 直播观看页
 *
 */
public abstract class FragmentLivingBinding extends ViewDataBinding {

    protected FragmentLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is forwarded unchanged; the subclass passes 0 because nothing
        // observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLivingBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_living instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_living, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return the inflated layout unattached.
        return (FragmentLivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_living, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentLivingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLivingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_living);
    }
}
