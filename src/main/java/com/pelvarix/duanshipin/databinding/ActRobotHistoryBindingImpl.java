/*
 * Drives the robot history screen from a RobotViewModel. A refresh layout is wired to the refresh
 * and load-more commands, and a RecyclerView gets the view model's adapter. The list and an
 * empty-view container are each shown or hidden by an ObservableInt. setViewModel, invalidateAll
 * and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask and updates only the views whose mask overlaps it, running the title bar's
 * bindings last.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.viewModel.RobotViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ActRobotHistoryBindingImpl extends ActRobotHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. The title bar included under the root goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {4},
            new int[] {com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Every bit starts set. The constructor's invalidateAll replaces them with 0x10, the
     * full-rebind bit that every mask below contains.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("null")
    public ActRobotHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActRobotHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for listVisibility, 1 for emptyViewVisibility and 2 for the
        // title bar, as dispatched by onFieldChange.
        super(bindingComponent, root, 3
            , (BaseLayoutAppTitlebarBinding) bindings[4]
            );
        // Slot 1 is the refresh layout, slot 2 the list and slot 3 the empty-view container.
        // Clearing their tags and tagging the root lets bind find this binding again.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 1 holds viewModel.emptyViewVisibility. A change sets 0x2, which only the 0x1a mask
     * picks up.
     */
    private boolean onChangeCount(ObservableInt viewModelEmptyViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.RobotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 clears the other bits. That is harmless, since every mask in
            // executeBindings contains 0x10.
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RobotViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registered slot's change to its bit. Returning true tells the base class to request a
     * rebind, while an unknown slot or a fieldId other than 0 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.listVisibility. A change sets 0x1, which only the 0x19 mask picks up.
     */
    private boolean onChangeIndex(ObservableInt viewModelListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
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
            // Takes a snapshot and clears the flags under the lock, so changes made during this
            // pass mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility defaults to 0, which is View.VISIBLE. A missing view model or field therefore
        // leaves both the list and the empty view shown.
        int viewModelEmptyViewVisibilityInt0 = 0;
        int viewModelListVisibilityInt0 = 0;
        com.pelvarix.duanshipin.adapter.RobotHistoryAdapter viewModelRobotHistoryAdapter = null;
        androidx.databinding.ObservableInt viewModelEmptyViewVisibility = null;
        androidx.databinding.ObservableInt viewModelListVisibility = null;
        com.pelvarix.duanshipin.viewModel.RobotViewModel viewModel = this.viewModel;
        BindingCommand<RefreshLayout> viewModelLoadMoreCommand = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;

        // 0x19 covers a full rebind, a new view model or a listVisibility change. Example: if
        // emptyViewVisibility fires, dirtyFlags is 0x2. 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so
        // only the empty view's visibility is re-read and applied.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listVisibility
                    viewModelListVisibility = viewModel.listVisibility;
                }
                // Moves slot 0's listener onto the current field, detaching it from one owned by a
                // replaced view model.
                updateRegistration(0, viewModelListVisibility);


                if (viewModelListVisibility != null) {
                    // read viewModel.listVisibility.get()
                    viewModelListVisibilityInt0 = viewModelListVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyViewVisibility
                    viewModelEmptyViewVisibility = viewModel.emptyViewVisibility;
                }
                updateRegistration(1, viewModelEmptyViewVisibility);


                if (viewModelEmptyViewVisibility != null) {
                    // read viewModel.emptyViewVisibility.get()
                    viewModelEmptyViewVisibilityInt0 = viewModelEmptyViewVisibility.get();
                }
        }
        // The commands and the adapter are re-read only for a full rebind or a new view model.
        // With a null view model, the refresh layout gets null commands and the list gets a null
        // adapter.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.robotHistoryAdapter
                    viewModelRobotHistoryAdapter = viewModel.robotHistoryAdapter;
                }
                cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, viewModelRefreshCommand, viewModelLoadMoreCommand
                );
            
                this.mboundView2.setAdapter(viewModelRobotHistoryAdapter);
        }
        // The linear layout manager is set only on a full rebind, after the adapter in that same
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(viewModelListVisibilityInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(viewModelEmptyViewVisibilityInt0);
        }
        // Executes the title bar's pending bindings too. Bit 0x4 appears in no mask, so a title
        // bar change only marks this binding dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibility
        flag 1 (0x2L): viewModel.emptyViewVisibility
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
