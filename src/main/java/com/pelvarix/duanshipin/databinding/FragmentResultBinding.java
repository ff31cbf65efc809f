/*
 * Abstract binding for the fragment_result layout. It exposes a frame layout, two text views and a
 * bindable ResultViewModel to callers. The inflate and bind overloads route through
 * ViewDataBinding with R.layout.fragment_result, and the variants without a component use
 * DataBindingUtil's default. setViewModel is left to the concrete subclass,
 * FragmentResultBindingImpl.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ResultViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView guanzhuText;
    @Bindable
    protected ResultViewModel viewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount is 0 for
     * FragmentResultBindingImpl.
     */
    protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView fansText, TextView guanzhuText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.fansText = fansText;
        this.guanzhuText = guanzhuText;
    }

    public abstract void setViewModel(@Nullable ResultViewModel viewModel);

    @Nullable
    public ResultViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component set on DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_result and lets the data binding mapper build the matching binding
        // object.
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no container layout params and is not
        // attached.
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
    }

    public static FragmentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_result; bind reuses or creates the
        // binding for it.
        return (FragmentResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_result);
    }
}
