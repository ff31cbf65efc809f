/*
 * Fills the business-top item's name and description text views from a CategoryListDto.
 * setCategoryList, or setVariable with id 3, stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies getName into tvName and getDescription into tvDescription
 * whenever bit 0x1 or 0x2 is pending. The two views that carry no expressions are found by id
 * rather than by binding tag.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvarix.duanshipin.R;

public class LayoutItemDependBusinessTopBindingImpl extends LayoutItemDependBusinessTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are looked up by id into fixed slots of the bindings array:
        // ll_root_view goes to slot 3 and tv_line to slot 4, above the tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_view, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView tvName;

    // bit 0x1: bound category changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public LayoutItemDependBusinessTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is tvName, 2 is tvDescription, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemDependBusinessTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, is passed as llContainer, while llRootView is the inner view
        // from slot 3; the arguments must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.tvName = (android.widget.TextView) bindings[1];
        // Tags are cleared only on the three tagged views; the views found by id carried no
        // binding tag.
        this.tvName.setTag(null);
        this.llContainer.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, so a pending 0x1 is dropped, but the text branch below
            // tests 0x3, so the views are still rewritten.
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
            setCategoryList((com.pelvarix.duanshipin.bean.CategoryListDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryList(@Nullable com.pelvarix.duanshipin.bean.CategoryListDto CategoryList) {
        this.mCategoryList = CategoryList;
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
        // categoryList
        com.pelvarix.duanshipin.bean.CategoryListDto categoryList = this.mCategoryList;
        // read categoryList.description
        java.lang.String categoryListDescription = null;
        // read categoryList.name
        java.lang.String categoryListName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null category leaves both strings null, so both text views receive null text.
            if (categoryList != null) {
                // read categoryList.description
                categoryListDescription = categoryList.getDescription();
                // read categoryList.name
                categoryListName = categoryList.getName();
            }
        }
        // Example: after setCategoryList the flags are 0x1, and 0x1&0x3 = 1, so both views are
        // rewritten even if only one string changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, categoryListDescription);
        }
    }
}
