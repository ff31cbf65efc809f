/*
 * Binds act_find_good by finding every view through the id table: slot 0 is the root
 * RelativeLayout and slots 1 to 13 come from R.id values. No field is observed and no view reads
 * the model. So setViewModel only stores the model, and executeBindings just clears the dirty
 * flags.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.FindGoodListViewModel;

public class ActFindGoodBindingImpl extends ActFindGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the 14-entry array that mapBindings builds. Adding an id here
        // needs a larger count at construction and a matching argument in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.lr_title, 4);
        sViewsWithIds.put(R.id.linear_search, 5);
        sViewsWithIds.put(R.id.et_sousuo, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.tv_guanzhu, 8);
        sViewsWithIds.put(R.id.tv_fans, 9);
        sViewsWithIds.put(R.id.frame_layout, 10);
        sViewsWithIds.put(R.id.sure, 11);
        sViewsWithIds.put(R.id.empty_iv, 12);
        sViewsWithIds.put(R.id.empty_tv, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActFindGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActFindGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are passed in the superclass's parameter order: for example,
        // slot 12 (empty_iv) becomes emptyImage and slot 8 (tv_guanzhu) becomes followText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[6]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts all-ones, so work stays pending until invalidateAll sets the single bit 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((FindGoodListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindGoodListViewModel viewModel) {
        // No dirty bit, property notification or rebind follows the assignment.
        this.viewModel = viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the model, so a pass has nothing to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
