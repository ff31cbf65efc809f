/*
 * Keeps the withdrawal screen's views in step with a view model's observable fields and commands.
 * The constructor takes the views that mapBindings found in the inflated root, clears their tags
 * and calls invalidateAll. After that, each observable change arrives at onFieldChange, which sets
 * that field's bit, and setViewModel sets the view model bit; both ask for a rebind.
 * executeBindings then takes and clears the bits, reads only the fields they cover, moves the
 * listeners to the current observables, formats the text and writes it to the views, ending with
 * the included title bar. mDirtyFlags is the shared state, guarded by synchronized(this) wherever
 * a method touches it.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the withdrawal layout to a WithDraealViewModel. Each observable has one dirty bit by local
 * id 0 to 9 (0x1 to 0x200), with the titleBar at 0x40. The view model has 0x400 and a full
 * invalidation 0x800. executeBindings redoes only the views whose bits are set.
 */
public class ActWithDraealBindingImpl extends ActWithDraealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots, 0 to 13, the same count later given to mapBindings. The titleBar
        // include sits inside the root (slot 0) and lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_app_titlebar"},
            new int[] {12}, new int[] { com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        // sViewsWithIds lets mapBindings find a view by its id rather than by a binding tag:
        // iv_trans_see goes into slot 13, which the constructor passes up as the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvarix.duanshipin.R.id.iv_trans_see, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], where N is the mapBindings slot and not a position on
     * screen. Slots 9, 11, 12 and 13 have no field here because the constructor hands them to the
     * superclass.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // bits mark which observables or variables changed since the last executeBindings
    private long mDirtyFlags = -1L;

    /**
     * The public constructor lets mapBindings walk root and fill a 14-slot array, using sIncludes
     * for the title bar layout and sViewsWithIds for the id-only view, then passes that array to
     * the private constructor.
     */
    public ActWithDraealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActWithDraealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching onFieldChange's ids 0 to 9. The
        // casts throw ClassCastException if the layout puts another view type in one of these
        // slots.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The tags mapBindings used to find each view are cleared once the view is stored; slot
        // 13, found through sViewsWithIds, gets no such call.
        this.inputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view to this binding so a later lookup from that view finds
        // it.
        setRootTag(root);
        // Comes last, after every view field is assigned, and marks everything dirty so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is in every mask executeBindings tests
                // (0xc01, 0xd80, 0xe00 and the rest), so this single bit makes the next pass
                // re-read everything; for example 0x800 & 0xc10 is non-zero, so the service fee
                // text is rebuilt.
                this.mDirtyFlags = 0x800L;
        }
        // The included titleBar keeps its own dirty state and has to be invalidated separately.
        titleBar.invalidateAll();
        // requestRebind asks for a later executeBindings, and all bits set before it runs are
        // handled in that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, even the title bar's 0x40 alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titleBar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false without touching state.
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.WithDraealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.WithDraealViewModel vm) {
        // The field is stored before 0x400 is set, so the pass that the bit triggers reads the new
        // view model. A null view model is accepted and gives every view its fallback: null text
        // and commands, and a disabled amount field.
        this.mViewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged(2) tells listeners on this binding that its view model variable
        // changed, separately from the view refresh that requestRebind schedules.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 << id;
        // for example, slot 9 (actual amount) sets 0x200. Only fieldId 0 marks a bit, and any
        // other fieldId or an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeServiceFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataReady((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTitlebar((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 7 :
                return onChangeLimitMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLimitMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeActualAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> vmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankName(androidx.databinding.ObservableField<java.lang.String> vmBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNo(androidx.databinding.ObservableField<java.lang.String> vmCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubAddress(androidx.databinding.ObservableField<java.lang.String> vmSubAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceFee(androidx.databinding.ObservableField<java.lang.String> vmServiceFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataReady(androidx.databinding.ObservableBoolean vmDataReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x40. A titleBar change alone therefore
                    // only reaches executeBindingsOn(titleBar) at the end of the pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimitMax(androidx.databinding.ObservableField<java.lang.String> vmLimitMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimitMin(androidx.databinding.ObservableField<java.lang.String> vmLimitMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActualAmount(androidx.databinding.ObservableField<java.lang.String> vmActualAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a change reported while the views
        // are being written sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a setViewModel during this pass shows up only in the next
        // one.
        com.pelvarix.duanshipin.viewModel.WithDraealViewModel vm = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmBankName = null;
        java.lang.String vmBankNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmCardNo = null;
        java.lang.String vmCardNoGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubAddress = null;
        java.lang.String vmSubAddressGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmServiceFee = null;
        java.lang.String vmServiceFeeGetValue = null;
        java.lang.String vmServiceFeeFormat = null;
        androidx.databinding.ObservableBoolean vmDataReady = null;
        boolean vmDataReadyGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> vmLimitMax = null;
        java.lang.String vmLimitMaxGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmLimitMin = null;
        java.lang.String vmLimitMinGetValue = null;
        java.lang.String vmLimitFormat = null;
        androidx.databinding.ObservableField<java.lang.String> vmActualAmount = null;
        java.lang.String vmActualAmountGetValue = null;
        java.lang.String vmActualAmountFormat = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> vmAmountChangedCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> vmCardNoChangedCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> vmBankNameChangedCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> vmSubAddressChangedCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> vmPasswordChangedCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand vmFinishCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand vmSubmitCommand = null;

        // 0xfbf is every bit except the titleBar's 0x40, so when only the titleBar changed no view
        // model field is read.
        if ((dirtyFlags & 0xfbfL) != 0) {


            // Each mask combines a field's own bit with 0x400 and 0x800, so the user name is
            // re-read when it changed, when the view model was replaced, or after invalidateAll.
            // If only 0x2 is set, 0x2 & 0xc01 is 0, so this block is skipped and mboundView5 keeps
            // its text.
            if ((dirtyFlags & 0xc01L) != 0) {

                    vmUserName = vm != null ? vm.userInfo : null;
                    // updateRegistration moves slot 0's listener to the current field, so a field
                    // from a replaced view model stops reporting here, and a null field leaves the
                    // slot with nothing to listen to.
                    updateRegistration(0, vmUserName);
                    vmUserNameGetValue = vmUserName != null ? vmUserName.get() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    vmBankName = vm != null ? vm.bankNameText : null;
                    updateRegistration(1, vmBankName);
                    vmBankNameGetValue = vmBankName != null ? vmBankName.get() : null;
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated; swapping a command inside the
            // same view model does not reach the views.
            if ((dirtyFlags & 0xc00L) != 0) {

                    vmPasswordChangedCommand = vm != null ? vm.passwordChangedCommand : null;
                    vmFinishCommand = vm != null ? vm.finishCommand : null;
                    vmBankNameChangedCommand = vm != null ? vm.bankNameChangedCommand : null;
                    vmCardNoChangedCommand = vm != null ? vm.cardNoChangedCommand : null;
                    vmSubAddressChangedCommand = vm != null ? vm.subbranchChangedCommand : null;
                    vmAmountChangedCommand = vm != null ? vm.amountChangedCommand : null;
                    vmSubmitCommand = vm != null ? vm.submitCommand : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    vmCardNo = vm != null ? vm.cardNoText : null;
                    updateRegistration(2, vmCardNo);
                    vmCardNoGetValue = vmCardNo != null ? vmCardNo.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // dataReady falls back to false when there is no view model or field, which
                    // leaves mboundView1 disabled.
                    vmDataReady = vm != null ? vm.dataReady : null;
                    updateRegistration(5, vmDataReady);
                    vmDataReadyGetValue = vmDataReady != null ? vmDataReady.get() : false;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    vmSubAddress = vm != null ? vm.subbranchText : null;
                    updateRegistration(3, vmSubAddress);
                    vmSubAddressGetValue = vmSubAddress != null ? vmSubAddress.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    vmServiceFee = vm != null ? vm.feePercent : null;
                    updateRegistration(4, vmServiceFee);
                    vmServiceFeeGetValue = vmServiceFee != null ? vmServiceFee.get() : null;
                    // The resource string is the format and the field value is its argument;
                    // mboundView3 only supplies the Resources.
                    vmServiceFeeFormat = java.lang.String.format(mboundView3.getResources().getString(com.pelvarix.duanshipin.R.string.base_service_charge), vmServiceFeeGetValue);
            }
            // Both limits feed one string, so a change to either re-reads and re-registers both.
            // If only the minimum changes (0x100), 0x100 & 0xd80 is non-zero, and the text is
            // rebuilt with the new minimum and the current maximum.
            if ((dirtyFlags & 0xd80L) != 0) {

                    vmLimitMax = vm != null ? vm.maxAmountText : null;
                    vmLimitMin = vm != null ? vm.minAmountText : null;
                    updateRegistration(7, vmLimitMax);
                    updateRegistration(8, vmLimitMin);
                    vmLimitMaxGetValue = vmLimitMax != null ? vmLimitMax.get() : null;
                    vmLimitMinGetValue = vmLimitMin != null ? vmLimitMin.get() : null;
                    vmLimitFormat = java.lang.String.format(mboundView2.getResources().getString(com.pelvarix.duanshipin.R.string.base_limit_withdrawal), vmLimitMinGetValue, vmLimitMaxGetValue);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    vmActualAmount = vm != null ? vm.actualAmount : null;
                    updateRegistration(9, vmActualAmount);
                    vmActualAmountGetValue = vmActualAmount != null ? vmActualAmount.get() : null;
                    vmActualAmountFormat = java.lang.String.format(mboundView4.getResources().getString(com.pelvarix.duanshipin.R.string.base_actual_receipt), vmActualAmountGetValue);
            }
        }
        // Listeners and click commands are attached only under the same 0xc00 condition that
        // loaded them, so a pass caused only by field changes leaves them unchanged.
        if ((dirtyFlags & 0xc00L) != 0) {
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.inputField, vmPasswordChangedCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, vmAmountChangedCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, vmFinishCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView6, vmCardNoChangedCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView7, vmBankNameChangedCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView8, vmSubAddressChangedCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.statusText, vmSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView1.setEnabled(vmDataReadyGetValue);
        }
        if ((dirtyFlags & 0xd80L) != 0) {
            // Each text is written only under the mask used to compute it, so a value left null in
            // a skipped block never overwrites a view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLimitFormat);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmServiceFeeFormat);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmActualAmountFormat);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCardNoGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBankNameGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSubAddressGetValue);
        }
        // The titleBar is bound in every pass, after this layout's own views, whatever bits were
        // set.
        executeBindingsOn(titleBar);
    }
}
