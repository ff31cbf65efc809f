/*
 * Abstract binding for the act_about_xld layout. The static inflate and bind helpers hand that
 * layout id to ViewDataBinding, which builds the concrete subclass. The subclass constructor
 * supplies the included title bar binding and the title TextView. The AboutViewModel lives in a
 * bindable field that only the abstract setter changes.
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
import com.pelvarix.duanshipin.viewModel.AboutViewModel;

public abstract class ActAboutXldBinding extends ViewDataBinding {

    /**
     * The overloads without a component pass DataBindingUtil's default component on to these
     * deprecated variants.
     */
    @NonNull
    @Deprecated
    public static ActAboutXldBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_about_xld, parent, attachToParent, component);
    }

    @NonNull
    public static ActAboutXldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActAboutXldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_about_xld, null, false, component);
    }

    @NonNull
    public static ActAboutXldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAboutXldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAboutXldBinding) ViewDataBinding.bind(component, view, R.layout.act_about_xld);
    }

    public static ActAboutXldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    protected ActAboutXldBinding(Object bindingComponent, View root, int localFieldCount, BaseLayoutAppTitlebarBinding titleBar,
                                 TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarBinding = titleBar;
        // Makes this binding the container of the included title bar binding.
        this.setContainedBinding(this.titleBarBinding);
        this.titleText = tvTitle;
    }

    public abstract void setAboutViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getAboutViewModel() {
        return aboutViewModel;
    }

    /**
     * Read by the subclass when it evaluates bindings; the setter notifies property id 2 when it
     * changes.
     */
    @Bindable
    protected AboutViewModel aboutViewModel;

    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBarBinding;
    @NonNull
    public final TextView titleText;
}
