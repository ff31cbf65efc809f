/*
 * Concrete binding for act_ad_play whose one data binding puts the view model's noopCommand on the
 * video container as its click handler. Setting the view model sets a dirty bit and requests a
 * rebind. executeBindings clears the flags and reapplies the command. No observable fields are
 * watched, so only a new view model or a full invalidate triggers work.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.pelvarix.thirdlib.view.listvideo.ListVideoView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ActPlayViewModel;
import com.pelvarix.duanshipin.widget.view.CountDownView;

public class ActAdPlayBindingImpl extends ActAdPlayBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includedLayouts = null;

        // Maps five view ids to slots in the seven-slot bindings array; slot 0 is the root and
        // slot 1 the video container, which the click binding targets.
        viewIdMap.put(R.id.VideoView, 2);
        viewIdMap.put(R.id.countdown, 3);
        viewIdMap.put(R.id.tv_close, 4);
        viewIdMap.put(R.id.horizontal_progress, 5);
        viewIdMap.put(R.id.imageview, 6);
    }

    /**
     * Bits: 1 view model set, 2 full invalidate; the constructor's invalidateAll replaces the
     * initial -1 with 2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ActAdPlayBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    private ActAdPlayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields, which is why onFieldChange reports no change for anything.
        super(component, view, 0, (ListVideoView) bindings[2],
                (CountDownView) bindings[3], (FrameLayout) bindings[1],
                (ProgressBar) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[4]);
        this.videoContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;

        switch (variableId) {
            // Id 2 is the same property id setPlayViewModel notifies; any other id returns false.
            case 2: {
                this.setPlayViewModel((ActPlayViewModel) variable);
                return z;
            }
        }

        z = false;
        return z;
    }

    @Override
    public void setPlayViewModel(@Nullable ActPlayViewModel viewModel) {

        this.playViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand command = null;
        ActPlayViewModel viewModel = this.playViewModel;
        // Either bit leads to the same work. Example: a new view model gives flags 1, so changed
        // is 1 and the click command is reapplied; a null view model applies a null command.
        long changed = flags & 3;
        if (changed != 0) {
            if (viewModel != null) {
                command = viewModel.noopCommand;
            }
        }
        if (changed != 0) {
            ViewAdapter.onClickCommand(this.videoContainer, command, false);
        }
    }
}
