/*
 * Binds the home result layout: the constructor resolves the root LinearLayout and three id-mapped
 * views, hands the views to the parent class and marks the binding dirty. A ResultViewModel can
 * arrive through setVariable or setViewModel and is stored, but executeBindings only clears
 * mDirtyFlags and writes nothing to any view. Every read or write of mDirtyFlags takes the
 * instance lock.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ResultViewModel;

/**
 * 首页结果页
 *
 */
public class FragmentHomeResultBindingImpl extends FragmentHomeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array from mapBindings; slots 1 to 3 are
        // used here, and slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_guanzhu, 1);
        sViewsWithIds.put(R.id.tv_fans, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
    }
    // views
    @NonNull
    private final LinearLayout container;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 3, 2, 1, so this list must stay in step with the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Its value is cast to ResultViewModel, so an object of
        // another type throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setViewModel((ResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        this.viewModel = viewModel;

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
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
