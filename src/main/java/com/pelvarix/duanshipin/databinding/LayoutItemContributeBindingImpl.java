/*
 * Binds the creation time of a cost record bean into the single text view of a row whose root is a
 * LinearLayout. setBean, or setVariable with id 3, stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the object lock and writes createTime into mContentText when either bit is set. No
 * observable fields are tracked, so edits inside the bean only show after it is set again.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemContributeBindingImpl extends LayoutItemContributeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    // bit 0x1: bound bean changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public LayoutItemContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // text view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mContentText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass writes the text even if no
        // bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setBean((com.pelvarix.duanshipin.bean.CostRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pelvarix.duanshipin.bean.CostRecordBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot then clear: a setBean that lands while the views are being written sets a
            // fresh bit and so triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean
        com.pelvarix.duanshipin.bean.CostRecordBean bean = this.bean;

        java.lang.String beanCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
            }
        }
        // Masks both bits. After construction the flags are 0x2, and 0x2&0x3 = 2, so the text is
        // written (null while no bean is set). After setBean the flags are 0x1, which gives 1 and
        // also writes the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, beanCreateTime);
        }
    }
}
