/*
 * Declares the binding for the friend honor screen. It holds the avatar, name and rank views plus
 * the included title bar binding, and an HonorViewModel that a subclass applies through
 * setViewModel. The inflate and bind helpers without a component pass the default
 * DataBindingComponent to the deprecated overloads. Those overloads resolve act_fresh_friend_honor
 * through ViewDataBinding and cast the result to this type.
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
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.honor.HonorViewModel;

public abstract class ActFreshFriendHonorBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textRank;

    /**
     * Bindable so that setting it can notify listeners; getViewModel returns it as stored, which
     * is null until set.
     */
    @Bindable
    protected HonorViewModel viewModel;

    protected ActFreshFriendHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView avatarImage, BaseLayoutAppTitlebarBinding titleBar, TextView textName,
        TextView textRank) {
        // _localFieldCount is the number of observable slots that the concrete subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleBar = titleBar;
        // Registers the title bar as a child binding so it is tracked together with this one.
        setContainedBinding(this.titleBar);
        this.textName = textName;
        this.textRank = textRank;
    }

    /**
     * Left to the concrete subclass, which decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable HonorViewModel viewModel);

    @Nullable
    public HonorViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActFreshFriendHonorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFreshFriendHonorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActFreshFriendHonorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActFreshFriendHonorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // expects that binding to be of this type.
        return (ActFreshFriendHonorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_fresh_friend_honor, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActFreshFriendHonorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActFreshFriendHonorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_fresh_friend_honor, null, false, component);
    }

    @Deprecated
    public static ActFreshFriendHonorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ActFreshFriendHonorBinding)ViewDataBinding.bind(component, view, R.layout.act_fresh_friend_honor);
    }
}
