/*
 * Concrete binding for the bottom tab bar. It locates the ten id'd views in one pass over the view
 * tree, hands them to the parent constructor and keeps the dirty-flag state that ViewDataBinding's
 * rebind cycle checks. No variable is accepted: setVariable refuses every id, and executeBindings
 * only takes and clears the pending flags. mDirtyFlags is read and written under the instance
 * lock, so hasPendingBindings and executeBindings see a consistent value.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

/**
 * Bottom tab bar of the main screen (layout_item_bottom_button), included by activity_main: five tabs side by side (首页, 商家, +, 消息,
 * 我的), each with its indicator under it; unread_dot marks unread messages on ll_message.
 */
public class LayoutItemBottomButtonBindingImpl extends LayoutItemBottomButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot in the bindings array. Slot 0 is left for the root, so
        // the numbers start at 1 and mapBindings is told 11 slots. For example, ll_message lands
        // in bindings[6] and becomes llMessage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_home_page, 1);
        sViewsWithIds.put(R.id.home_page_indicator, 2);
        sViewsWithIds.put(R.id.ll_depend_business, 3);
        sViewsWithIds.put(R.id.depend_business_indicator, 4);
        sViewsWithIds.put(R.id.ll_add, 5);
        sViewsWithIds.put(R.id.ll_message, 6);
        sViewsWithIds.put(R.id.message_indicator, 7);
        sViewsWithIds.put(R.id.unread_dot, 8);
        sViewsWithIds.put(R.id.ll_mime, 9);
        sViewsWithIds.put(R.id.mime_indicator, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public LayoutItemBottomButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills an 11-element array (the root plus
        // the ten ids). The private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemBottomButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The casts must match
        // the view types at those slots, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The root is kept privately because it has no id and no public field. Its tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than OR-ing it, because a full rebind already covers every
            // narrower bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused with false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a flag set while binding is
            // running is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
