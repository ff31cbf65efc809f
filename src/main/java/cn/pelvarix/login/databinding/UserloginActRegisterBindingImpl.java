/*
 * Binds the register screen's views to a UserRegisterViewModel: the constructor maps the inflated
 * view tree into fields, and setViewModel or changes in the model's observables mark bits in
 * dirtyFlags. executeBindings then takes and clears those bits in one locked step and touches only
 * the views whose masks match. Each mask includes 0x20 and 0x40, so a new view model or a full
 * invalidation refreshes every group. Observables are registered under local ids 0 to 4, and
 * onFieldChange routes a change on one of those ids back to its dirty bit. The included title bar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.pelvarix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.pelvarix.login.BR;
import cn.pelvarix.login.viewmodel.UserRegisterViewModel;

public class UserloginActRegisterBindingImpl extends UserloginActRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // The 26 slots match the count passed to mapBindings; slot 23 holds the included title
        // bar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // Index 0 is the root view that contains the include, slot 23 receives its binding, and
        // the layout id comes from the mvvmbase library's R.
        includedLayouts.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{23}, new int[]{R.layout.base_layout_app_titlebar});
        sparseIntArray = new SparseIntArray();
        // Views that have an id but no binding expression are looked up by id: iv_see goes to slot
        // 24 and iv_trans_see to slot 25, which the superclass constructor reads.
        sparseIntArray.put(cn.pelvarix.login.R.id.iv_see, 24);
        sparseIntArray.put(cn.pelvarix.login.R.id.iv_trans_see, 25);
    }

    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final FrameLayout flClear;
    @NonNull
    private final ImageView ivCodeClear;
    @NonNull
    private final EditText etRepeatPwd;
    @NonNull
    private final EditText etPwdConfirm;
    @NonNull
    private final EditText etNewPassword;
    @NonNull
    private final LinearLayout llCodeLayout;
    @NonNull
    private final EditText etPhoneInput;
    @NonNull
    private final EditText etPwdInput;
    @NonNull
    private final LinearLayout llPwdLayout;
    @NonNull
    private final ImageView ivPwdClear;
    @NonNull
    private final ImageView ivPhoneClear;
    @NonNull
    private final LinearLayout llLoginBtn;
    @NonNull
    private final TextView tvLabel;
    @NonNull
    private final LinearLayout llRegisterBtn;
    @NonNull
    private final LinearLayout llAgreement;
    @NonNull
    private final TextView tvPrivacy;
    @NonNull
    private final TextView tvTerms;
    @NonNull
    private final FrameLayout flTransSee;
    @NonNull
    private final ImageView ivSeeClear;

    // Dirty bits: 0x1 pwd layout visibility, 0x2 titlebar, 0x4 code layout visibility,
    // 0x8 label text, 0x10 login button enabled, 0x20 view model, 0x40 invalidate all
    private long dirtyFlags = -1L;

    public UserloginActRegisterBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and returns the 26-slot array that the private
        // constructor unpacks by index.
        this(component, view, mapBindings(component, view, 26, includedLayouts, sparseIntArray));
    }

    private UserloginActRegisterBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The value 5 reserves local observable ids 0 through 4, which are the ids used by
        // onFieldChange and updateRegistration.
        super(component, view, 5,
                (EditText) bindings[15],
                (EditText) bindings[17],
                (ImageView) bindings[24],
                (ImageView) bindings[25],
                (BaseLayoutAppTitlebarBinding) bindings[23],
                (TextView) bindings[22]);
        // Clearing each view's tag removes the marker that mapBindings used to find it, so the tag
        // is free for other uses.
        etPhone.setTag(null);
        etCode.setTag(null);
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        flClear = (FrameLayout) bindings[1];
        flClear.setTag(null);
        llCodeLayout = (LinearLayout) bindings[10];
        llCodeLayout.setTag(null);
        etPhoneInput = (EditText) bindings[11];
        etPhoneInput.setTag(null);
        etPwdInput = (EditText) bindings[12];
        etPwdInput.setTag(null);
        llLoginBtn = (LinearLayout) bindings[13];
        llLoginBtn.setTag(null);
        tvLabel = (TextView) bindings[14];
        tvLabel.setTag(null);
        llRegisterBtn = (LinearLayout) bindings[16];
        llRegisterBtn.setTag(null);
        llAgreement = (LinearLayout) bindings[18];
        llAgreement.setTag(null);
        etNewPassword = (EditText) bindings[19];
        etNewPassword.setTag(null);
        ivCodeClear = (ImageView) bindings[2];
        ivCodeClear.setTag(null);
        tvPrivacy = (TextView) bindings[20];
        tvPrivacy.setTag(null);
        tvTerms = (TextView) bindings[21];
        tvTerms.setTag(null);
        ivSeeClear = (ImageView) bindings[3];
        ivSeeClear.setTag(null);
        flTransSee = (FrameLayout) bindings[4];
        flTransSee.setTag(null);
        ivPwdClear = (ImageView) bindings[5];
        ivPwdClear.setTag(null);
        ivPhoneClear = (ImageView) bindings[6];
        ivPhoneClear.setTag(null);
        etPwdConfirm = (EditText) bindings[7];
        etPwdConfirm.setTag(null);
        llPwdLayout = (LinearLayout) bindings[8];
        llPwdLayout.setTag(null);
        etRepeatPwd = (EditText) bindings[9];
        etRepeatPwd.setTag(null);
        tvSubmit.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(view);
        // Sets the full-invalidate bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock its writers use; any nonzero value means a rebind
        // is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen is also pending while the included title bar has unapplied changes.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed, because 0x40 alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x40L;
        }
        // The child binding is invalidated as well, since executeBindingsOn at the end of
        // executeBindings runs it.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((UserRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserRegisterViewModel viewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so its observables follow the screen's lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the order given to updateRegistration: 0 password layout visibility, 1
        // title bar, 2 code layout visibility, 3 label text, 4 button enabled. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdLayoutVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitlebar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCodeLayoutVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLabelText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginBtnEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets the bit. Returning true asks the framework to schedule a
     * rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelPwdLayoutVisibility(ObservableInt pwdLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not in any mask that executeBindings tests. The title bar itself is executed
     * unconditionally at its end.
     */
    private boolean onChangeTitlebar(BaseLayoutAppTitlebarBinding titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeLayoutVisibility(ObservableInt codeLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(ObservableField<String> labelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnEnabled(ObservableBoolean loginBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied to a local and cleared under the lock. A change that arrives while
        // views are being updated then sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelLabelTextGetValue = null;
        int viewModelCodeLayoutVisibilityGetValue = 0;
        int viewModelPwdLayoutVisibilityGetValue = 0;

        boolean viewModelLoginBtnEnabledGetValue = false;

        UserRegisterViewModel viewModel = this.viewModel;

        BindingCommand viewModelFrameClickCommand = null;
        BindingCommand viewModelTransSeeClickCommand = null;
        BindingCommand viewModelPrivacyClickCommand = null;
        BindingCommand viewModelTermsClickCommand = null;
        BindingCommand viewModelLoginClickCommand = null;
        BindingCommand viewModelRegisterClickCommand = null;
        BindingCommand viewModelAgreementClickCommand = null;
        BindingCommand viewModelSubmitClickCommand = null;
        BindingCommand<String> viewModelPhoneTextChangedCommand = null;
        BindingCommand<String> viewModelCodeTextChangedCommand = null;
        BindingCommand<String> viewModelPhoneInputTextChangedCommand = null;
        BindingCommand<String> viewModelPwdInputTextChangedCommand = null;
        BindingCommand<String> viewModelNewPasswordTextChangedCommand = null;
        BindingCommand<String> viewModelPwdConfirmTextChangedCommand = null;
        BindingCommand<String> viewModelRepeatPwdTextChangedCommand = null;
        // 0x7d is every bit except the title bar's 0x2. Example: if only the label text changed,
        // the flags are 0x08, which passes here and then only in the 0x68 branch.
        if ((dirtyFlags & 0x7dL) != 0) {
            // The commands are plain fields rather than observables, so they are re-read only when
            // the model changes (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    viewModelRepeatPwdTextChangedCommand = viewModel.repeatPwdTextChangedCommand;
                    viewModelPwdConfirmTextChangedCommand = viewModel.pwdConfirmTextChangedCommand;
                    viewModelPrivacyClickCommand = viewModel.privacyClickCommand;
                    viewModelLoginClickCommand = viewModel.loginClickCommand;
                    viewModelPwdInputTextChangedCommand = viewModel.pwdInputTextChangedCommand;
                    viewModelSubmitClickCommand = viewModel.submitClickCommand;
                    viewModelPhoneInputTextChangedCommand = viewModel.phoneInputTextChangedCommand;
                    viewModelAgreementClickCommand = viewModel.agreementClickCommand;
                    viewModelTermsClickCommand = viewModel.termsClickCommand;
                    viewModelCodeTextChangedCommand = viewModel.codeTextChangedCommand;
                    viewModelRegisterClickCommand = viewModel.registerClickCommand;
                    viewModelNewPasswordTextChangedCommand = viewModel.newPasswordTextChangedCommand;
                    viewModelFrameClickCommand = viewModel.frameClickCommand;
                    // The listener for flTransSee is read from inviteCodeClearCommand.
                    viewModelTransSeeClickCommand = viewModel.inviteCodeClearCommand;
                    viewModelPhoneTextChangedCommand = viewModel.phoneTextChangedCommand;
                }
            }

            // updateRegistration runs even with a null model. It then detaches the listener from
            // any previous observable under id 0, so an old model stops triggering rebinds.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt viewModelPwdLayoutVisibility = null;
                if (viewModel != null) {
                    viewModelPwdLayoutVisibility = viewModel.pwdLayoutVisibility;
                }
                updateRegistration(0, viewModelPwdLayoutVisibility);
                if (viewModelPwdLayoutVisibility != null) {
                    // A missing model or observable leaves the value at 0, and visibility 0 is
                    // View.VISIBLE.
                    viewModelPwdLayoutVisibilityGetValue = viewModelPwdLayoutVisibility.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelCodeLayoutVisibility = null;
                if (viewModel != null) {
                    viewModelCodeLayoutVisibility = viewModel.codeLayoutVisibility;
                }
                updateRegistration(2, viewModelCodeLayoutVisibility);
                if (viewModelCodeLayoutVisibility != null) {
                    viewModelCodeLayoutVisibilityGetValue = viewModelCodeLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelLabelText = null;
                if (viewModel != null) {
                    viewModelLabelText = viewModel.labelText;
                }
                updateRegistration(3, viewModelLabelText);
                if (viewModelLabelText != null) {
                    viewModelLabelTextGetValue = viewModelLabelText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelLoginBtnEnabled = null;
                if (viewModel != null) {
                    viewModelLoginBtnEnabled = viewModel.loginBtnEnabled;
                }
                updateRegistration(4, viewModelLoginBtnEnabled);
                if (viewModelLoginBtnEnabled != null) {
                    viewModelLoginBtnEnabledGetValue = viewModelLoginBtnEnabled.get();
                }
            }
        }
        // Listeners are attached only when the model changed or everything was invalidated. A
        // commands variable stays null when the model is null.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.addTextChangedListener(this.etPhone, viewModelPhoneTextChangedCommand);
            ViewAdapter.addTextChangedListener(this.etCode, viewModelCodeTextChangedCommand);
            // The false flag is passed to the mvvmbase click adapter unchanged for every clickable
            // view here.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flClear, viewModelFrameClickCommand, false);
            ViewAdapter.addTextChangedListener(this.etPhoneInput, viewModelPhoneInputTextChangedCommand);
            ViewAdapter.addTextChangedListener(this.etPwdInput, viewModelPwdInputTextChangedCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLoginBtn, viewModelLoginClickCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRegisterBtn, viewModelRegisterClickCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAgreement, viewModelAgreementClickCommand, false);
            ViewAdapter.addTextChangedListener(this.etNewPassword, viewModelNewPasswordTextChangedCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivacy, viewModelPrivacyClickCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTerms, viewModelTermsClickCommand, false);
            // flTransSee toggles the trade password (ivTransSee), flClear the login password (ivSee).
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flTransSee, viewModelTransSeeClickCommand, false);
            ViewAdapter.addTextChangedListener(this.etPwdConfirm, viewModelPwdConfirmTextChangedCommand);
            ViewAdapter.addTextChangedListener(this.etRepeatPwd, viewModelRepeatPwdTextChangedCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubmit, viewModelSubmitClickCommand, false);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // One code layout visibility value drives three views: the code layout and two clear
            // icons.
            this.llCodeLayout.setVisibility(viewModelCodeLayoutVisibilityGetValue);
            this.ivCodeClear.setVisibility(viewModelCodeLayoutVisibilityGetValue);
            this.ivPhoneClear.setVisibility(viewModelCodeLayoutVisibilityGetValue);
        }

        if ((dirtyFlags & 0x70L) != 0) {

            // With no model or observable the button is disabled, because the value defaults to
            // false.
            this.llLoginBtn.setEnabled(viewModelLoginBtnEnabledGetValue);
        }

        if ((dirtyFlags & 0x68L) != 0) {

            // Receives null when the model or its labelText is absent.
            TextViewBindingAdapter.setText(this.tvLabel, viewModelLabelTextGetValue);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // One password layout visibility value drives two icons and the password layout, so
            // they always show or hide together.
            this.ivSeeClear.setVisibility(viewModelPwdLayoutVisibilityGetValue);
            this.ivPwdClear.setVisibility(viewModelPwdLayoutVisibilityGetValue);

            this.llPwdLayout.setVisibility(viewModelPwdLayoutVisibilityGetValue);

        }
        // Runs after this screen's views are updated, whether or not any bit was set, and applies
        // whatever changes the title bar has pending.
        ViewDataBinding.executeBindingsOn(titlebar);
    }

}
