/*
 * Builds the search screen's binding by finding the layout's views by id and handing them to
 * ActSearchBinding. It keeps one dirty-flag word that records whether a binding pass is pending.
 * No view takes a value from the view model, so executeBindings only clears the flags and
 * setViewModel only stores the reference.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.SearchViewModel;

public class ActSearchBindingImpl extends ActSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lr_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.linear_search, 3);
        sViewsWithIds.put(R.id.iv_suosou, 4);
        sViewsWithIds.put(R.id.et_sousuo, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
    }

    /**
     * Starts as all ones and becomes 2 once the constructor calls invalidateAll; zero means no
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ActSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }

    private ActSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that was used to locate the root, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldInverse) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other variable id is refused, and the false result tells the caller the value was
        // not taken.
        if (2 == variableId) {
            setViewModel((SearchViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // Sets no dirty bit and requests no rebind; executeBindings reads nothing from the view
        // model, so there is nothing to refresh.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the word makes hasPendingBindings report false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0L;
        }
    }
}
