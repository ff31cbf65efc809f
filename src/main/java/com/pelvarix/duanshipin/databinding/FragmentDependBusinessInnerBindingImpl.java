/*
 * Binds the fragment_depend_business_inner views to a DependBusinnessInnerBaseViewModel. The root
 * SmartRefreshLayout gets the refresh and load-more commands, recyclerView gets the model's
 * centerAdapter, and three ObservableInt fields set the visibility of the empty view, the list and
 * statusText. setViewModel and observable changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the bits and touches only the views whose mask
 * matches. The observables sit in local slots 0 to 2, which onFieldChange turns back into dirty
 * bits 0x1, 0x2 and 0x4.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;

import com.pelvarix.duanshipin.adapter.DependCenterAdapter;
import com.pelvarix.duanshipin.viewModel.DependBusinnessInnerBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FragmentDependBusinessInnerBindingImpl extends FragmentDependBusinessInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found through binding tags, which is why mapBindings
        // is given only four slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final SmartRefreshLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    // dirty bits: 0x1 dependState, 0x2 dependCount, 0x4 visible, 0x8 viewModel, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public FragmentDependBusinessInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDependBusinessInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, for emptyVisibility, listVisibility and footerVisibility in that
        // order.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        // Clears the binding tags from each mapped view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls inside every mask in executeBindings (0x18, 0x19, 0x1a and 0x1c), so
            // every view is rebound on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, the id that setViewModel passes to notifyPropertyChanged. Any
        // other id returns false.
        if (2 == variableId) {
            setViewModel((DependBusinnessInnerBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DependBusinnessInnerBaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside all four masks, so a new model rereads its commands, its adapter
            // and all three visibilities, and re-registers the observers on its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is emptyVisibility (bit 0x1), slot 1 is listVisibility (bit 0x2) and slot 2 is
        // footerVisibility (bit 0x4), as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDependStateField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDependCountField((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVisibleField((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDependStateField(ObservableInt ViewModelDependState, int fieldId) {
        // ObservableInt notifies with field id 0. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDependCountField(ObservableInt ViewModelDependCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleField(ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change during the pass marks new bits
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelVisibleGet = 0;
        DependCenterAdapter ViewModelDependAdapter = null;
        int ViewModelDependCountGet = 0;
        ObservableInt viewModelDependCount = null;
        int ViewModelDependStateGet = 0;
        BindingCommand<RefreshLayout> ViewModelLoadMoreCommand = null;
        BindingCommand<RefreshLayout> ViewModelRefreshCommand = null;
        DependBusinnessInnerBaseViewModel ViewModel = viewModel;
        ObservableInt viewModelVisible = null;
        ObservableInt viewModelDependState = null;

        // 0x1f covers all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands and centerAdapter are plain fields, so they are reread only for a new
            // model (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.loadMoreCommand
                    ViewModelLoadMoreCommand = ViewModel.loadMoreCommand;
                    // read ViewModel.refreshCommand
                    ViewModelRefreshCommand = ViewModel.refreshCommand;
                    // read ViewModel.centerAdapter
                    ViewModelDependAdapter = ViewModel.centerAdapter;
                }
            }
            // Example: a footerVisibility change gives dirtyFlags 0x4, and 0x4 & 0x19 is 0, so
            // emptyVisibility is neither reread nor reapplied.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.emptyVisibility
                    viewModelDependState = ViewModel.emptyVisibility;
                }
                // Runs even with null, so the slot drops an observer left on an old model. A null
                // model leaves the value at 0, which is View.VISIBLE.
                updateRegistration(0, viewModelDependState);

                if (viewModelDependState != null) {
                    // read ViewModel.emptyVisibility.get()
                    ViewModelDependStateGet = viewModelDependState.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.listVisibility
                    viewModelDependCount = ViewModel.listVisibility;
                }
                updateRegistration(1, viewModelDependCount);

                if (viewModelDependCount != null) {
                    // read ViewModel.listVisibility.get()
                    ViewModelDependCountGet = viewModelDependCount.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.footerVisibility
                    viewModelVisible = ViewModel.footerVisibility;
                }
                // Registering footerVisibility in slot 2 is what routes its later changes to
                // onChangeVisibleField.
                updateRegistration(2, viewModelVisible);

                if (viewModelVisible != null) {
                    // read ViewModel.footerVisibility.get()
                    ViewModelVisibleGet = viewModelVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model passes null commands here and sets a null adapter on recyclerView.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, ViewModelRefreshCommand, ViewModelLoadMoreCommand);
            this.recyclerView.setAdapter(ViewModelDependAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(ViewModelDependStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recyclerView.setVisibility(ViewModelDependCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // statusText follows footerVisibility. With dirtyFlags 0x4 it is the only view changed
            // in the pass.
            this.statusText.setVisibility(ViewModelVisibleGet);
        }
    }
}
