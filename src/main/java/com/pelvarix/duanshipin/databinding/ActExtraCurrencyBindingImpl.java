/*
 * Binds act_extra_currency to an ExtraCurrencyViewModel: five BindingCommands from the model
 * become click handlers and text watchers, and its balance, feeNum and receiveValue
 * ObservableFields fill three TextViews. Field changes and setViewModel set bits in mDirtyFlags,
 * and requestRebind schedules executeBindings. That pass takes and clears the bits under the lock
 * and updates only the views whose bits are set. The included title-bar binding in slot 9 is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.BR;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.ExtraCurrencyViewModel;

public class ActExtraCurrencyBindingImpl extends ActExtraCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, views at 1 to 8, and the included base_layout_app_titlebar at
        // 9; the leading 0 places that include under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {9},
            new int[] {R.layout.base_layout_app_titlebar});
        // Null because every view here is found through its binding tag rather than by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActExtraCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActExtraCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves listener slots 0 to 3, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (BaseLayoutAppTitlebarBinding) bindings[9]
            );
        // Each captured view's binding tag is cleared so it is not read again.
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 feeNum, 0x2 title bar, 0x4 balance, 0x8 receiveValue, 0x10 viewModel, 0x20 full
     * refresh. The all-ones start keeps the binding pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 lies in every mask that executeBindings tests (0x3d,
            // 0x30, 0x31, 0x34, 0x38), so the next pass re-reads every command and redraws every
            // view.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, because it only runs when executeBindings calls
        // executeBindingsOn on it.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar counts as pending here, even when this binding's own bits
        // are clear.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ExtraCurrencyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe under one lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable ExtraCurrencyViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x10 lies in masks 0x30, 0x31, 0x34 and 0x38, so the next pass re-reads all commands and
        // all three fields from the new model, even when that model is null.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Reports the viewModel property (BR id 2) to property listeners before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the listener slots given to updateRegistration. Returning true
        // makes the base class request a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeeNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiveValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeeNum(ObservableField<String> viewModelFeeNum, int fieldId) {
        // ObservableField.set reports BR._all, so a set on feeNum arrives here and adds 0x1; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is outside the 0x3d mask, so a title-bar change updates none of this layout's own views;
     * the title bar's own bindings still run through executeBindingsOn.
     */
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(ObservableField<String> viewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveValue(ObservableField<String> viewModelReceiveValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelReceiveValueGet = null;
        BindingCommand finishClick = null;
        BindingCommand addressClick = null;
        BindingCommand withDrawCommand = null;
        BindingCommand<String> onTextChangedCommandAmount = null;
        String viewModelBalanceGet = null;
        ExtraCurrencyViewModel viewModel = this.viewModel;
        BindingCommand<String> onTextChangedCommandHint = null;
        ObservableField<String> viewModelFeeNum = null;
        ObservableField<String> viewModelReceiveValue = null;
        ObservableField<String> viewModelBalance = null;
        String viewModelFeeNumGet = null;

        // 0x10 marks a new viewModel, 0x1/0x4/0x8 a change of the observed fields
        if ((dirtyFlags & 0x3dL) != 0) {

            // Commands are plain fields that are not observed, so they are re-read only on a model
            // change or a full refresh (0x30); with a null model they stay null.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    withDrawCommand = viewModel.withDrawCommand;
                    finishClick = viewModel.onClickCommand;
                    onTextChangedCommandAmount = viewModel.onTextChangedCommandAmount;
                    onTextChangedCommandHint = viewModel.onTextChangedCommandHint;
                    addressClick = viewModel.addressClick;
                }
            }
            // Example: feeNum.set(...) sets only 0x1. Then 0x1 & 0x31 is nonzero, while 0x1 &
            // 0x30, 0x34 and 0x38 are zero, so only feeNum is re-read and only mboundView6 is
            // redrawn.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelFeeNum = viewModel.feeNum;
                }
                // Moves listener slot 0 onto the current model's feeNum, or drops it when that is
                // null, so sets on a previous model's field stop marking this binding.
                updateRegistration(0, viewModelFeeNum);
                if (viewModelFeeNum != null) {
                    viewModelFeeNumGet = viewModelFeeNum.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelBalance = viewModel.balance;
                }
                updateRegistration(2, viewModelBalance);
                if (viewModelBalance != null) {
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelReceiveValue = viewModel.receiveValue;
                }
                updateRegistration(3, viewModelReceiveValue);
                if (viewModelReceiveValue != null) {
                    viewModelReceiveValueGet = viewModelReceiveValue.get();
                }
            }
        }
        // Text watchers and click commands are reattached only when a 0x30 bit is set, never on a
        // field-only change.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.addTextChangedListener(this.editText, onTextChangedCommandHint);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, addressClick, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, withDrawCommand, false);
            ViewAdapter.addTextChangedListener(this.mboundView5, onTextChangedCommandAmount);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, finishClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelFeeNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelReceiveValueGet);
        }
        // Runs the title bar's pending bindings at the end of every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
