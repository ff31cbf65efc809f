/*
 * Concrete forget-password binding that pushes the view model's commands and observable fields
 * into the views. Setting the model, or a change in a watched observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and refreshes only the views whose bits are set, then runs the title bar binding.
 * onFieldChange maps local ids 0, 1 and 2 to the title bar, button text and button enabled bits.
 */
package cn.pelvarix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.pelvarix.login.BR;
import cn.pelvarix.login.viewmodel.UserForgetViewModel;

/**
 * Dirty bits: 1 titleBar, 2 verifyButtonText (accountField), 4 verifyButtonEnabled, 8 viewModel, 16 everything.
 */
public class UserloginActForgetPasswordBindingImpl extends UserloginActForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etAccount;
    @NonNull
    private final LinearLayout llGetCode;
    @NonNull
    private final TextView tvGetCode;
    @NonNull
    private final LinearLayout llToggle;
    private long mDirtyFlags;
    static {
        // Sized for the 10 slots of the bindings array; the title bar include sits in slot 8 under
        // the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"},
                new int[]{8}, new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The eye icon has an id but no expression, so it gets the spare slot 9, which the
        // constructor passes as ivSee.
        sViewsWithIds.put(cn.pelvarix.login.R.id.iv_see, 9);
    }
    public UserloginActForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots by position: 1 phone, 2 account, 3 get-code row, 4 get-code
        // text, 5 password, 6 toggle, 7 reset, 8 title bar, 9 eye icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserloginActForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: title bar, button text and button enabled.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (EditText) bindings[5]
                , (ImageView) bindings[9]
                , (BaseLayoutAppTitlebarBinding) bindings[8]
                , (TextView) bindings[7]
        );
        // All bits are set here until invalidateAll below replaces them with 16, the full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        // Clearing these tags drops the markers the layout put on bound views, and setRootTag then
        // attaches this binding to the root.
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etAccount = (EditText) bindings[2];
        this.etAccount.setTag(null);
        this.llGetCode = (LinearLayout) bindings[3];
        this.llGetCode.setTag(null);
        this.tvGetCode = (TextView) bindings[4];
        this.tvGetCode.setTag(null);
        this.llToggle = (LinearLayout) bindings[6];
        this.llToggle.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included title bar has its own.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask used in executeBindings (0x1e, 0x18, 0x1a, 0x1c), so a full
            // pass rebinds every view.
            this.mDirtyFlags = 16;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar gets the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than viewModel return false; for example, BR.layoutId (1) is not a variable of
        // this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserForgetViewModel viewModel) {
        // Bit 8 lies in the 0x18, 0x1a and 0x1c masks, so a new model re-reads commands and moves
        // both observable registrations onto its fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeAccountField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only whole-object notifications (BR._all, 0) mark the binding dirty; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountField(ObservableField<String> AccountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means bits set by another thread during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String accountFieldGet = null;
        ObservableField<String> accountField = null;
        BindingCommand<String> accountChangeCommand = null;
        BindingCommand<String> phoneChangeCommand = null;
        BindingCommand getCodeCommand = null;
        BindingCommand resetCommand = null;
        UserForgetViewModel viewModel = this.mViewModel;
        boolean enabledGet = false;
        BindingCommand<String> passwordChangeCommand = null;
        BindingCommand toggleCommand = null;
        ObservableBoolean enabled = null;

        // 0x1e is 2|4|8|16, so a title-bar-only change (flags = 1) skips all model reads and
        // reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x18 is 8|16: commands are read only on a new model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    toggleCommand = viewModel.togglePasswordCommand;
                    getCodeCommand = viewModel.getVerifyCodeCommand;
                    accountChangeCommand = viewModel.verifyCodeChangeCommand;
                    resetCommand = viewModel.resetPasswordCommand;
                    phoneChangeCommand = viewModel.phoneChangeCommand;
                    passwordChangeCommand = viewModel.passwordChangeCommand;
                }
            }
            // 0x1a is 2|8|16. For example, a verifyButtonText change sets 2, and 2 & 0x1a != 0, so only
            // the text is refreshed and the listeners stay.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    accountField = viewModel.verifyButtonText;
                }
                // Moves the listener for local id 1 to the current field, so later set() calls on
                // it reach onChangeAccountField and set bit 2.
                updateRegistration(1, accountField);


                if (accountField != null) {
                    accountFieldGet = accountField.get();
                }
            }
            // 0x1c is 4|8|16, for the button-enabled field or a new model.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    enabled = viewModel.verifyButtonEnabled;
                }
                // Registration under local id 2 routes this field's changes to onChangeEnabled.
                updateRegistration(2, enabled);


                if (enabled != null) {
                    enabledGet = enabled.get();
                }
            }
        }
        // With no model, every command here is null, and the listeners and click handlers receive
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.addTextChangedListener(this.etPhone, phoneChangeCommand);
            ViewAdapter.addTextChangedListener(this.etPassword, passwordChangeCommand);
            ViewAdapter.addTextChangedListener(this.etAccount, accountChangeCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llGetCode, getCodeCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llToggle, toggleCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReset, resetCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // enabledGet starts false, so without a model or field the get-code row is disabled.
            this.llGetCode.setEnabled(enabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no model or field, the get-code text is set to null.
            TextViewBindingAdapter.setText(this.tvGetCode, accountFieldGet);
        }
        // The title bar binding runs on every pass, whatever the flags hold.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
