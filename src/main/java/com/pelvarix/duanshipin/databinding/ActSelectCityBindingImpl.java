/*
 * Binds the city-selection screen. It locates thirteen views by id, plus the root and a
 * RecyclerView in slot 1 that has no id entry, and puts the view model's searchAdapter on that
 * RecyclerView. setViewModel and invalidateAll each set a bit in a shared dirty word.
 * executeBindings takes and clears that word under the lock, then updates only what the taken bits
 * call for.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.widget.SideLetterBar;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.SearchAdapter;
import com.pelvarix.duanshipin.viewModel.ChangeCityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActSelectCityBindingImpl extends ActSelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lr_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.linear_search, 4);
        sViewsWithIds.put(R.id.et_sousuo, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.rl_all, 7);
        sViewsWithIds.put(R.id.tv_current_city, 8);
        sViewsWithIds.put(R.id.city_lv, 9);
        sViewsWithIds.put(R.id.tv_letter_overlay, 10);
        sViewsWithIds.put(R.id.side_letter_bar, 11);
        sViewsWithIds.put(R.id.ll_search, 12);
        sViewsWithIds.put(R.id.full_match_layout, 13);
        sViewsWithIds.put(R.id.match_tv, 14);
    }

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full refresh; invalidateAll
     * sets only 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RecyclerView mboundView1;

    public ActSelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15
                , sIncludes, sViewsWithIds));
    }

    private ActSelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ListView) bindings[9]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[7]
                , (SideLetterBar) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The one view that receives data here; its adapter and layout manager are set in
        // executeBindings.
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            // True from construction until the first pass, and again after each setViewModel until
            // the next pass.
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
        // Only the variable id that also appears in notifyPropertyChanged below is accepted; any
        // other id returns false.
        if (2 == variableId) {
            setViewModel((ChangeCityViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeCityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks only the adapter as stale, so the next pass swaps the adapter but keeps the
            // existing layout manager.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes here, so listeners on that property learn of
        // the new view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing under the lock means a bit set while this pass runs survives for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchAdapter viewModelSearchAdapter = null;
        ChangeCityViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both bits. A null view model leaves the adapter null, and
        // setAdapter(null) detaches whatever adapter was there.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelSearchAdapter = viewModel.searchAdapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(viewModelSearchAdapter);
        }
        // Only a full refresh sets a layout manager. After construction the flags are 2, so both
        // steps run; a later setViewModel gives 1, and 1 & 2 is 0, so the current layout manager
        // stays.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
    }

}
