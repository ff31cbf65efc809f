/*
 * Abstract binding for the fragment_search layout. It exposes the city text view and a bindable
 * SearchViewModel. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.fragment_search, and the variants without a component fall back to DataBindingUtil's
 * default. FragmentSearchBindingImpl implements setViewModel.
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

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityText;
    /**
     * An observable binding property; the subclass setter signals it with id 2.
     */
    @Bindable
    protected SearchViewModel viewModel;

    /**
     * FragmentSearchBindingImpl passes 4 here, one for each ObservableInt it registers.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityText = cityText;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_search and returns the binding the mapper creates for that layout.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from fragment_search, as the cast requires.
        return (FragmentSearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search);
    }
}
