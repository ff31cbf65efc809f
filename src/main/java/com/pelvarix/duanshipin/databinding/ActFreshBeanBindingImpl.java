/*
 * Binds the fresh bean wallet screen to a FreshBeanViewModel: two balance texts, empty and list
 * visibility, click commands on five text views, refresh and load-more commands, and the list
 * adapter. Setting the view model, or a change in an observed field, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the values whose masks match, re-registers the observables in local slots 0, 1, 3 and 4,
 * and pushes the values to the views. The included title bar binding is invalidated, checked for
 * pending work and rebound along with this one.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;

import com.pelvarix.duanshipin.adapter.XlcAdapter;
import com.pelvarix.duanshipin.viewModel.wallet.FreshBeanViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActFreshBeanBindingImpl extends ActFreshBeanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Twelve views are mapped; only the root, index 0, contains an include, the title bar
        // layout, which lands at index 11 of the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {11},
            new int[] {com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        // Null means no extra views are mapped by id alone, so mapBindings fills the array from
        // tagged views and the include.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshView;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView freshBeanBalanceText;
    @NonNull
    private final TextView transferText;
    @NonNull
    private final TextView depositText;
    @NonNull
    private final RecyclerView recyclerView;

    public ActFreshBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 12-slot array whose indices are fixed by the
        // layout; the private constructor below relies on those exact indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActFreshBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange;
        // indices 11, 7, 6 and 8 supply the title bar and the three text views held by the
        // superclass.
        super(bindingComponent, root, 5
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its mapping tag cleared and is kept in a final field, so later
        // passes never search the tree again.
        this.rootLayout.setTag(null);
        this.refreshView = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshView.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[10];
        this.emptyLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[2];
        this.balanceText.setTag(null);
        this.freshBeanBalanceText = (android.widget.TextView) bindings[3];
        this.freshBeanBalanceText.setTag(null);
        this.transferText = (android.widget.TextView) bindings[4];
        this.transferText.setTag(null);
        this.depositText = (android.widget.TextView) bindings[5];
        this.depositText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        this.textAmount.setTag(null);
        this.textAction.setTag(null);
        this.textHistory.setTag(null);
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind can reach
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough because every mask in executeBindings
            // includes 0x40, so a full invalidation re-reads and rewrites every view and also
            // installs the layout manager.
            mDirtyFlags = 64L;
        }
        // The included title bar keeps its own dirty state, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 2, the view model, is accepted. Any other id returns false so the
        // caller knows it was not applied, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((FreshBeanViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FreshBeanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 matches every read mask, so the next pass re-reads all commands, the
            // adapter and the four observables from the new model and moves the listener
            // registrations to its fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding under id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot that executeBindings() registers. 0 is listVisibility, 1 is balance, 2 is
        // the title bar, 3 is emptyVisibility and 4 is freshBeanBalance. The method names do not
        // follow this mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexField((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBarBinding((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLabelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndexField(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        // Slot 0 holds listVisibility. A change with fieldId 0 sets bit 0x1, which only the 0x61
        // blocks test, so the next pass touches just the recycler view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Slot 1 holds balance. Bit 0x2 limits the next pass to re-reading it and setting
        // balanceText; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBarBinding, int fieldId) {
        // Slot 2 is the title bar. Bit 0x4 is outside the 0x7b read mask, so it rewrites no view
        // of this screen; returning true still leads to a pass whose final step rebinds the title
        // bar.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountField(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Slot 3 holds emptyVisibility. Bit 0x8 is matched only by the 0x68 masks, so only
        // emptyLayout's visibility is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelField(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Slot 4 holds freshBeanBalance. Bit 0x10 is matched only by the 0x70 masks, which refresh
        // freshBeanBalanceText.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local so every step of this pass works on the same model reference.
        FreshBeanViewModel viewModel = this.viewModel;
        BindingCommand viewModelDepositCommand = null;
        BindingCommand viewModelTransferCommand = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;
        BindingCommand viewModelRobotCommand = null;
        XlcAdapter viewModelAdapter = null;
        BindingCommand viewModelExchangeCommand = null;
        BindingCommand viewModelExchangeXlcCommand = null;
        BindingCommand<RefreshLayout> viewModelLoadMoreCommand = null;
        // These defaults are used when the model or an observable is null: visibility 0, which is
        // View.VISIBLE, and null text.
        int viewModelListVisibilityGet = 0;
        String viewModelBalanceGet = null;
        int viewModelEmptyVisibilityGet = 0;
        String viewModelFreshBeanBalanceGet = null;

        // 0x7b is every flag except the title bar bit 0x4, so a pass triggered only by the title
        // bar skips all model reads.
        if ((dirtyFlags & 0x7bL) != 0) {
            // commands and adapter are only re-read when the view model itself changed
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // With a null model all eight values stay null and are still passed on below, so
                // the recycler view's adapter is set to null.
                viewModelExchangeXlcCommand = viewModel.exchangeXlcCommand;
                viewModelDepositCommand = viewModel.depositCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelTransferCommand = viewModel.transferCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelRobotCommand = viewModel.robotCommand;
                viewModelAdapter = viewModel.adapter;
                viewModelExchangeCommand = viewModel.exchangeCommand;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt viewModelListVisibility = viewModel != null ? viewModel.listVisibility : null;
                // updateRegistration moves slot 0's listener to the current model's field, or
                // drops it when that field is null, so later changes to the observable arrive in
                // onFieldChange case 0.
                updateRegistration(0, viewModelListVisibility);
                if (viewModelListVisibility != null) {
                    viewModelListVisibilityGet = viewModelListVisibility.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelBalance = viewModel != null ? viewModel.balance : null;
                // Slot 1 follows the same pattern. The value is read after registering, so the
                // text shown matches the object now observed.
                updateRegistration(1, viewModelBalance);
                if (viewModelBalance != null) {
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt viewModelEmptyVisibility = viewModel != null ? viewModel.emptyVisibility : null;
                updateRegistration(3, viewModelEmptyVisibility);
                if (viewModelEmptyVisibility != null) {
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelFreshBeanBalance = viewModel != null ? viewModel.freshBeanBalance : null;
                updateRegistration(4, viewModelFreshBeanBalance);
                if (viewModelFreshBeanBalance != null) {
                    viewModelFreshBeanBalanceGet = viewModelFreshBeanBalance.get();
                }
            }
        }
        // Example: setViewModel gives 0x20, so this block rewires all commands and the adapter,
        // while a later balance change gives only 0x2 and leaves them untouched.
        if ((dirtyFlags & 0x60L) != 0) {
            // One call wires both the pull-to-refresh and the load-more commands onto the refresh
            // layout.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshView, viewModelRefreshCommand, viewModelLoadMoreCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.transferText, viewModelTransferCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.depositText, viewModelDepositCommand, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textAmount, viewModelExchangeXlcCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textAction, viewModelRobotCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textHistory, viewModelExchangeCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.emptyLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.freshBeanBalanceText, viewModelFreshBeanBalanceGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only when a full invalidation is pending, so the layout manager is not replaced
            // when just the model or its fields change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.recyclerView.setVisibility(viewModelListVisibilityGet);
        }
        // Runs last so the included title bar is brought up to date in the same pass as this
        // layout.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibility
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.emptyVisibility
        flag 4 (0x10L): viewModel.freshBeanBalance
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
