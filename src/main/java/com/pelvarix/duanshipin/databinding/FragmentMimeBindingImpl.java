/*
 * Keeps the views of the mime fragment layout in step with a MimeViewModel and its
 * ObservableField<String> values. The public constructor maps the inflated view tree into a
 * 32-entry array. The private constructor takes the views that receive data out of that array and
 * then forces a full first pass. Observable fields report changes through onFieldChange, which
 * sets one dirty bit per field, while setViewModel and invalidateAll set the broad bits.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * changed fields, and pushes text, click commands and the avatar image into the views. It then
 * runs the included title bar's own pending bindings. mDirtyFlags is the one piece of state every
 * writer shares, and each access to it is guarded by synchronized(this).
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import com.pelvarix.duanshipin.viewModel.MimeViewModel;

/**
 * Binding for the "mime" fragment layout. One bit in mDirtyFlags is kept per observed value, and
 * executeBindings() refreshes only the views whose bits are set. Bit 15 stands for the view model itself and bit
 * 16 for "everything", so every per-view mask includes 0x18000.
 */
public class FragmentMimeBindingImpl extends FragmentMimeBinding  {

    /**
     * sIncludes and sViewsWithIds are built once in the static block and are shared by every
     * instance, since each mapBindings call receives the same two objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 32 is the size of the bindings array and must match the 32 given to mapBindings.
        // Slots 0 to 30 hold the 31 tagged views and slot 31 holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include lives inside the view at index 0 and is stored at slot 31, which the
        // constructor casts to BaseLayoutAppTitlebarBinding. The slot index, the layout name and
        // the layout id must stay aligned with each other.
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"},
            new int[]{31}, new int[]{com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        // With no views registered by id alone, mapBindings fills the array only from tagged views
        // and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundView field keeps bindings[n] for the n in its name, so moving a view to another
     * slot means changing both the field and its cast in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final LinearLayout mboundView29;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // dirty flags, one bit per observed value
    private long mDirtyFlags = -1;

    public FragmentMimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree once into the array that the private constructor reads by index.
        // The cast types chosen there must match what the layout puts in each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of observed slots, 0..14, matching the cases in onFieldChange(int,
     * Object, int). Slots 23, 1, 31, 3 and 5 go to the superclass fields, so they have no
     * mboundView field here.
     */
    private FragmentMimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (ImageView) bindings[23]
            , (RoundImageView) bindings[1]
            , (BaseLayoutAppTitlebarBinding) bindings[31]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // avatarView, firstTextView and secondTextView are superclass fields already set by
        // super(...), so they are reached through this rather than through bindings. setTag(null)
        // on each view clears the tag that mapBindings used to find it.
        this.avatarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // invalidateAll() runs last so that the first rebind happens only after every view field has been
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10000 instead of OR-ing it in. Because every mask tested in executeBindings()
     * contains bit 16, the next pass rebinds every view. This also discards the initial -1 value.
     * The include is then given its own invalidateAll() call.
     */
    @Override
    public void invalidateAll() {
        // Any bits set just before this are overwritten rather than merged. Nothing is lost,
        // because bit 16 already selects every view on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        // executeBindings later applies its changes through executeBindingsOn.
        titleBar.invalidateAll();
        // Schedules a later executeBindings pass instead of binding inline, so several
        // invalidations made before that pass are handled together.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when titleBar.hasPendingBindings() says the
     * include does. The include is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still reports pending work when its own bits are all zero but the title bar
        // has changes, because executeBindings would run the include too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, the view model, is accepted. Any other id returns false and changes
        // nothing. A value of the wrong type fails with a ClassCastException at the cast in
        // setViewModel.
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((MimeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MimeViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass started by bit 0x8000 always sees
        // the new instance. A null view model is allowed: executeBindings then drops every field
        // registration and passes null to each text view and click handler.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Id 2 is the same id that setVariable(int, Object) accepts.
        notifyPropertyChanged(2);
        // The new view model reaches the views only on the pass scheduled here, not during this
        // call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner as this binding, so both bindings work
        // under one owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts the object to the type held in that slot and sets bit 1 << localFieldId. For
        // example, slot 9 (nickName) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelN((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelU((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelW((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelK((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelT((ObservableField<String>) object, fieldId);
            case 5 :
                // Slot 5 is the title bar include, not a view-model field, which is why the field
                // slots skip from 4 to 6.
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelJ((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelS((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelQ((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelM((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelR((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelL((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelV((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelO((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelP((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, which tells the base class that nothing changed, so no
        // rebind is requested for it.
        return false;
    }
    private boolean onChangeViewModelN(ObservableField<String> ViewModelN, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false and leaves mDirtyFlags
        // alone. Every handler below follows this same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is OR-ed in under the lock, so it cannot be lost against
                    // executeBindings, which reads and zeroes the flags under the same lock.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelU(ObservableField<String> ViewModelU, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelW(ObservableField<String> ViewModelW, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelK(ObservableField<String> ViewModelK, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelT(ObservableField<String> ViewModelT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x20 makes hasPendingBindings report true. However, no mask tested
                    // in executeBindings contains this bit, so such a pass only reaches
                    // executeBindingsOn(titleBar).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJ(ObservableField<String> ViewModelJ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS(ObservableField<String> ViewModelS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQ(ObservableField<String> ViewModelQ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelM(ObservableField<String> ViewModelM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelR(ObservableField<String> ViewModelR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelL(ObservableField<String> ViewModelL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelV(ObservableField<String> ViewModelV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelO(ObservableField<String> ViewModelO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelP(ObservableField<String> ViewModelP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change reported while views are
        // being updated therefore sets a fresh bit and leads to another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        MimeViewModel viewModel = this.viewModel;
        // Each local starts as null and keeps that value when its block is skipped. This is
        // harmless because each value is written to a view only under the same mask that fills it.
        BindingCommand viewModelACommand = null;
        BindingCommand viewModelBCommand = null;
        BindingCommand viewModelCCommand = null;
        BindingCommand viewModelDCommand = null;
        BindingCommand viewModelECommand = null;
        BindingCommand viewModelFCommand = null;
        BindingCommand viewModelGCommand = null;
        BindingCommand viewModelHCommand = null;
        BindingCommand viewModelICommand = null;
        BindingCommand viewModelJCommand = null;
        BindingCommand viewModelKCommand = null;
        BindingCommand viewModelLCommand = null;
        BindingCommand viewModelMCommand = null;
        BindingCommand viewModelNCommand = null;
        BindingCommand viewModelOCommand = null;
        BindingCommand viewModelPCommand = null;
        BindingCommand viewModelZCommand = null;
        // The ObservableField locals hold the instances to register for change reports. The String
        // locals below hold the values read from them with get().
        ObservableField<String> viewModelJ = null;
        ObservableField<String> viewModelK = null;
        ObservableField<String> viewModelL = null;
        ObservableField<String> viewModelM = null;
        ObservableField<String> viewModelN = null;
        ObservableField<String> viewModelO = null;
        ObservableField<String> viewModelP = null;
        ObservableField<String> viewModelQ = null;
        ObservableField<String> viewModelR = null;
        ObservableField<String> viewModelS = null;
        ObservableField<String> viewModelT = null;
        ObservableField<String> viewModelU = null;
        ObservableField<String> viewModelV = null;
        ObservableField<String> viewModelW = null;
        String viewModelJGet = null;
        String viewModelKGet = null;
        String viewModelLGet = null;
        String viewModelMGet = null;
        String viewModelNGet = null;
        String viewModelOGet = null;
        String viewModelPGet = null;
        String viewModelQGet = null;
        String viewModelRGet = null;
        String viewModelSGet = null;
        String viewModelTGet = null;
        String viewModelUGet = null;
        String viewModelVGet = null;
        String viewModelWGet = null;

        // 0x1ffdf covers every bit from 0 to 16 except 0x20. A pass caused only by the title bar
        // (dirtyFlags 0x20) therefore skips all reads, since 0x20 & 0x1ffdf is 0.
        if ((dirtyFlags & 0x1ffdfL) != 0) {

            // The commands are plain fields, not observables, so they are re-read only when bit 15
            // or 16 is set. Replacing a command on the view model does not reach the views until
            // setViewModel or invalidateAll is called.
            if ((dirtyFlags & 0x18000L) != 0) {

                    // With a null view model every command stays null and is passed as null to
                    // onClickCommand further down.
                    if (viewModel != null) {
                        // read viewModel.userInfoCommand
                        viewModelJCommand = viewModel.userInfoCommand;
                        // read viewModel.shopManageCommand
                        viewModelACommand = viewModel.shopManageCommand;
                        // read viewModel.fansListCommand
                        viewModelICommand = viewModel.fansListCommand;
                        // read viewModel.ptCommand
                        viewModelCCommand = viewModel.ptCommand;
                        // read viewModel.mallHomeCommand
                        viewModelLCommand = viewModel.mallHomeCommand;
                        // read viewModel.robotCommand
                        viewModelECommand = viewModel.robotCommand;
                        // read viewModel.likedVideoListCommand
                        viewModelPCommand = viewModel.likedVideoListCommand;
                        // read viewModel.followingListCommand
                        viewModelHCommand = viewModel.followingListCommand;
                        // read viewModel.greenTreasureCommand
                        viewModelFCommand = viewModel.greenTreasureCommand;
                        // read viewModel.freshValueCommand
                        viewModelMCommand = viewModel.freshValueCommand;
                        // read viewModel.freshBeanCommand
                        viewModelKCommand = viewModel.freshBeanCommand;
                        // read viewModel.realNameCommand
                        viewModelDCommand = viewModel.realNameCommand;
                        // read viewModel.freshHonorCommand
                        viewModelGCommand = viewModel.freshHonorCommand;
                        // read viewModel.worksVideoListCommand
                        viewModelOCommand = viewModel.worksVideoListCommand;
                        // read viewModel.adShareCommand
                        viewModelBCommand = viewModel.adShareCommand;
                        // read viewModel.contributeValueCommand
                        viewModelNCommand = viewModel.contributeValueCommand;
                        // read viewModel.balanceCommand
                        viewModelZCommand = viewModel.balanceCommand;
                    }
            }

            // Example: if only viewModel.memberLevelText changed, dirtyFlags is 0x1. Then 0x1 & 0x18001 is
            // nonzero, so only this block runs and only firstTextView is updated.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberLevelText
                        viewModelN = viewModel.memberLevelText;
                    }
                    // The slot index passed here (0) must equal the case number in onFieldChange(int, Object,
                    // int) and the bit 0x1 tested above. The same rule holds for each following
                    // block.
                    updateRegistration(0, viewModelN);

                    // A null ObservableField leaves the text null, and the updateRegistration call
                    // just above has already dropped any listener held in slot 0.
                    if (viewModelN != null) {
                        // read viewModel.memberLevelText.get()
                        viewModelNGet = viewModelN.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.xlzBalanceText
                        viewModelU = viewModel.xlzBalanceText;
                    }
                    // Registering again on every pass moves the listener when the view model now
                    // returns a different ObservableField instance. After that, changes on the old
                    // instance no longer set bit 0x2.
                    updateRegistration(1, viewModelU);

                    if (viewModelU != null) {
                        // read viewModel.xlzBalanceText.get()
                        viewModelUGet = viewModelU.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stockText
                        viewModelW = viewModel.stockText;
                    }
                    updateRegistration(2, viewModelW);

                    if (viewModelW != null) {
                        // read viewModel.stockText.get()
                        viewModelWGet = viewModelW.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduction
                        viewModelK = viewModel.introduction;
                    }
                    updateRegistration(3, viewModelK);

                    if (viewModelK != null) {
                        // read viewModel.introduction.get()
                        viewModelKGet = viewModelK.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.xldBalanceText
                        viewModelT = viewModel.xldBalanceText;
                    }
                    updateRegistration(4, viewModelT);

                    if (viewModelT != null) {
                        // read viewModel.xldBalanceText.get()
                        viewModelTGet = viewModelT.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uidText
                        viewModelJ = viewModel.uidText;
                    }
                    // uidText uses slot 6 and bit 0x40 because slot 5 belongs to the title bar.
                    updateRegistration(6, viewModelJ);

                    if (viewModelJ != null) {
                        // read viewModel.uidText.get()
                        viewModelJGet = viewModelJ.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likesText
                        viewModelS = viewModel.likesText;
                    }
                    updateRegistration(7, viewModelS);

                    if (viewModelS != null) {
                        // read viewModel.likesText.get()
                        viewModelSGet = viewModelS.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansText
                        viewModelQ = viewModel.fansText;
                    }
                    updateRegistration(8, viewModelQ);

                    if (viewModelQ != null) {
                        // read viewModel.fansText.get()
                        viewModelQGet = viewModelQ.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelM = viewModel.nickName;
                    }
                    updateRegistration(9, viewModelM);

                    if (viewModelM != null) {
                        // read viewModel.nickName.get()
                        viewModelMGet = viewModelM.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.worksText
                        viewModelR = viewModel.worksText;
                    }
                    updateRegistration(10, viewModelR);

                    if (viewModelR != null) {
                        // read viewModel.worksText.get()
                        viewModelRGet = viewModelR.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelL = viewModel.avatarUrl;
                    }
                    updateRegistration(11, viewModelL);

                    if (viewModelL != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelLGet = viewModelL.get();
                    }
            }
            // From here on, the field bit falls in the upper hex digits. 0x19000 is 0x18000 plus
            // contributionText's bit 0x1000, and 0x1a000 and 0x1c000 below are formed the same
            // way.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contributionText
                        viewModelV = viewModel.contributionText;
                    }
                    updateRegistration(12, viewModelV);

                    if (viewModelV != null) {
                        // read viewModel.contributionText.get()
                        viewModelVGet = viewModelV.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beLikedText
                        viewModelO = viewModel.beLikedText;
                    }
                    updateRegistration(13, viewModelO);

                    if (viewModelO != null) {
                        // read viewModel.beLikedText.get()
                        viewModelOGet = viewModelO.get();
                    }
            }
            // Example: when only followText changes, dirtyFlags is 0x4000. It passes the outer
            // 0x1ffdf test and this 0x1c000 mask but fails every other field mask, so only
            // mboundView9 receives new text.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followText
                        viewModelP = viewModel.followText;
                    }
                    updateRegistration(14, viewModelP);

                    if (viewModelP != null) {
                        // read viewModel.followText.get()
                        viewModelPGet = viewModelP.get();
                    }
            }
        }
        // Eighteen views get click handlers from seventeen commands in one block, which runs only
        // when bit 15 or 16 is set.
        if ((dirtyFlags & 0x18000L) != 0) {
            // avatarView and mboundView22 are both given viewModel.ptCommand.
            ViewAdapter.onClickCommand(this.avatarView, viewModelCCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelICommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelACommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelOCommand, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelPCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelKCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelMCommand, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelNCommand, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelECommand, false);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelCCommand, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelZCommand, false);
            ViewAdapter.onClickCommand(this.mboundView25, viewModelFCommand, false);
            ViewAdapter.onClickCommand(this.mboundView26, viewModelGCommand, false);
            ViewAdapter.onClickCommand(this.mboundView27, viewModelLCommand, false);
            ViewAdapter.onClickCommand(this.mboundView28, viewModelDCommand, false);
            ViewAdapter.onClickCommand(this.mboundView29, viewModelBCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelJCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelHCommand, false);
        }
        // Each setText below uses exactly the mask of the block that read its string. A view is
        // therefore written only when its own field changed or when bit 15 or 16 is set.
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelQGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelRGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelSGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelTGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelUGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelVGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, viewModelWGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelKGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelOGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPGet);
        }
        // The image for avatarView is loaded from viewModel.avatarUrl, with R.drawable.moren_touxiang
        // passed alongside it.
        if ((dirtyFlags & 0x18800L) != 0) {
            // A null avatarUrl field, or a null value inside it, reaches loadImage as a null
            // string along with the drawable and the final null argument.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarView, viewModelLGet,
                    com.pelvarix.duanshipin.R.drawable.moren_touxiang, null);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelNGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelJGet);
        }
        // Runs on every pass whatever dirtyFlags holds, so the include applies its own pending
        // bindings after this layout's views are set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.memberLevelText
        flag 1 (0x2L): viewModel.xlzBalanceText
        flag 2 (0x4L): viewModel.stockText
        flag 3 (0x8L): viewModel.introduction
        flag 4 (0x10L): viewModel.xldBalanceText
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): viewModel.uidText
        flag 7 (0x80L): viewModel.likesText
        flag 8 (0x100L): viewModel.fansText
        flag 9 (0x200L): viewModel.nickName
        flag 10 (0x400L): viewModel.worksText
        flag 11 (0x800L): viewModel.avatarUrl
        flag 12 (0x1000L): viewModel.contributionText
        flag 13 (0x2000L): viewModel.beLikedText
        flag 14 (0x4000L): viewModel.followText
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
    */
}
