/*
 * Binds the fragment_home_list views to a HomeListViewModel. The root SmartRefreshLayout receives
 * the refresh and load-more commands, and two ObservableInt fields set the visibility of
 * recyclerView and of the empty-state LinearLayout. Model and field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits and applies only the updates
 * whose masks they hit. Observable slot 0 holds listVisibility (bit 0x1) and slot 1 holds
 * emptyVisibility (bit 0x2).
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;

import com.pelvarix.duanshipin.viewModel.HomeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FragmentHomeListBindingImpl extends FragmentHomeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the three views are found by binding tags: slot 0 is refreshLayout, slot
        // 1 is recyclerView and slot 2 is the empty container.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView2;

    // dirty bits: 0x1 listVisible, 0x2 emptyVisible, 0x4 viewModel, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public FragmentHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching updateRegistration indices 0 and 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full bind before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside masks 0xc, 0xd and 0xe, so every view is rebound on the next pass.
            mDirtyFlags = 0x8L;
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
        // Only id 2 is accepted, the id that setViewModel reports through notifyPropertyChanged.
        // Other ids return false.
        if (2 == variableId) {
            setViewModel((HomeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside all three masks, so a new model rereads its commands and both
            // visibilities and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration: 0 is listVisibility and 1 is emptyVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeListCountField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHomeListStateField((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeListCountField(ObservableInt ViewModelHomeListCount, int fieldId) {
        // ObservableInt notifies with field id 0. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeListStateField(ObservableInt ViewModelHomeListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear are done together under the lock, so changes during the pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        int ViewModelListVisibleGet = 0;
        BindingCommand<RefreshLayout> ViewModelLoadMoreCommand = null;
        BindingCommand<RefreshLayout> ViewModelRefreshCommand = null;
        int ViewModelEmptyVisibleGet = 0;
        HomeListViewModel ViewModel = viewModel;
        ObservableInt viewModelListVisible = null;
        ObservableInt viewModelEmptyVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The commands are plain fields, so they are reread only for a new model (0x4) or a
            // full rebind (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.loadMoreCommand
                    ViewModelLoadMoreCommand = ViewModel.loadMoreCommand;
                    // read ViewModel.refreshCommand
                    ViewModelRefreshCommand = ViewModel.refreshCommand;
                }
            }
            // Example: an emptyVisibility change gives dirtyFlags 0x2. Since 0x2 & 0xd is 0 and
            // 0x2 & 0xe is 2, only the empty container is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.listVisibility
                    viewModelListVisible = ViewModel.listVisibility;
                }
                // Runs even with null, so an old model's field loses its observer. A null model
                // leaves 0, which is View.VISIBLE.
                updateRegistration(0, viewModelListVisible);

                if (viewModelListVisible != null) {
                    // read ViewModel.listVisibility.get()
                    ViewModelListVisibleGet = viewModelListVisible.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.emptyVisibility
                    viewModelEmptyVisible = ViewModel.emptyVisibility;
                }
                updateRegistration(1, viewModelEmptyVisible);

                if (viewModelEmptyVisible != null) {
                    // read ViewModel.emptyVisibility.get()
                    ViewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(ViewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(ViewModelListVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model passes null for both commands.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelRefreshCommand, ViewModelLoadMoreCommand);
        }
    }
}
