/*
 * Binds a SettingViewModel into the act_change_password views. currentBindPhone and codeButtonText
 * fill two text views, codeButtonEnabled sets whether mboundView2 is enabled, and three commands
 * become click handlers on mboundView1, mboundView2 and mboundView5. Setters and observable
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under a lock and updates only the views whose masks overlap them. The
 * included title bar is invalidated, checked and executed alongside this binding, and it receives
 * the same lifecycle owner.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

public class ActChangePasswordBindingImpl extends ActChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 5 are tagged views, 6 is the included title bar under the root at
        // slot 0, and 7 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"},
            new int[]{6},
            new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array from mapBindings, and the private
        // constructor then casts those slots into the public fields.
        sViewsWithIds.put(R.id.tv_password_type, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.iv_see, 9);
        sViewsWithIds.put(R.id.et_verify, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 10, 9, 6 and 7 feed passwordInput, verifyInput, seeToggle, titleBar and
        // titleText; the 4 is the number of observable slots that onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the six tagged views have their tags cleared; the views located by id in slots 7 to
        // 10 are left as they are.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view, so a later lookup through that view finds it.
        setRootTag(root);
        // Sets the flags to 0x20, which is present in every mask of executeBindings, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this class also reports from setViewModel; any other id is ignored and false
        // is returned.
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model, including null. Each mask in executeBindings includes it, so
            // all observables and commands are read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        titleBar.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is currentBindPhone, slot 2 is codeButtonText and slot 3 is codeButtonEnabled, as
        // registered in executeBindings; slot 1 maps to onChangeTitlebar and bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitlebar((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeConfirmField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordField(androidx.databinding.ObservableField<java.lang.String> PasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmField(androidx.databinding.ObservableField<java.lang.String> ConfirmField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles codeButtonEnabled despite its name. fieldId 0 means the whole ObservableBoolean
     * changed; in that case bit 0x8 is set and true is returned to ask for a rebind.
     */
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that come in during the update set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmField = null;
        androidx.databinding.ObservableBoolean viewModelVisibleFlag = null;
        java.lang.String fieldConfirmFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelFinishCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelCaptchaDialogCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelSendCodeCommand = null;
        boolean visibleFlagGet = false;
        java.lang.String fieldPasswordFieldGet = null;
        com.pelvarix.duanshipin.viewModel.SettingViewModel viewModel = this.viewModel;

        // 0x3d combines the model bits 0x10 and 0x20 with the observable bits 0x1, 0x4 and 0x8.
        // For example, if only codeButtonText fired, the flags are 0x4: only the 0x34 block reads
        // it, and only mboundView3's text is set.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBindPhone
                        viewModelPasswordField = viewModel.currentBindPhone;
                    }
                    // Called even with a null model, so the listener on the previous model's
                    // currentBindPhone is dropped; slot 0 matches onFieldChange.
                    updateRegistration(0, viewModelPasswordField);


                    if (viewModelPasswordField != null) {
                        // read viewModel.currentBindPhone.get()
                        fieldPasswordFieldGet = viewModelPasswordField.get();
                    }
            }



            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.captchaDialogCommand
                        viewModelCaptchaDialogCommand = viewModel.captchaDialogCommand;
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.codeButtonText
                        viewModelConfirmField = viewModel.codeButtonText;
                    }
                    updateRegistration(2, viewModelConfirmField);


                    if (viewModelConfirmField != null) {
                        // read viewModel.codeButtonText.get()
                        fieldConfirmFieldGet = viewModelConfirmField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.codeButtonEnabled
                        viewModelVisibleFlag = viewModel.codeButtonEnabled;
                    }
                    // codeButtonEnabled goes on slot 3. With no model or no field, visibleFlagGet
                    // stays false, so mboundView2 is disabled.
                    updateRegistration(3, viewModelVisibleFlag);


                    if (viewModelVisibleFlag != null) {
                        // read viewModel.codeButtonEnabled.get()
                        visibleFlagGet = viewModelVisibleFlag.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Click handlers are reapplied only on a model change, because the command fields are
            // not observed.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCaptchaDialogCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSendCodeCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView2 is both the send-code click target and the view whose enabled state
            // follows codeButtonEnabled.
            this.mboundView2.setEnabled(visibleFlagGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fieldConfirmFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fieldPasswordFieldGet);
        }
        // Runs the included title bar's pending bindings after this layout's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
