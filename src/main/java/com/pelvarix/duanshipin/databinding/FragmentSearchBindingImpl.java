/*
 * Binds fragment_search to a SearchViewModel. It sets the history and hot adapters and linear
 * layout managers, and drives the visibility of two lists and two titles from four ObservableInt
 * fields. Bits 0x1, 0x2, 0x4 and 0x8 mark changes to hotVisibility, hotEmptyVisibility,
 * historyEmptyVisibility and historyVisibility. Bit 0x10 marks a new view model and 0x20 a full
 * invalidation. executeBindings registers each ObservableInt in slots 0–3, so its changes come
 * back through onFieldChange as the matching bit. Only views whose bits are set get updated.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.HotSearchAdapter;
import com.pelvarix.duanshipin.adapter.SearchHistoryAdapter;
import com.pelvarix.duanshipin.viewModel.SearchViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
    static {
        // Only the city text lacks expressions, so it takes slot 5, after the five tagged views.
        viewIdsMap.put(R.id.tv_dingwei_chengshi, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView historyList;
    @NonNull
    private final android.widget.TextView historyTitle;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView hotList;
    @NonNull
    private final android.widget.TextView hotTitle;

    private long dirtyFlags = -1;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the tagged views 0 to 4 plus the mapped city text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are passed, one per ObservableInt registration slot used by
        // updateRegistration.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[5]  // id: tv_dingwei_chengshi
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.historyList.setTag(null);;
        this.historyTitle = (android.widget.TextView) bindings[2];
        this.historyTitle.setTag(null);
        this.hotList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.hotList.setTag(null);
        this.hotTitle = (android.widget.TextView) bindings[4];
        this.hotTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 2 is the viewModel property, matching notifyPropertyChanged(2). Other ids return
        // false.
        if (2 == variableId) {
            setViewModel((SearchViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls inside every mask tested in executeBindings (0x3f, 0x30, 0x20 and the
            // four visibility masks), so every view is refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Example: setViewModel alone leaves 0x10. The adapters are reset (0x30) and all four
            // visibilities are reread, since each mask includes 0x10, but the layout managers are
            // skipped.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /*
     * ObservableInt 字段变化时的回调，fieldId 为 0 (全部属性) 时设置对应的脏标记位
     */
    private boolean onFieldChangeFlag0(androidx.databinding.ObservableInt observableInt, int fieldId) {
        // Returning true makes the base class schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration slot 1 (hotEmptyVisibility) and sets bit 0x2.
     */
    private boolean onFieldChangeFlag2(androidx.databinding.ObservableInt observableInt , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3 (historyVisibility) and sets bit 0x8.
     */
    private boolean onFieldChangeFlag8(androidx.databinding.ObservableInt observableInt , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2 (historyEmptyVisibility) and sets bit 0x4.
     */
    private boolean onFieldChangeFlag4(androidx.databinding.ObservableInt observableInt , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldId2) {
        // Slot n sets bit 1<<n. The casts hold because executeBindings registers only
        // ObservableInt values. Unknown slots return false.
        switch (fieldId) {
            case 0 :
                return onFieldChangeFlag0((androidx.databinding.ObservableInt) observable, fieldId2);
            case 1 :
                return onFieldChangeFlag2((androidx.databinding.ObservableInt) observable, fieldId2);
            case 2 :
                return onFieldChangeFlag4((androidx.databinding.ObservableInt) observable, fieldId2);
            case 3 :
                return onFieldChangeFlag8((androidx.databinding.ObservableInt) observable, fieldId2);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A field change during the bind
            // then sets a new bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchHistoryAdapter viewModelHistoryAdapter = null;
        HotSearchAdapter viewModelHotAdapter = null;
        int viewModelHistoryVisibility = 0;
        int viewModelHotVisibility = 0;
        int viewModelHistoryEmptyVisibility = 0;
        int viewModelHotEmptyVisibility = 0;
        androidx.databinding.ObservableInt viewModelHistoryVisibilityGetValue = null;
        SearchViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelHotEmptyVisibilityGetValue = null;
        androidx.databinding.ObservableInt viewModelHotVisibilityGetValue = null;
        androidx.databinding.ObservableInt viewModelHistoryEmptyVisibilityGetValue = null;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                // The adapters are read on any dirty bit but are applied only when 0x10 or 0x20 is
                // set.
                viewModelHistoryAdapter = viewModel.historyAdapter;
                viewModelHotAdapter = viewModel.hotAdapter;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelHotVisibilityGetValue = viewModel.hotVisibility;
                }
                // Points slot 0's listener at the current field, or removes it when null, so a
                // replaced view model no longer drives this view.
                updateRegistration(0, viewModelHotVisibilityGetValue);

                // A null field leaves 0, which is View.VISIBLE.
                if (viewModelHotVisibilityGetValue != null) {
                    viewModelHotVisibility = viewModelHotVisibilityGetValue.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelHotEmptyVisibilityGetValue = viewModel.hotEmptyVisibility;
                }
                updateRegistration(1, viewModelHotEmptyVisibilityGetValue);
                if (viewModelHotEmptyVisibilityGetValue != null) {
                    viewModelHotEmptyVisibility = viewModelHotEmptyVisibilityGetValue.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelHistoryEmptyVisibilityGetValue = viewModel.historyEmptyVisibility;
                }
                updateRegistration(2, viewModelHistoryEmptyVisibilityGetValue);
                if (viewModelHistoryEmptyVisibilityGetValue != null) {
                    viewModelHistoryEmptyVisibility = viewModelHistoryEmptyVisibilityGetValue.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelHistoryVisibilityGetValue = viewModel.historyVisibility;
                }
                updateRegistration(3, viewModelHistoryVisibilityGetValue);
                if (viewModelHistoryVisibilityGetValue != null) {
                    viewModelHistoryVisibility = viewModelHistoryVisibilityGetValue.get();
                }
            }
        }
        // Example: a hotVisibility change gives 0x1. The adapters are not reset, and only
        // hotList's visibility is applied.
        if ((dirtyFlags & 0x30L) != 0) {
            this.historyList.setAdapter(viewModelHistoryAdapter);
            this.hotList.setAdapter(viewModelHotAdapter);
        }
        // Layout managers are set only on full invalidation, so the first pass sets them once.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(
                    this.historyList
                    , LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(
                    this.hotList
                    , LayoutManagers.linear());
        }
        // historyList follows historyVisibility, while historyTitle follows
        // historyEmptyVisibility, and the hot pair follows the same pattern.
        if ((dirtyFlags & 0x38L) != 0) {
            this.historyList.setVisibility(viewModelHistoryVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.historyTitle.setVisibility(viewModelHistoryEmptyVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.hotList.setVisibility(viewModelHotVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.hotTitle.setVisibility(viewModelHotEmptyVisibility);
        }
    }

}
