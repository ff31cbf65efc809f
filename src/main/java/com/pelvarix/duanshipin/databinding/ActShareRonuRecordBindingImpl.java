/*
 * Binds a RecordViewModel to the bonus record screen through a dirty-bit cycle. setViewModel, or a
 * change in contentVisibility or emptyVisibility, sets a bit; executeBindings takes and clears the
 * bits and refreshes only the views whose mask contains one. The two observables sit in
 * registration slots 0 and 1 and report back through onFieldChange. The included title bar, held
 * as titleBarBinding, is invalidated, checked for pending work, given the lifecycle owner and
 * executed with this binding.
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
 * Bonus record screen (act_share_ronu_record): the paged list of a RecordViewModel (mboundView3, inside the refresh
 * layout mboundView2), or an empty note (mboundView4). As in act_inviter_fans, the model's emptyVisibility is the
 * list's and contentVisibility the note's.
 */
public class ActShareRonuRecordBindingImpl extends ActShareRonuRecordBinding {

    /**
     * Slot 0 includes base_layout_app_titlebar into slot 1 of a 5-slot array. Every other view is
     * found by tag, so sViewsWithIds is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {1}, new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // dirty bits: 0x1 contentVisibility, 0x2 emptyVisibility, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActShareRonuRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * 2 observed local fields, slots 0 and 1. The title-bar binding is passed up from slot 1, and
     * invalidateAll at the end schedules the first full pass.
     */
    private ActShareRonuRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x8. Each mask in executeBindings includes 0x8, so every view and
     * registration is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is viewModel; other ids are refused with false.
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.honor.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.honor.RecordViewModel viewModel) {
        // Bit 0x4 makes the next pass re-read both observables, the commands and the adapter from
        // the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field sets its own bit when it changes as a whole (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            // Example: emptyVisibility sits in slot 1 and sets 1L << 1 = 0x2. Slots past 1, or a
            // non-zero fieldId, are refused with false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvarix.duanshipin.viewModel.honor.RecordViewModel v = this.viewModel;
        int viewModelContentVisibility = 0;
        // Mask 0xd = contentVisibility 0x1 | viewModel 0x4 | full 0x8. The value goes to the empty
        // note mboundView4, and a null model or field gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableInt viewModelContentVisibilityField = v != null ? v.contentVisibility : null;
            updateRegistration(0, viewModelContentVisibilityField);
            viewModelContentVisibility = viewModelContentVisibilityField != null ? viewModelContentVisibilityField.get() : 0;
        }
        int viewModelEmptyVisibility = 0;
        // Mask 0xe = 0x2 | 0x4 | 0x8. The value is set on the refresh layout mboundView2, so it
        // also hides or shows the RecyclerView inside it.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableInt viewModelEmptyVisibilityField = v != null ? v.emptyVisibility : null;
            updateRegistration(1, viewModelEmptyVisibilityField);
            viewModelEmptyVisibility = viewModelEmptyVisibilityField != null ? viewModelEmptyVisibilityField.get() : 0;
        }
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelLoadMoreCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelRefreshCommand = null;
        com.pelvarix.duanshipin.adapter.RecordAdapter viewModelRecordAdapter = null;
        // Mask 0xc covers a new model or a full rebind; these plain fields are read only then.
        if ((dirtyFlags & 0xcL) != 0 && v != null) {
            viewModelLoadMoreCommand = v.loadMoreCommand;
            viewModelRefreshCommand = v.refreshCommand;
            viewModelRecordAdapter = v.recordAdapter;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView2, viewModelRefreshCommand, viewModelLoadMoreCommand);
            this.mboundView3.setAdapter(viewModelRecordAdapter);
        }
        // The linear layout manager does not depend on the model, so only a full rebind sets it.
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(titleBarBinding);
    }
}
