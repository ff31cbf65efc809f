/*
 * Gives typed access to the views of the act_search layout and holds the SearchViewModel bound to
 * it. Callers get an instance from the static inflate or bind methods, each of which ends in a
 * ViewDataBinding call keyed by R.layout.act_search. A concrete subclass locates the views, passes
 * them to the protected constructor and implements setViewModel. The shorter overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.SearchViewModel;

public abstract class ActSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @Bindable
    protected SearchViewModel viewModel;

    /**
     * Only subclasses call this, passing views already found in the inflated tree; every view
     * field is final, so the set of views is fixed for the binding's lifetime.
     */
    protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEditText, FrameLayout frameLayout, ImageView backImage, ImageView clearImage, ImageView searchImage, LinearLayout searchLayout, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.frameLayout = frameLayout;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.searchImage = searchImage;
        this.searchLayout = searchLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, LayoutInflater uses root only
        // for layout parameters and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActSearchBinding bind(@NonNull View view) {
        // The view must be the root of an inflated act_search layout, because the delegate casts
        // the library result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Deprecated
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // Lets a caller pass its own binding component in place of the default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view comes back detached and without layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_search, null, false, component);
    }

    @Deprecated
    public static ActSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from act_search.
        return (ActSearchBinding) ViewDataBinding.bind(component, view, R.layout.act_search);
    }

}
