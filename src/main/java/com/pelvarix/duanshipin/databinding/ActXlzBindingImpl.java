/*
 * Binds the act_xlz layout to an XlzViewModel: wallet balance text, the visibility of the list and
 * the tips, a refresh and load-more pair, a share click, and a RecyclerView adapter. Observable
 * slots 0 to 3 map to bits 0x1 to 0x8, with slot 2 being the title bar; setViewModel sets 0x10 and
 * invalidateAll sets 0x20. Changes set bits under synchronized(this) and request a rebind;
 * executeBindings then takes and clears the bits, writes only the views they cover, and ends by
 * binding the title bar.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvarix.duanshipin.R;

public class ActXlzBindingImpl extends ActXlzBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, 0 to 6: the title bar include lies inside the root (slot 0) and
        // fills slot 6. sViewsWithIds is null because no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_app_titlebar"},
            new int[] {6}, new int[] { R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.LinearLayout recyclerViewTips;
    @NonNull
    private final android.widget.TextView mboundView3;
    // bits mark which observables or variables changed since the last executeBindings
    private long mDirtyFlags = -1L;

    public ActXlzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActXlzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local slots match onFieldChange's cases 0 to 3; only the title bar goes to the
        // superclass, and slots 0 to 5 are kept here.
        super(bindingComponent, root, 4
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewTips = (android.widget.LinearLayout) bindings[5];
        this.recyclerViewTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so it forces a full pass (0x20 &
                // 0x31 is non-zero), and it is the only bit that sets the layout manager.
                this.mDirtyFlags = 0x20L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.wallet.XlzViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.wallet.XlzViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            // 0x10 re-reads every view model field and command but, unlike 0x20, leaves the layout
            // manager as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example, the wallet amount in slot 3 sets 0x8. Only fieldId
        // 0 marks a bit, and any other value returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitlebar((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3 :
                return onChangeWalletAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyVisibility(androidx.databinding.ObservableInt vmEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListVisibility(androidx.databinding.ObservableInt vmListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletAmount(androidx.databinding.ObservableField<java.lang.String> vmWalletAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        int vmEmptyVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> vmWalletAmount = null;
        androidx.databinding.ObservableInt vmEmptyVisibility = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand vmShareCommand = null;
        com.pelvarix.duanshipin.adapter.XlzAdapter vmAdapter = null;
        java.lang.String vmWalletAmountGetValue = null;
        int vmListVisibilityGetValue = 0;
        com.pelvarix.duanshipin.viewModel.wallet.XlzViewModel vm = viewModel;
        androidx.databinding.ObservableInt vmListVisibility = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> vmLoadMoreCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> vmRefreshCommand = null;

        // 0x3b is every bit except the title bar's 0x4, so a title bar change alone reads nothing
        // from the view model.
        if ((dirtyFlags & 0x3bL) != 0) {


            // A change to the empty visibility alone sets 0x1: 0x1 & 0x31 is non-zero, but 0x1 &
            // 0x32 and 0x1 & 0x38 are zero, so only this value is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    vmEmptyVisibility = vm != null ? vm.emptyVisibility : null;
                    updateRegistration(0, vmEmptyVisibility);
                    // With no view model or field the value is 0, which is View.VISIBLE.
                    vmEmptyVisibilityGetValue = vmEmptyVisibility != null ? vmEmptyVisibility.get() : 0;
            }
            // The commands and the adapter are plain fields, re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    vmLoadMoreCommand = vm != null ? vm.loadMoreCommand : null;
                    vmShareCommand = vm != null ? vm.shareCommand : null;
                    vmRefreshCommand = vm != null ? vm.refreshCommand : null;
                    vmAdapter = vm != null ? vm.itemAdapter : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    vmWalletAmount = vm != null ? vm.balance : null;
                    updateRegistration(3, vmWalletAmount);
                    vmWalletAmountGetValue = vmWalletAmount != null ? vmWalletAmount.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    vmListVisibility = vm != null ? vm.listVisibility : null;
                    updateRegistration(1, vmListVisibility);
                    vmListVisibilityGetValue = vmListVisibility != null ? vmListVisibility.get() : 0;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Refresh and load-more are attached together, and both are null when there is no view
            // model.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, vmRefreshCommand, vmLoadMoreCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, vmShareCommand, false);
            // A null view model or adapter field clears the RecyclerView's adapter.
            this.mboundView4.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWalletAmountGetValue);
        }
        // The linear layout manager is set only on 0x20, that is, after construction and after
        // each invalidateAll, and never after setViewModel alone.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(vmEmptyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.recyclerViewTips.setVisibility(vmListVisibilityGetValue);
        }
        executeBindingsOn(titlebar);
    }
}
