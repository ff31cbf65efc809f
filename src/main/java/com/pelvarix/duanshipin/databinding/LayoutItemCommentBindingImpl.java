/*
 * Concrete binding for the comment row. One mapBindings pass fills a fourteen-slot array that the
 * private constructor hands straight to the parent's view fields. Variable id 3 is routed to
 * setBean, which stores the bean, sets dirty bit 0x1, announces the property change and asks for a
 * rebind. executeBindings takes and clears the flags and reads the bean but writes to no view, so
 * the views show whatever other code puts on them. The dirty flags are guarded by the instance
 * lock.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

/**
 * Row of the comment list (layout_item_comment). CommenAdapter fills every view itself.
 */
public class LayoutItemCommentBindingImpl extends LayoutItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root itself has an id here (m_root_layout), so it takes slot 0 and becomes
        // mRootLayout. That is why there is no private root field and the slots run from 0 to 13.
        sViewsWithIds.put(R.id.m_root_layout, 0);
        sViewsWithIds.put(R.id.m_avatar_view, 1);
        sViewsWithIds.put(R.id.m_name_text, 2);
        sViewsWithIds.put(R.id.m_inner_author_text, 3);
        sViewsWithIds.put(R.id.m_buy_text, 4);
        sViewsWithIds.put(R.id.m_time_text, 5);
        sViewsWithIds.put(R.id.m_content_text, 6);
        sViewsWithIds.put(R.id.m_heart_icon, 7);
        sViewsWithIds.put(R.id.m_heart_text, 8);
        sViewsWithIds.put(R.id.m_author_zan_text, 9);
        sViewsWithIds.put(R.id.m_child_container, 10);
        sViewsWithIds.put(R.id.m_expand_text, 11);
        sViewsWithIds.put(R.id.m_comment_down_icon, 12);
        sViewsWithIds.put(R.id.m_add_view_container, 13);
    }
    // views
    // dirty bits: 0x1 bean, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public LayoutItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slots 0 through 13 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Stores this binding on the root view, then marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits, because 0x2 means every binding is redone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 reports pending bindings until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and it is the same id setBean passes to notifyPropertyChanged.
        // For example, setVariable(3, bean) returns true and stores the bean, while setVariable(5,
        // x) returns false and changes nothing. A non-null value that is not a CommentBean throws
        // a ClassCastException.
        if (3 == variableId) {
            setBean((com.pelvarix.duanshipin.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pelvarix.duanshipin.bean.CommentBean bean) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // bean.
        this.bean = bean;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. For example, 0x2 | 0x1 gives 0x3, and both
            // bits stay until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules a pass instead of running one now, so several setBean calls
        // before the next frame lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock as the setters, so a bit set after
            // this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvarix.duanshipin.bean.CommentBean v = this.bean;
    }
}
