/*
 * Concrete binding for the payment layout. It declares no variables, so its only live work is
 * keeping the included title bar in step. Invalidation and title-bar changes set bits in
 * mDirtyFlags, and a pending rebind follows. executeBindings clears all bits without testing any
 * of them and runs the title bar's pending bindings. Slot 1 holds the title bar, and slots 2 to 7
 * are views located by id.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvarix.duanshipin.BR;
import com.pelvarix.duanshipin.R;

public class ActAythPayBindingImpl extends ActAythPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the count given to mapBindings. Slot 0 is the root LinearLayout, whose
        // tag the private constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {1}, new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.ll_wchat, 3);
        sViewsWithIds.put(R.id.check_wchat, 4);
        sViewsWithIds.put(R.id.ll_zhifubao, 5);
        sViewsWithIds.put(R.id.check_zhifubao, 6);
        sViewsWithIds.put(R.id.tv_btnSave, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty bits: 0x1 titleBar, 0x2 everything
    private long mDirtyFlags = -1L;

    public ActAythPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAythPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the title bar, which onFieldChange routes to
        // onChangeTitleBar.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. No code tests it, because executeBindings does no
                // conditional work.
                mDirtyFlags = 0x2L;
        }
        // Pushes the full refresh into the title bar so it also rebinds from scratch.
        titleBar.invalidateAll();

        requestRebind();
    }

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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only BR._all marks the title bar dirty; any finer field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared without being read because no view here depends on which bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Title-bar changes recorded as 0x1 take effect here through the child's own rebind.
        executeBindingsOn(titleBar);
    }
}
