/*
 * Declares the binding for the act_add_xld_address layout, holding the address, alias and memo
 * EditTexts, the scan ImageView, the included title bar binding and a bindable
 * AddXldAddressViewModel. Its static inflate and bind methods create an instance from
 * R.layout.act_add_xld_address through ViewDataBinding. The overloads that take no component use
 * DataBindingUtil's default one. setViewModel is abstract, so a subclass decides how a new model
 * is applied, and getViewModel returns the last stored model or null.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.AddXldAddressViewModel;

public abstract class ActAddXldAddressBinding extends ViewDataBinding {

    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final EditText aliasEdit;
    @NonNull
    public final EditText memoEdit;
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;

    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    protected AddXldAddressViewModel viewModel;

    protected ActAddXldAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText addressEdit
            , EditText aliasEdit
            , EditText memoEdit
            , ImageView scanImage
            , BaseLayoutAppTitlebarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEdit = addressEdit;
        this.aliasEdit = aliasEdit;
        this.memoEdit = memoEdit;
        this.scanImage = scanImage;
        this.titleBar = titleBar;
        // Registers the included title bar as contained in this binding, tying it to this one
        // instead of leaving it standalone.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActAddXldAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActAddXldAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable AddXldAddressViewModel viewModel);

    @Nullable
    public AddXldAddressViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static ActAddXldAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.act_add_xld_address maps to this binding type.
        return (ActAddXldAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_add_xld_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActAddXldAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActAddXldAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the inflated root detached, without parent
        // layout params.
        return (ActAddXldAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_add_xld_address, null, false, component);
    }

    @Deprecated
    public static ActAddXldAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view instead of inflating one; the view tree must come
        // from R.layout.act_add_xld_address for the cast to hold.
        return (ActAddXldAddressBinding) ViewDataBinding.bind(component, view, R.layout.act_add_xld_address);
    }
}
