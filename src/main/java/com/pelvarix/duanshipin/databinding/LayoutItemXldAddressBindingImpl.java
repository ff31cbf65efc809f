/*
 * Binds the address row: two id'd views go to the base class, and two TextViews in slots 3 and 4
 * receive the address alias and the address name. setAddress stores the bean, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets the full-rebind bit 0x2. executeBindings takes
 * and clears the bits under the object's lock and writes both texts when either bit is set. No
 * observable field is watched, so the texts change only through those two calls.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

/**
 * Row of the address book (layout_item_xld_address): alias and address of one entry.
 */
public class LayoutItemXldAddressBindingImpl extends LayoutItemXldAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids are listed here; the two text views without ids still get
        // slots 3 and 4, giving 5 slots in all with the root at 0.
        sViewsWithIds.put(R.id.ll_root_view, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty bits: 0x1 address, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public LayoutItemXldAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemXldAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // For example, a new binding has mDirtyFlags -1, the constructor's invalidateAll turns
            // it into 0x2, and the first executeBindings sees 0x2 & 0x3 != 0 and writes both
            // texts.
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
            setAddress((com.pelvarix.duanshipin.bean.XldAddressBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.pelvarix.duanshipin.bean.XldAddressBean address) {
        this.address = address;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvarix.duanshipin.bean.XldAddressBean v = this.address;
        java.lang.String addressAddressAlias = null;
        java.lang.String addressAddressName = null;
        // Both bits count here: 0x1 after setAddress and 0x2 after invalidateAll. With a null
        // address the two strings stay null, so the next block clears both texts instead of
        // keeping the old row's values.
        if ((dirtyFlags & 0x3L) != 0 && v != null) {
            addressAddressAlias = v.getAddressAlias();
            addressAddressName = v.getAddressName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The alias fills the view in slot 3 and the name fills the one in slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressAddressAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressAddressName);
        }
    }
}
