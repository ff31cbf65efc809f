/*
 * Binds fragment_publish to a PublishVideoViewModel by attaching six click commands from the view
 * model to four image views and two text views. The constructor takes the tagged views from slots
 * 0–6, takes square_view and videos from slots 7–8 through viewIdsMap, and calls invalidateAll to
 * force the first bind. setViewModel sets 0x1 and requests a rebind. executeBindings snapshots and
 * clears dirtyFlags under the lock, then reads the commands and reassigns every listener when
 * either bit is set. No observable fields are tracked.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.PublishVideoViewModel;

public class FragmentPublishBindingImpl extends FragmentPublishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
    static {
        // The GL surface and the video image have ids but no expressions, so they take slots 7 and
        // 8, after the seven tagged views.
        viewIdsMap.put(R.id.square_view, 7);
        viewIdsMap.put(R.id.videos, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView firstImage;
    @NonNull
    private final android.widget.ImageView secondImage;
    @NonNull
    private final android.widget.ImageView thirdImage;
    @NonNull
    private final android.widget.ImageView fourthImage;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;

    // 脏标记位。-1 表示尚未执行过绑定;0 表示没有待执行的绑定;0x1 表示 viewModel 有更新;0x2 表示全部失效,需要重新绑定。
    private long dirtyFlags = -1;

    public FragmentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
    }

    private FragmentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.opengl.GLSurfaceView) bindings[7] // id: square_view
                , (android.widget.ImageView) bindings[8] ); // id: videos
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[2];
        this.secondImage.setTag(null);
        this.thirdImage = (android.widget.ImageView) bindings[3];
        this.thirdImage.setTag(null);
        this.fourthImage = (android.widget.ImageView) bindings[4];
        this.fourthImage.setTag(null);
        this.firstText = (android.widget.TextView) bindings[5];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[6];
        this.secondText.setTag(null);
        // Ties the root view to this binding after the tags used for lookup have been cleared.
        setRootTag(root);
        // 将全部绑定标记为待执行并请求重新绑定
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 2 matches the notifyPropertyChanged id used in setViewModel. Other ids return false.
        if (2 == variableId) {
            setViewModel((PublishVideoViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces a pending 0x1. executeBindings checks mask 0x3, so 0x2 alone
            // still rebinds all six listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PublishVideoViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {
            // OR preserves a pending 0x2 set by invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // 通知数据绑定管理器检查更新
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldId2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock means a setViewModel during binding marks a new pass
            // instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOnReleaseAction = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOnAgreeAction = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOnSubmitAction = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOnPlaceholderAction = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOnChooseCoverAction = null;
        // Despite its name, this local is assigned onChooseVideoAction and ends up on thirdImage.
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOnReleaseAction1 = null;
        PublishVideoViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewModel leaves all six commands null, and the listeners are then reassigned
            // with null commands.
            if (viewModel != null) {
                viewModelOnChooseCoverAction = viewModel.onChooseCoverAction;
                viewModelOnAgreeAction = viewModel.onAgreeAction;
                viewModelOnPlaceholderAction = viewModel.onPlaceholderAction;
                viewModelOnReleaseAction1 = viewModel.onChooseVideoAction;
                viewModelOnReleaseAction = viewModel.onReleaseAction;
                viewModelOnSubmitAction = viewModel.onSubmitAction;

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: firstImage gets placeholder, secondImage choose-cover, thirdImage
            // choose-video, fourthImage agree, firstText release, and secondText submit. Each call
            // passes false as the third argument.
            ViewAdapter.onClickCommand(this.firstImage, viewModelOnPlaceholderAction, false);
            ViewAdapter.onClickCommand(this.secondImage, viewModelOnChooseCoverAction, false);
            ViewAdapter.onClickCommand(this.thirdImage, viewModelOnReleaseAction1, false);
            ViewAdapter.onClickCommand(this.fourthImage, viewModelOnAgreeAction, false);
            ViewAdapter.onClickCommand(this.firstText, viewModelOnReleaseAction, false);
            ViewAdapter.onClickCommand(this.secondText, viewModelOnSubmitAction, false);

        }
    }
}
