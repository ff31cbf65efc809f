/*
 * Concrete binding for activity_main. mapBindings fills a five-slot array in which slot 0 is the
 * root FrameLayout, slot 1 a LinearLayout that hosts the included bottom button at slot 3, and
 * slots 2 and 4 are the views found by id. It keeps a single dirty word and no variables.
 * Invalidation, the lifecycle owner and pending checks all go on to the bottom button binding, and
 * executing bindings only runs that child's bindings.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvarix.duanshipin.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include is declared in slot 1's layout rather than in the root's, and its binding
        // object is stored in slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_item_bottom_button"}, new int[] {3}, new int[] {R.layout.layout_item_bottom_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_comment, 2);
        // These indexes must match the casts in the private constructor: bottom_comment at 2,
        // fl_content at 4.
        sViewsWithIds.put(R.id.fl_content, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the five-slot array in one pass over the view tree before the private constructor
        // casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: bottomButton at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.pelvarix.duanshipin.databinding.LayoutItemBottomButtonBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Both untagged containers have their mapping tags cleared once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; executeBindings never tests individual bits, so any
                // non-zero value means a pass is due.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its own bindings would not re-run.
        bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from either this binding or the bottom button.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any id while storing nothing; this layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field; any other id returns false.
                return onChangeBottomButton((com.pelvarix.duanshipin.databinding.LayoutItemBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButton(com.pelvarix.duanshipin.databinding.LayoutItemBottomButtonBinding BottomButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means all of the child's properties changed. Setting bit 0x1
                        // and returning true schedules a rebind of this binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags before running means a change raised during execution is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The only work done is to flush the bottom button's pending bindings right away.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.bottomButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButton
        flag 1 (0x2L): null
    flag mapping end*/
}
