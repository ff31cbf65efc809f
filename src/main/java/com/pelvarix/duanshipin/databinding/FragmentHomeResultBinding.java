/*
 * Holds the three views of the fragment_home_result layout, namely frameLayout, titleText and
 * contentText, plus a ResultViewModel reference, and provides the inflate and bind entry points
 * for that layout. setViewModel is abstract, so a subclass writes the model into the views.
 * Overloads without a component fall back to DataBindingUtil's default component, and every
 * inflate path ends in ViewDataBinding.inflateInternal.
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

public abstract class FragmentHomeResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @Bindable
    protected ResultViewModel viewModel;

    protected FragmentHomeResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , TextView titleText
        , TextView contentText
    ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setViewModel(@Nullable ResultViewModel viewModel);

    @Nullable
    public ResultViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentHomeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null. When attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so layout params from the root element are
        // not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_result, null, false, component);
    }

    public static FragmentHomeResultBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_home_result, because the lookup is made by
        // that layout id.
        return (FragmentHomeResultBinding)bind(component, view, R.layout.fragment_home_result);
    }
}
