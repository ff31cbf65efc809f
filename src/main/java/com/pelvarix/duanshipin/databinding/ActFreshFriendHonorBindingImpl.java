/*
 * Keeps the honor screen's views in step with a HonorViewModel. Each of thirteen observable
 * view-model fields owns one bit in mDirtyFlags, and the view model itself and a full-rebind
 * request own one more bit each. Setters and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock and touches only views whose own
 * bit, or the view-model or full-rebind bit, is set. The two click commands are read only when the
 * view model is set or everything is rebound, and the included title bar is bound last on each
 * pass.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvarix.duanshipin.R;

/**
 * Honor screen (act_fresh_friend_honor): the user's honor level, its progress, team figures and bonus pool from a HonorViewModel.
 */
public class ActFreshFriendHonorBindingImpl extends ActFreshFriendHonorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots: slot 0 is the root, and the root includes
        // base_layout_app_titlebar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {1}, new int[] {R.layout.base_layout_app_titlebar});
        // Views found by resource id take slots 2 to 4 and are passed to the superclass, which
        // exposes them as avatarImage, textName and textRank.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.text_rank, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // dirty bits: 0x1 nickName, 0x2 avatarUrl, 0x4 honorLevelText, 0x8 honorLevelTextVisibility, 0x10 investmentGradeText, 0x20 honorLevelVisibility, 0x40 actRatio, 0x80 teamValidSize, 0x100 teamPerformance, 0x200 validReferralCount, 0x400 lastTotalPool, 0x800 lastBonus, 0x1000 totalBonus, 0x2000 viewModel, 0x4000 full rebind
    private long mDirtyFlags = -1L;

    public ActFreshFriendHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 16-slot array, which the private
        // constructor then casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActFreshFriendHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields this binding listens to, matching the ids 0 to 12
        // used by updateRegistration and accepted by onFieldChange.
        super(bindingComponent, root, 13
            , (cn.pelvarix.library.mvvmbase.widget.RoundImageView) bindings[2]
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that was used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit 0x4000, which every mask
        // in executeBindings includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x4000 alone already selects every
            // block in executeBindings.
            mDirtyFlags = 0x4000L;
        }
        // The included title bar keeps its own flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, because executeBindings finishes by binding
        // it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts and is routed to setViewModel; any other
        // id returns false and leaves the variable unset.
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.honor.HonorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.honor.HonorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every mask in executeBindings, so a new view model re-reads
            // all thirteen fields, moves each listener to the new observables and re-reads both
            // commands.
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id 2 as setVariable, telling observers of this binding that its viewModel
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes with the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field sets its own bit when it changes as a whole (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 13) {
            synchronized(this) {
                // Field n maps to bit 1 << n; for example a change to lastBonus, registered as
                // field 11, sets 0x800, so the next pass refreshes only mboundView13.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind; other ids return false and
            // change nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block of this pass works on the same view model.
        com.pelvarix.duanshipin.viewModel.honor.HonorViewModel v = this.viewModel;
        java.lang.String viewModelNickName = null;
        // Each block runs when its own bit, the view-model bit 0x2000 or the full-rebind bit
        // 0x4000 is set; 0x6001 is 0x4000 | 0x2000 | 0x1.
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.ObservableField<String> viewModelNickNameField = v != null ? v.nickName : null;
            // updateRegistration listens to the current observable in slot 0 and drops any
            // listener on the previous one; with no view model the slot is emptied and the name
            // becomes null.
            updateRegistration(0, viewModelNickNameField);
            viewModelNickName = viewModelNickNameField != null ? viewModelNickNameField.get() : null;
        }
        java.lang.String viewModelAvatarUrl = null;
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.ObservableField<String> viewModelAvatarUrlField = v != null ? v.avatarUrl : null;
            updateRegistration(1, viewModelAvatarUrlField);
            viewModelAvatarUrl = viewModelAvatarUrlField != null ? viewModelAvatarUrlField.get() : null;
        }
        java.lang.String viewModelHonorLevelText = null;
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.ObservableField<String> viewModelHonorLevelTextField = v != null ? v.honorLevelText : null;
            updateRegistration(2, viewModelHonorLevelTextField);
            viewModelHonorLevelText = viewModelHonorLevelTextField != null ? viewModelHonorLevelTextField.get() : null;
        }
        int viewModelHonorLevelTextVisibility = 0;
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.ObservableInt viewModelHonorLevelTextVisibilityField = v != null ? v.honorLevelTextVisibility : null;
            updateRegistration(3, viewModelHonorLevelTextVisibilityField);
            // Without a view model or field the value is 0, which is View.VISIBLE, so the rank
            // text stays shown.
            viewModelHonorLevelTextVisibility = viewModelHonorLevelTextVisibilityField != null ? viewModelHonorLevelTextVisibilityField.get() : 0;
        }
        java.lang.String viewModelInvestmentGradeText = null;
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.ObservableField<String> viewModelInvestmentGradeTextField = v != null ? v.investmentGradeText : null;
            updateRegistration(4, viewModelInvestmentGradeTextField);
            viewModelInvestmentGradeText = viewModelInvestmentGradeTextField != null ? viewModelInvestmentGradeTextField.get() : null;
        }
        int viewModelHonorLevelVisibility = 0;
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.ObservableInt viewModelHonorLevelVisibilityField = v != null ? v.honorLevelVisibility : null;
            updateRegistration(5, viewModelHonorLevelVisibilityField);
            viewModelHonorLevelVisibility = viewModelHonorLevelVisibilityField != null ? viewModelHonorLevelVisibilityField.get() : 0;
        }
        double viewModelActRatio = 0;
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.ObservableDouble viewModelActRatioField = v != null ? v.actRatio : null;
            updateRegistration(6, viewModelActRatioField);
            viewModelActRatio = viewModelActRatioField != null ? viewModelActRatioField.get() : 0;
        }
        java.lang.String viewModelTeamValidSize = null;
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.ObservableField<String> viewModelTeamValidSizeField = v != null ? v.teamValidSize : null;
            updateRegistration(7, viewModelTeamValidSizeField);
            viewModelTeamValidSize = viewModelTeamValidSizeField != null ? viewModelTeamValidSizeField.get() : null;
        }
        java.lang.String viewModelTeamPerformance = null;
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.ObservableField<String> viewModelTeamPerformanceField = v != null ? v.teamPerformance : null;
            updateRegistration(8, viewModelTeamPerformanceField);
            viewModelTeamPerformance = viewModelTeamPerformanceField != null ? viewModelTeamPerformanceField.get() : null;
        }
        java.lang.String viewModelValidReferralCount = null;
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.ObservableField<String> viewModelValidReferralCountField = v != null ? v.validReferralCount : null;
            updateRegistration(9, viewModelValidReferralCountField);
            viewModelValidReferralCount = viewModelValidReferralCountField != null ? viewModelValidReferralCountField.get() : null;
        }
        java.lang.String viewModelLastTotalPool = null;
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.ObservableField<String> viewModelLastTotalPoolField = v != null ? v.lastTotalPool : null;
            updateRegistration(10, viewModelLastTotalPoolField);
            viewModelLastTotalPool = viewModelLastTotalPoolField != null ? viewModelLastTotalPoolField.get() : null;
        }
        java.lang.String viewModelLastBonus = null;
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.ObservableField<String> viewModelLastBonusField = v != null ? v.lastBonus : null;
            updateRegistration(11, viewModelLastBonusField);
            viewModelLastBonus = viewModelLastBonusField != null ? viewModelLastBonusField.get() : null;
        }
        java.lang.String viewModelTotalBonus = null;
        // 0x7000 is totalBonus's bit 0x1000 joined with 0x6000; it is the highest of the field
        // bits.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.ObservableField<String> viewModelTotalBonusField = v != null ? v.totalBonus : null;
            updateRegistration(12, viewModelTotalBonusField);
            viewModelTotalBonus = viewModelTotalBonusField != null ? viewModelTotalBonusField.get() : null;
        }
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelInviterFansCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelShareBonusRecordCommand = null;
        // The commands are plain fields, not observables, so they are read only when the view
        // model is set or everything is rebound; replacing one on the same view model reaches the
        // views only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6000L) != 0 && v != null) {
            viewModelInviterFansCommand = v.inviterFansCommand;
            viewModelShareBonusRecordCommand = v.shareBonusRecordCommand;
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelNickName);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // Loads the avatar URL into avatarImage, with moren_touxiang passed as the placeholder
            // resource.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarImage, viewModelAvatarUrl, R.drawable.moren_touxiang, null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRank, viewModelHonorLevelText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // textRank's visibility is bound apart from its text, so each one changes on its own
            // bit.
            this.textRank.setVisibility(viewModelHonorLevelTextVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInvestmentGradeText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // mboundView6 is a LinearLayout, so this visibility hides or shows it together with
            // its children.
            this.mboundView6.setVisibility(viewModelHonorLevelVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The ratio is truncated toward zero, so 37.9 sets progress 37.
            this.mboundView7.setProgress((int) viewModelActRatio);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTeamValidSize);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTeamPerformance);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelValidReferralCount);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLastTotalPool);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelLastBonus);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalBonus);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // With no view model, both commands are null when they are passed here.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelInviterFansCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelShareBonusRecordCommand, false);
        }
        // The title bar is bound after this layout's own views, in the same pass.
        executeBindingsOn(titleBar);
    }
}
