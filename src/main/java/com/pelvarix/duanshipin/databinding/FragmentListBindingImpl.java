/*
 * Binds a ListViewModel to the list layout. The RecyclerView's visibility follows listVisibility,
 * the root LinearLayout's follows emptyVisibility, and the refresh and load-more commands are
 * attached to the SmartRefreshLayout. setViewModel, invalidateAll and the two ObservableInt
 * callbacks each set bits in mDirtyFlags. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set.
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

import com.pelvarix.duanshipin.viewModel.ListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FragmentListBindingImpl extends FragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;

    /**
     * Bit 0 is listVisibility, bit 1 is emptyVisibility, bit 2 is the view model and bit 3 is a
     * full invalidate. Starting at all ones keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the refresh layout, bindings[1] the RecyclerView and
        // bindings[2] the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves one observation slot for each ObservableInt watched in executeBindings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 alone is enough for a full update, because 0x4 overlaps the 0xd, 0xe and 0xc
            // masks in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibility
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListVisibilityGetValue = 0;
        int viewModelEmptyVisibilityGetValue = 0;
        ObservableInt viewModelListVisibility = null;
        BindingCommand<RefreshLayout> viewModelLoadMoreCommand = null;
        ObservableInt viewModelEmptyVisibility = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;
        ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // With a null view model, all four locals stay null and both visibilities stay 0,
                // which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.listVisibility
                    viewModelListVisibility = viewModel.listVisibility;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }

                // Mask 0xd covers bits 0, 2 and 3. For example, flags 0x2 give 0x2 & 0xd = 0, so a
                // change to emptyVisibility alone leaves the list untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                    // Points slot 0 at the current ObservableInt, so its later changes reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelListVisibility);


                    if (viewModelListVisibility != null) {
                        // read viewModel.listVisibility.get()
                        viewModelListVisibilityGetValue = viewModelListVisibility.get();
                    }
                }
                // Mask 0xe covers bits 1, 2 and 3 and applies the same rule to emptyVisibility on
                // slot 1.
                if ((dirtyFlags & 0xeL) != 0) {
                    updateRegistration(1, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGetValue = viewModelEmptyVisibility.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.container.setVisibility(viewModelEmptyVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerView.setVisibility(viewModelListVisibilityGetValue);
        }
        // Mask 0xc covers only bits 2 and 3. The commands are plain fields, not observables, so
        // they are reattached only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    private boolean onFirstObservableChanged(ObservableInt observable, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondObservableChanged(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstObservableChanged((ObservableInt) observable, fieldId);
            case 1 :
                return onSecondObservableChanged((ObservableInt) observable, fieldId);
        }
        return false;
    }
}
