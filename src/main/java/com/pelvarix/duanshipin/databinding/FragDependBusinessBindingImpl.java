/*
 * Binds the depend-business layout, where only the RecyclerView depends on the view model. It
 * takes its adapter from viewModel.topAdapter and gets a horizontal linear layout manager once.
 * Bit 0x1 marks a view-model change and bit 0x2 marks invalidateAll. The binding observes no
 * fields, so a change to topAdapter shows only after setViewModel is called again.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.DependTopAdapter;
import com.pelvarix.duanshipin.viewModel.DependBusinessViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragDependBusinessBindingImpl extends FragDependBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids let mapBindings find the views that have an id but no binding expression, in
        // slots 2 to 7. The root (slot 0) and the RecyclerView (slot 1) are found by tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_location, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.ll_store, 4);
        sViewsWithIds.put(R.id.store_select, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragDependBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, 0 to 7, used to size the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragDependBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing is observed, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tagged views have a placeholder tag to clear; views found by id keep their
        // ids.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the layout-manager setup, and since 0x3 also includes it, the adapter
                // is read on that pass too.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DependBusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DependBusinessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read topAdapter; notifyPropertyChanged(2)
            // informs listeners of this binding's viewModel property.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DependTopAdapter viewModelTopAdapter = null;
        DependBusinessViewModel viewModel = mViewModel;

        // Either bit triggers the read: a new view model or the first full pass after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topAdapter
                    viewModelTopAdapter = viewModel.topAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model sets a null adapter, which leaves the list empty.
            this.recyclerView.setAdapter(viewModelTopAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Horizontal and not reversed, and installed only when invalidateAll ran, not on later
            // view-model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
