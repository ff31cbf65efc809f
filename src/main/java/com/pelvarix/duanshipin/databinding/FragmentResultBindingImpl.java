/*
 * Binding for fragment_result that binds no data. It only locates the root, the frame layout and
 * the two text views. setViewModel stores the reference without setting a dirty bit or requesting
 * a rebind, and executeBindings only clears the flags. After the constructor's invalidateAll, a
 * single pass resets dirtyFlags to 0.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ResultViewModel;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
    static {
        // None of the three views has expressions, so all of them come from this map, at slots 1
        // to 3.
        viewIdsMap.put(R.id.tv_guanzhu, 1);
        viewIdsMap.put(R.id.tv_fans, 2);
        viewIdsMap.put(R.id.frame_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;   //脏标记位。-1 表示尚未执行过绑定;0 表示没有待执行的绑定;0x2 表示全部失效,需要重新绑定。

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the tagged root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are frame_layout, tv_fans and tv_guanzhu, given in the superclass order
        // frameLayout, fansText, guanzhuText.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3] // id: frame_layout
                , (android.widget.TextView) bindings[2] // id: tv_fans
                , (android.widget.TextView) bindings[1] // id: tv_guanzhu
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 2 goes to setViewModel; every other id reports false.
        if (2 == variableId) {
            setViewModel((ResultViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only until the first executeBindings run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        // Sets no dirty bit and does not notify or request a rebind. executeBindings never reads
        // the value, so the view is unaffected.
        this.viewModel = viewModel;
    }
    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldId2) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing is the only work done, so hasPendingBindings becomes false after the first
        // pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
