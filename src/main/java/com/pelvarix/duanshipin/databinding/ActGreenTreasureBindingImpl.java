/*
 * Binds a GreenTreasureViewModel to the green-bean screen. setViewModel, or a change in one of the
 * model's three observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose mask they hit. Observables
 * are hooked through updateRegistration, whose listener comes back into onFieldChange with slot 0,
 * 1 or 2. The included title bar is invalidated, checked, given the lifecycle owner and executed
 * together with this binding, so the two stay in step.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvarix.duanshipin.R;

/**
 * Green-bean screen (act_green_treasure): the balance (mboundView2), the withdraw button (mboundView3, 提现) and the
 * record list (mboundView5, inside the refresh layout mboundView4) of a GreenTreasureViewModel, or an empty note (mboundView6).
 */
public class ActGreenTreasureBindingImpl extends ActGreenTreasureBinding {

    /**
     * Slot 0 (the root) includes base_layout_app_titlebar, whose binding lands in slot 1 of the
     * 7-slot array. No view is looked up by id, so sViewsWithIds stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {1}, new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // dirty bits: 0x1 balanceText, 0x2 listVisibility, 0x4 emptyVisibility, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 7-element array indexed by the slot
     * numbers tagged in the layout; the private constructor then unpacks it.
     */
    public ActGreenTreasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observed local fields, matching slots 0 to 2 used by updateRegistration
     * and checked in onFieldChange. invalidateAll runs last so the first pass starts with the
     * full-rebind bit set.
     */
    private ActGreenTreasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x10. Every mask in executeBindings contains 0x10, so the next
     * pass refreshes each view and re-registers each observable even though no per-field bit is
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any own bit is set or the title bar still has work.
     */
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

    /**
     * Variable id 2 is viewModel. Any other id returns false so the caller knows it was not taken,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.GreenTreasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.GreenTreasureViewModel viewModel) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new model. notifyPropertyChanged(2) tells listeners on this binding that viewModel
        // changed.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the included title bar so both bindings observe against it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field sets its own bit when it changes as a whole (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            // Example: emptyVisibility is registered in slot 2, so its change arrives as
            // localFieldId 2 and sets 1L << 2 = 0x4.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives while views are
        // being updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvarix.duanshipin.viewModel.GreenTreasureViewModel v = this.viewModel;
        java.lang.String viewModelBalanceText = null;
        // Mask 0x19 = balanceText 0x1 | viewModel 0x8 | full 0x10. Registering re-points slot 0 at
        // the current model's field, or at nothing when the model is null, so a replaced model's
        // old field no longer reports here. With no model the text becomes null.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<String> viewModelBalanceTextField = v != null ? v.balanceText : null;
            updateRegistration(0, viewModelBalanceTextField);
            viewModelBalanceText = viewModelBalanceTextField != null ? viewModelBalanceTextField.get() : null;
        }
        int viewModelListVisibility = 0;
        // Mask 0x1a = 0x2 | 0x8 | 0x10. A missing model or field yields 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableInt viewModelListVisibilityField = v != null ? v.listVisibility : null;
            updateRegistration(1, viewModelListVisibilityField);
            viewModelListVisibility = viewModelListVisibilityField != null ? viewModelListVisibilityField.get() : 0;
        }
        int viewModelEmptyVisibility = 0;
        // Mask 0x1c = 0x4 | 0x8 | 0x10, the same pattern for the empty note.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableInt viewModelEmptyVisibilityField = v != null ? v.emptyVisibility : null;
            updateRegistration(2, viewModelEmptyVisibilityField);
            viewModelEmptyVisibility = viewModelEmptyVisibilityField != null ? viewModelEmptyVisibilityField.get() : 0;
        }
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelCheckRealNameCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelLoadMoreCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelRefreshCommand = null;
        com.pelvarix.duanshipin.adapter.XlcAdapter viewModelXlcAdapter = null;
        // These members are plain fields, not observables, so they are read only when the model
        // itself changes or on a full rebind (0x18).
        if ((dirtyFlags & 0x18L) != 0 && v != null) {
            viewModelCheckRealNameCommand = v.checkRealNameCommand;
            viewModelLoadMoreCommand = v.loadMoreCommand;
            viewModelRefreshCommand = v.refreshCommand;
            viewModelXlcAdapter = v.xlcAdapter;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBalanceText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(viewModelListVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView6.setVisibility(viewModelEmptyVisibility);
        }
        // The withdraw click, the refresh and load-more handlers and the adapter are rebound
        // together; with a null model each receives null.
        if ((dirtyFlags & 0x18L) != 0) {
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCheckRealNameCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView4, viewModelRefreshCommand, viewModelLoadMoreCommand);
            this.mboundView5.setAdapter(viewModelXlcAdapter);
        }
        // The linear layout manager does not depend on the model, so it is set only on a full
        // rebind, which the constructor's invalidateAll provides for the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // The included title bar's pending bindings run after this binding's own, in the same
        // pass.
        executeBindingsOn(titleBar);
    }
}
