/*
 * Concrete binding for act_video_splite that only wires the two buttons to the model's
 * pickVideoCommand and pickAudioCommand. setViewModel sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags and, when bit 0x1 or the full-rebind bit 0x2 is
 * set, hands both commands to ViewAdapter.onClickCommand. No observable is watched, so only a new
 * model or invalidateAll refreshes the buttons.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.VideoSpliteViewModel;

public class ActVideoSpliteBindingImpl extends ActVideoSpliteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Initialized in its declaration, which precedes the static block below in source order, so
     * the map exists when audio_text is put into it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bit 0x1: viewModel, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button pickVideoButton;
    @NonNull
    private final Button pickAudioButton;

    static {
        // audio_text is the only view found by id (slot 3). The root and the two buttons in slots
        // 0 to 2 are found by their layout tags.
        sViewsWithIds.put(R.id.audio_text, 3);
    }

    public ActVideoSpliteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * 0 observed local fields. audioText from slot 3 goes to the base class, while the buttons
     * stay private to this class.
     */
    private ActVideoSpliteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickVideoButton = (Button) bindings[1];
        this.pickVideoButton.setTag(null);
        this.pickAudioButton = (Button) bindings[2];
        this.pickAudioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the viewModel variable.
        if (2 == variableId) {
            setViewModel((VideoSpliteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoSpliteViewModel ViewModel) {
        // Writing the field before setting bit 0x1 lets the pass that requestRebind schedules read
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoSpliteViewModel viewModel = mViewModel;
        BindingCommand pickVideoCommand = null;
        BindingCommand pickAudioCommand = null;
        // Mask 0x3 = viewModel 0x1 | full 0x2. With no model, both commands stay null and are
        // still passed to onClickCommand.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            pickVideoCommand = viewModel.pickVideoCommand;
            pickAudioCommand = viewModel.pickAudioCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(pickVideoButton, pickVideoCommand, false);
            ViewAdapter.onClickCommand(pickAudioButton, pickAudioCommand, false);
        }
    }
}
