/*
 * Keeps the views of the inner home layout in step with a HomeViewModel. setViewModel and changes
 * to the model's two ObservableInt visibility fields only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits and updates just the views each bit
 * touches: emptyVisibility drives the LinearLayout at slot 4, listVisibility drives frameLayout,
 * and three commands are wired to the liveIcon click and to the refresh layout. The two
 * observables are watched through local field slots 0 and 1, which onFieldChange turns back into
 * dirty bits 0x1 and 0x2.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.pelvarix.library.mvvmbase.widget.ArcProgress;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class FragInnerHomeBindingImpl extends FragInnerHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array for views found by id rather than by
        // binding tag. Slots 0 to 4 come from tags and slots 5 to 13 from these ids, which gives
        // the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_count_dowm, 8);
        sViewsWithIds.put(R.id.ll_progress, 9);
        sViewsWithIds.put(R.id.tv_progress, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.start_pause, 12);
        sViewsWithIds.put(R.id.footer, 13);
    }
    /**
     * Root view of the layout, at slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 4; its visibility follows emptyVisibility in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView4;

    // dirty bits: 0x1 emptyVisible, 0x2 listVisible, 0x4 viewModel, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public FragInnerHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragInnerHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two updateRegistration indices used in
        // executeBindings. Each cast must match the slot numbers in sViewsWithIds, for example
        // back at 6 and footer at 13.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (ClassicsFooter) bindings[13]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (ArcProgress) bindings[11]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // Clears the binding tags the layout put on these views once they have been mapped.
        this.frameLayout.setTag(null);
        this.liveIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every bound view gets a value even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the rebind-all bit and falls inside every mask checked in executeBindings
            // (0xc, 0xd and 0xe), so the next pass rereads the model and updates all bound views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left over since the last executeBindings means some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and the value is ignored.
        if (2 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside all three masks, so a new model rereads the commands and both
            // visibilities and moves the observable registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds emptyVisibility
        // (dirty bit 0x1) and slot 1 holds listVisibility (dirty bit 0x2).
        switch (localFieldId) {
            case 0 :
                return onChangeHomeCountField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHomeStateField((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeCountField(ObservableInt ViewModelHomeCount, int fieldId) {
        // ObservableInt reports a set with field id 0. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeHomeStateField(ObservableInt ViewModelHomeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelHomeStateGet = 0;
        int ViewModelHomeCountGet = 0;
        HomeViewModel ViewModel = mViewModel;
        BindingCommand<RefreshLayout> ViewModelReloadInitOnClickCommand = null;
        BindingCommand<RefreshLayout> ViewModelReloadRefreshOnClickCommand = null;
        BindingCommand ViewModelCloseUploadCommand = null;
        ObservableInt viewModelHomeCount = null;
        ObservableInt viewModelHomeState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are plain fields with no observers, so they are reread only for a new model
            // (0x4) or a full rebind (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.reloadCommand
                    ViewModelReloadInitOnClickCommand = ViewModel.reloadCommand;
                    // read ViewModel.uploadCommand
                    ViewModelCloseUploadCommand = ViewModel.uploadCommand;
                    // read ViewModel.refreshCommand
                    ViewModelReloadRefreshOnClickCommand = ViewModel.refreshCommand;
                }
            }
            // Example: when only listVisibility changed, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so
            // this block and the mboundView4 update are both skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.emptyVisibility
                    viewModelHomeState = ViewModel.emptyVisibility;
                }
                // Runs even with null, so the slot drops any observer left on a previous model's
                // field. A null model leaves the value at 0, which is View.VISIBLE.
                updateRegistration(0, viewModelHomeState);

                if (viewModelHomeState != null) {
                    // read ViewModel.emptyVisibility.get()
                    ViewModelHomeStateGet = viewModelHomeState.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.listVisibility
                    viewModelHomeCount = ViewModel.listVisibility;
                }
                updateRegistration(1, viewModelHomeCount);

                if (viewModelHomeCount != null) {
                    // read ViewModel.listVisibility.get()
                    ViewModelHomeCountGet = viewModelHomeCount.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // frameLayout follows listVisibility. With dirtyFlags 0x2 it is the only view updated
            // in the pass.
            this.frameLayout.setVisibility(ViewModelHomeCountGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the model is null, both adapters receive null commands.
            ViewAdapter.onClickCommand(this.liveIcon, ViewModelCloseUploadCommand, false);
            // reloadCommand is passed as the first command and refreshCommand as the second.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelReloadInitOnClickCommand, ViewModelReloadRefreshOnClickCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(ViewModelHomeStateGet);
        }
    }
}
