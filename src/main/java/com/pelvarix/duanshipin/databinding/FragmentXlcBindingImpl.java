/*
 * Keeps the views of fragment_xlc in step with an AssestWalletViewModel. A rebind pushes the
 * model's list and empty visibility values, its record adapter and its refresh and load-more
 * commands into the views. Four bits in mDirtyFlags record what changed: bits 0 and 1 for the two
 * observed ObservableInt fields, bit 2 for the view model itself and bit 3 for the one-time layout
 * manager setup. setViewModel and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * masks match.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.BR;

public class FragmentXlcBindingImpl extends FragmentXlcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings places all four views
        // without an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;

    public FragmentXlcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: bindings[0..3] hold the root, the refresh layout, the
        // recycler view and the empty layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentXlcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots are reserved for listener registrations: slot 0 tracks
        // listVisibility and slot 1 tracks emptyVisibility (see onFieldChange).
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared right after the view is captured from the bindings array.
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules reads them.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 8 sets only bit 3, yet every mask in executeBindings (0xf, 0xd, 0xe, 0xc, 0x8)
            // includes bit 3. The next pass therefore rebinds every view, including the layout
            // manager. It also replaces the all-ones starting value from the field initializer.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id for viewModel; any other id is left unset and reported as false.
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.wallet.AssestWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.wallet.AssestWalletViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 alone does not match mask 0x8, so replacing the view model reapplies
            // visibility, adapter and commands but leaves the layout manager in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 for
        // listVisibility and 1 for emptyVisibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerVisible(androidx.databinding.ObservableInt ViewModelRecyclerVisible, int fieldId) {
        // Only a whole-object change marks the field dirty. A notification with any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyVisible(androidx.databinding.ObservableInt ViewModelEmptyVisible, int fieldId) {
        // Follows the same rule as listVisibility but sets bit 1, which only masks 0xe and 0xf
        // match, so only the empty layout's visibility is redone.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvarix.duanshipin.viewModel.wallet.AssestWalletViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt recyclerVisible = null;
        // These defaults stay 0 when the view model or its field is null. 0 equals View.VISIBLE,
        // so in that case both the list and the empty layout are shown.
        int viewModelEmptyVisibleInt = 0;
        int viewModelRecyclerVisibleInt = 0;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelRefreshCommand = null;
        com.pelvarix.duanshipin.adapter.XlcAdapter viewModelRecordAdapter = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableInt emptyVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd matches bits 0, 2 and 3: a listVisibility change, a new view model or a full
            // invalidation. Example: after only listVisibility fires, dirtyFlags is 0x1, so this
            // block and the list visibility update run while the 0xe and 0xc blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listVisibility
                    recyclerVisible = viewModel.listVisibility;
                }
                // Moves the listener in slot 0 to the current ObservableInt. With null, the slot's
                // old registration is dropped, so a replaced view model's field no longer triggers
                // rebinds.
                updateRegistration(0, recyclerVisible);

                if (recyclerVisible != null) {
                    // read viewModel.listVisibility.get()
                    viewModelRecyclerVisibleInt = recyclerVisible.get();
                }
            }
            // 0xe matches bits 1, 2 and 3: an emptyVisibility change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    emptyVisible = viewModel.emptyVisibility;
                }
                // Slot 1 follows emptyVisibility the same way slot 0 follows listVisibility.
                updateRegistration(1, emptyVisible);

                if (emptyVisible != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibleInt = emptyVisible.get();
                }
            }
        }
        // The adapter and commands are plain fields, not observables, so they are reread only when
        // the view model is set or everything is invalidated (bits 2 and 3).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordAdapter
                    viewModelRecordAdapter = viewModel.recordAdapter;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, both commands are still passed on as null, and the recycler
            // view's adapter is set to null below.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            this.recyclerView.setAdapter(viewModelRecordAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on bit 3, that is after invalidateAll, and gives the list a linear layout
            // manager from the binding collection adapter library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the int read from listVisibility, or 0 if there was none.
            this.recyclerView.setVisibility(viewModelRecyclerVisibleInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyLayout.setVisibility(viewModelEmptyVisibleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibility
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
