/*
 * Abstract binding for the act_ad_play layout that holds final public references to the layout's
 * views and a bindable ActPlayViewModel. Callers create it through the static inflate and bind
 * helpers, which pass the act_ad_play layout id to ViewDataBinding. That produces the concrete
 * subclass, which resolves the views, passes them to this constructor and implements
 * setPlayViewModel.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.thirdlib.view.listvideo.ListVideoView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ActPlayViewModel;
import com.pelvarix.duanshipin.widget.view.CountDownView;

public abstract class ActAdPlayBinding extends ViewDataBinding {

    /**
     * Deprecated variant taking an explicit binding component; the non-deprecated overloads call
     * it with DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static ActAdPlayBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_ad_play, parent, attachToParent, component);
    }

    @NonNull
    public static ActAdPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActAdPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_ad_play, null, false, component);
    }

    @NonNull
    public static ActAdPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAdPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated act_ad_play view instead of inflating a new one.
        return (ActAdPlayBinding) ViewDataBinding.bind(component, view, R.layout.act_ad_play);
    }

    public static ActAdPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives views the subclass has already resolved from the layout; they are stored once in
     * final fields and never reassigned.
     */
    protected ActAdPlayBinding(Object bindingComponent, View root, int localFieldCount,
                               ListVideoView listVideoView, CountDownView view, FrameLayout frameLayout, ProgressBar progressBar, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = listVideoView;
        this.countDownView = view;
        this.videoContainer = frameLayout;
        this.horizontalProgress = progressBar;
        this.imageView = imageView;
        this.closeView = textView;
    }

    public abstract void setPlayViewModel(@Nullable ActPlayViewModel viewModel);

    @Nullable
    public ActPlayViewModel getPlayViewModel() {
        return playViewModel;
    }

    /**
     * Changed only through setPlayViewModel and read by the subclass when it evaluates bindings.
     */
    @Bindable
    protected ActPlayViewModel playViewModel;

    @NonNull
    public final ListVideoView videoView;
    @NonNull
    public final CountDownView countDownView;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final ProgressBar horizontalProgress;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView closeView;
}
