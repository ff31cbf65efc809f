/*
 * Binds a change-binding form to a ChangeViewModel. The form has a label, a hint, two rows whose
 * enabled state follows the model, an input field and four click targets. Local fields 0 to 5 are
 * verifyText, the title bar, enabledSecond, verifyTextHelper, enabledFirst and labelText, and a
 * change in any of them sets that field's bit. setViewModel sets 0x40 and invalidateAll sets 0x80.
 * executeBindings takes and clears the flags, then re-reads only the values whose mask matches. It
 * re-registers observers on the observables it reads, applies text, enabled state and commands,
 * and finally runs the title bar's bindings.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvarix.duanshipin.BR;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ChangeViewModel;

public class ActChangeBindBindingImpl extends ActChangeBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 7 come from tagged views, 8 holds the included title bar, and 9 and
        // 10 hold the two verification fields found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {8}, new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_verify, 9);
        sViewsWithIds.put(R.id.et_verify2, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // dirty bits: 0x1 verifyText, 0x2 titleBar, 0x4 enabledSecond, 0x8 verifyTextHelper,
    // 0x10 enabledFirst, 0x20 labelText, 0x40 viewModel, 0x80 everything
    private long mDirtyFlags = -1L;

    public ActChangeBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActChangeBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 reserves ids 0 to 5, one for each case handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[8]
            );
        // Only views with bound expressions have their tags cleared; etVerify and etVerifySecond,
        // found by id, are left untouched.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings (0xfd, 0xc0, 0xc1, 0xc4,
                // 0xc8, 0xd0, 0xe0), so this single bit forces a complete pass.
                mDirtyFlags = 0x80L;
        }
        // Pushes the full refresh into the title bar as well.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is viewModel; any other id stores nothing and returns false.
        if (2 == variableId) {
            setViewModel((ChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask too. Replacing the model therefore re-reads all its commands
            // and observables and moves each observer registration onto the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id selects both the handler and the cast. These ids must match
                // the first argument of the updateRegistration calls in executeBindings: 0, 3, 4,
                // 5 and 2.
                return onChangeVerifyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToptb((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeEnabledSecond((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVerifyTextHelper((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEnabledFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyText(androidx.databinding.ObservableField<java.lang.String> VerifyText, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField or ObservableBoolean reports when its
        // value is set; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToptb(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding Toptb, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings (0xfd is 0xff without it). A
        // title-bar change therefore leads only to the final executeBindingsOn(titleBar).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledSecond(androidx.databinding.ObservableBoolean EnabledSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyTextHelper(androidx.databinding.ObservableField<java.lang.String> VerifyTextHelper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFirst(androidx.databinding.ObservableBoolean EnabledFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> LabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a value set during this pass raises a fresh bit
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Properties.
        // viewModel.verifyText.get()
        java.lang.String viewModelVerifyTextGet = null;
        // viewModel.newAccountCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelNewAccountCommand = null;
        // viewModel.verifyTextHelper
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyTextHelper = null;
        // viewModel.enabledSecond
        androidx.databinding.ObservableBoolean viewModelEnabledSecond = null;
        // viewModel.enabledSecond.get()
        boolean viewModelEnabledSecondGet = false;
        // viewModel.labelText
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText = null;
        // viewModel.verifyText
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyText = null;
        // viewModel
        ChangeViewModel viewModel = mViewModel;
        // viewModel.enabledFirst
        androidx.databinding.ObservableBoolean viewModelEnabledFirst = null;
        // viewModel.enabledFirst.get()
        boolean viewModelEnabledFirstGet = false;
        // viewModel.labelText.get()
        java.lang.String viewModelLabelTextGet = null;
        // viewModel.verifyTextHelper.get()
        java.lang.String viewModelHintText = null;
        // viewModel.closeCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelCloseCommand = null;
        // viewModel.sendCodeCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelSendCodeCommand = null;
        // viewModel.submitCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelSubmitCommand = null;

        // Example: if dirtyFlags is exactly 0x2, this test fails, and every read and view update
        // below is skipped.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 combines the full bit 0x80, the model bit 0x40 and verifyText's 0x1. A
            // verifyText.set that raises only 0x1 re-runs this block and the setText on
            // mboundView1, and nothing else.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyText
                        viewModelVerifyText = viewModel.verifyText;
                    }
                    // Runs even when viewModelVerifyText is null, which drops the listener left on
                    // a previous model's field. Local field 0 then routes changes to
                    // onChangeVerifyText.
                    updateRegistration(0, viewModelVerifyText);


                    if (viewModelVerifyText != null) {
                        // read viewModel.verifyText.get()
                        viewModelVerifyTextGet = viewModelVerifyText.get();
                    }
            }
            // Commands are plain fields rather than observables, so only 0x40 or 0x80 re-reads
            // them. A change to an observable leaves the attached handlers as they are.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newAccountCommand
                        viewModelNewAccountCommand = viewModel.newAccountCommand;
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        // read viewModel.sendNewCodeCommand (the second code button)
                        viewModelCloseCommand = viewModel.sendNewCodeCommand;
                        // read viewModel.closeCommand (submit)
                        viewModelSubmitCommand = viewModel.closeCommand;
                    }
            }
            // Bit 0x8 belongs to verifyTextHelper. Its value is held in viewModelHintText and
            // shown in mboundView3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyTextHelper
                        viewModelVerifyTextHelper = viewModel.verifyTextHelper;
                    }
                    updateRegistration(3, viewModelVerifyTextHelper);


                    if (viewModelVerifyTextHelper != null) {
                        // read viewModel.verifyTextHelper.get()
                        viewModelHintText = viewModelVerifyTextHelper.get();
                    }
            }
            // Bit 0x10 belongs to enabledFirst, which sets whether mboundView2 is enabled. A null
            // model or field leaves the default false, so that row is disabled.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledFirst
                        viewModelEnabledFirst = viewModel.enabledFirst;
                    }
                    updateRegistration(4, viewModelEnabledFirst);


                    if (viewModelEnabledFirst != null) {
                        // read viewModel.enabledFirst.get()
                        viewModelEnabledFirstGet = viewModelEnabledFirst.get();
                    }
            }
            // Bit 0x20 belongs to labelText, whose value is shown in mboundView6.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelText
                        viewModelLabelText = viewModel.labelText;
                    }
                    updateRegistration(5, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read viewModel.labelText.get()
                        viewModelLabelTextGet = viewModelLabelText.get();
                    }
            }
            // Bit 0x4 belongs to enabledSecond, which sets whether mboundView5 is enabled. A null
            // model or field leaves it false, so that row is disabled.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledSecond
                        viewModelEnabledSecond = viewModel.enabledSecond;
                    }
                    updateRegistration(2, viewModelEnabledSecond);


                    if (viewModelEnabledSecond != null) {
                        // read viewModel.enabledSecond.get()
                        viewModelEnabledSecondGet = viewModelEnabledSecond.get();
                    }
            }
        }
        // When viewModel is null, every adapter below receives a null command.
        if ((dirtyFlags & 0xc0L) != 0) {
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etInput, viewModelNewAccountCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSendCodeCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCloseCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null value from a null model or field reaches setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVerifyTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView2 is also the target of the sendCodeCommand click, so its enabled state
            // follows enabledFirst.
            this.mboundView2.setEnabled(viewModelEnabledFirstGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHintText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView5.setEnabled(viewModelEnabledSecondGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLabelTextGet);
        }
        // Runs on every pass, so a title-bar change flagged only as 0x2 is applied here.
        executeBindingsOn(titleBar);
    }
}
