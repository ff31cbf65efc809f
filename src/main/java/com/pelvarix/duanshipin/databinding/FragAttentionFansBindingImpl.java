/*
 * Connects the attention/fans layout's views to an AttentionFansViewModel and keeps them in step
 * with it. One dirty bit is kept per observable view-model field (likeNum, fansNum, name,
 * followNum, status), one for the view model itself and one (0x40) set only by invalidateAll.
 * onFieldChange and setViewModel set bits and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads only the values those bits cover, re-registers listeners
 * and pushes the values into the views. The int fields are applied directly as View visibility
 * values.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;

import com.pelvarix.duanshipin.adapter.AttentionFansAdapter;
import com.pelvarix.duanshipin.viewModel.AttentionFansViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragAttentionFansBindingImpl extends FragAttentionFansBinding  {

    /**
     * Both tables are null: there are no included layouts, and all seven views are found by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SmartRefreshLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The list view gets the adapter, a layout manager and status-driven visibility in
     * executeBindings.
     */
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings walks the root and returns seven views indexed by tag number; slots 2 and 3
     * become etSearch and ivClear in the superclass.
     */
    public FragAttentionFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragAttentionFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding listens to, matching local field ids 0
        // to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            );
        // Clearing each tag removes the placeholder mapBindings used to find the view, so it no
        // longer reads as an unbound layout tag.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // The first pass must read everything: 0x40 is part of every mask in executeBindings, so
        // it alone forces all reads and view updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x40 already covers every other group,
                // so bits pending beforehand add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any field change or invalidateAll until executeBindings takes the
            // flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this binding accepts for viewModel. Any other id returns false and
        // leaves the binding untouched.
        if (2 == variableId) {
            setViewModel((AttentionFansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttentionFansViewModel ViewModel) {
        // Bit 0x20 is in every group mask, so replacing the view model re-reads every field and
        // rebinds commands, adapter and listeners on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 likeNum, 1 fansNum, 2 name, 3
        // followNum, 4 status. Unknown slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNum((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFansNum((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowNum((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(ObservableInt ViewModelLikeNum, int fieldId) {
        // Field id 0 is the whole-object change sent when the ObservableInt is set. Returning true
        // tells the base class to schedule executeBindings, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansNum(ObservableInt ViewModelFansNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowNum(ObservableInt ViewModelFollowNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset are one locked step, so a change arriving while the views update
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttentionFansViewModel viewModel = mViewModel;
        BindingCommand<RefreshLayout> ViewModelMLoadMoreCommand = null;
        BindingCommand<RefreshLayout> ViewModelMRefreshCommand = null;
        BindingCommand<String> ViewModelScrollChangeCommand = null;
        AttentionFansAdapter viewModellistAdapter = null;
        int viewModelLikeNumGet = 0;
        int viewModelFansNumGet = 0;
        String viewModelNameGet = null;
        int viewModelFollowNumGet = 0;
        int viewModelStatusGet = 0;

        // 0x7f covers all seven bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The commands and adapter are plain fields with no listener. They are re-read only
            // when the view model is replaced or everything is invalidated, so reassigning them
            // inside the view model is not picked up.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLoadMoreCommand
                        ViewModelMLoadMoreCommand = viewModel.mLoadMoreCommand;
                        // read viewModel.mRefreshCommand
                        ViewModelMRefreshCommand = viewModel.mRefreshCommand;
                        // read viewModel.listAdapter
                        viewModellistAdapter = viewModel.listAdapter;
                        // read viewModel.scrollChangeCommand
                        ViewModelScrollChangeCommand = viewModel.scrollChangeCommand;
                    }
            }
            // Example: likeNum.set(...) sets 0x1. Since 0x1 & 0x61 is non-zero this block runs,
            // while 0x1 & 0x60 is zero, so commands are skipped and only mboundView1's visibility
            // changes.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableInt viewModelLikeNum = null;

                    if (viewModel != null) {
                        // read viewModel.likeNum
                        viewModelLikeNum = viewModel.likeNum;
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when that
                    // is null, so later changes reach onChangeViewModelLikeNum even after a
                    // view-model swap.
                    updateRegistration(0, viewModelLikeNum);

                    // With a null view model or field the value stays 0, which setVisibility
                    // treats as View.VISIBLE.
                    if (viewModelLikeNum != null) {
                        // read viewModel.likeNum.get()
                        viewModelLikeNumGet = viewModelLikeNum.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableInt viewModelFansNum = null;

                    if (viewModel != null) {
                        // read viewModel.fansNum
                        viewModelFansNum = viewModel.fansNum;
                    }
                    updateRegistration(1, viewModelFansNum);

                    if (viewModelFansNum != null) {
                        // read viewModel.fansNum.get()
                        viewModelFansNumGet = viewModelFansNum.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);

                    // A missing name leaves viewModelNameGet null, which is passed straight to
                    // setText.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableInt viewModelFollowNum = null;

                    if (viewModel != null) {
                        // read viewModel.followNum
                        viewModelFollowNum = viewModel.followNum;
                    }
                    updateRegistration(3, viewModelFollowNum);

                    if (viewModelFollowNum != null) {
                        // read viewModel.followNum.get()
                        viewModelFollowNumGet = viewModelFollowNum.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableInt viewModelStatus = null;

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(4, viewModelStatus);

                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
        }

        // These three run on a view-model change or full invalidate. With a null view model each
        // receives null: the search text listener, the refresh and load-more commands, and the
        // adapter.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.addTextChangedListener(this.etSearch, ViewModelScrollChangeCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, ViewModelMRefreshCommand, ViewModelMLoadMoreCommand);
            this.mboundView4.setAdapter(viewModellistAdapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The clear icon's visibility comes from fansNum, taken as a View visibility constant.
            this.ivClear.setVisibility(viewModelFansNumGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setVisibility(viewModelLikeNumGet);
        }
        // Only invalidateAll sets 0x40, so the linear layout manager is installed once and not on
        // view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // status drives the list's visibility; followNum below drives mboundView5 in the same
            // way.
            this.mboundView4.setVisibility(viewModelStatusGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView5.setVisibility(viewModelFollowNumGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The only text binding, and it runs only when name changes or on a full rebind.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeNum
        flag 1 (0x2L): viewModel.fansNum
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.followNum
        flag 4 (0x10L): viewModel.status
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
