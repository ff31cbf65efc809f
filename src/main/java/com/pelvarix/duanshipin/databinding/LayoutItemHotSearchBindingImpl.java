/*
 * Shows a hot keyword and its frequency in two text views of the hot-search row. Setting
 * HotKeyWords, directly or as variable id 3, stores it, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the object lock. If
 * either bit was set, it copies the string values of getKeyword and getFrequency into tvKeyword
 * and tvFrequency.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemHotSearchBindingImpl extends LayoutItemHotSearchBinding  {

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
    private final android.widget.TextView tvKeyword;
    @NonNull
    private final android.widget.TextView tvFrequency;

    // bit 0x1: bound keyword changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public LayoutItemHotSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots and no id lookups: slot 0 is llRoot, slot 1 is tvKeyword and slot 2
        // is tvFrequency.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemHotSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        this.tvKeyword = (android.widget.TextView) bindings[1];
        this.tvKeyword.setTag(null);
        this.tvFrequency = (android.widget.TextView) bindings[2];
        this.tvFrequency.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2, so the first pass runs and writes null text before
        // any keywords are set.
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
        // Any id other than 3 returns false and leaves the binding unchanged, telling the caller
        // this layout does not take that variable.
        if (3 == variableId) {
            setHotKeyWords((com.pelvarix.duanshipin.bean.HotKeyWords) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotKeyWords(@Nullable com.pelvarix.duanshipin.bean.HotKeyWords HotKeyWords) {
        this.mHotKeyWords = HotKeyWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside a HotKeyWords object only reach the views after
        // setHotKeyWords is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before the views are touched, so a setter call
            // during the pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // hotKeyWords
        com.pelvarix.duanshipin.bean.HotKeyWords hotKeyWords = this.mHotKeyWords;
        // read hotKeyWords.frequency
        java.lang.String hotKeyWordsFrequency = null;
        // read hotKeyWords.keyword
        java.lang.String hotKeyWordsKeyword = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null value leaves both strings null, so both views get null text.
            if (hotKeyWords != null) {
                // read hotKeyWords.frequency
                hotKeyWordsFrequency = hotKeyWords.getFrequency();
                // read hotKeyWords.keyword
                hotKeyWordsKeyword = hotKeyWords.getKeyword();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, hotKeyWordsKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, hotKeyWordsFrequency);
        }
    }
}
