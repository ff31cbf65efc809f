/*
 * Declares the typed data-binding class for the register screen layout, exposing its bound widgets
 * and its included title bar binding as public final fields. The static inflate and bind overloads
 * all resolve to the framework's inflateInternal or bind calls for the userlogin_act_register
 * layout, passing the default binding component when none is given. The view model is stored in a
 * protected field that a subclass fills through the abstract setViewModel and that getViewModel
 * reads back.
 */
package cn.pelvarix.login.databinding;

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
import cn.pelvarix.login.R;
import cn.pelvarix.login.viewmodel.UserRegisterViewModel;

public abstract class UserloginActRegisterBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivSee;
    @NonNull
    public final ImageView ivTransSee;

    /**
     * Only a subclass's setViewModel writes this field; it stays null until then, so getViewModel
     * can return null.
     */
    @Bindable
    protected UserRegisterViewModel viewModel;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titlebar;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The localFieldCount value is passed straight to the framework and sizes the table of
     * observables the subclass can register.
     */
    protected UserloginActRegisterBinding(Object component, View root, int localFieldCount, EditText etPhone, EditText etCode, ImageView ivSee, ImageView ivTransSee, BaseLayoutAppTitlebarBinding titlebar, TextView tvSubmit) {
        super(component, root, localFieldCount);
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.ivSee = ivSee;
        this.ivTransSee = ivTransSee;
        this.titlebar = titlebar;
        // Marks the included title bar binding as a child of this binding.
        setContainedBinding(this.titlebar);
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static UserloginActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers never handle one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserloginActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflater, parent and attach flag go through unchanged; only the layout id is fixed
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.userlogin_act_register, root, attachToRoot, component);
    }

    @NonNull
    public static UserloginActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserloginActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.userlogin_act_register, null, false, component);
    }

    public static UserloginActRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserloginActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from userlogin_act_register.
        return (UserloginActRegisterBinding)ViewDataBinding.bind(component, view, R.layout.userlogin_act_register);
    }

    public abstract void setViewModel(@Nullable UserRegisterViewModel viewModel);

    @Nullable
    public UserRegisterViewModel getViewModel() {
        return viewModel;
    }

}
