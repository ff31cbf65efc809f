/*
 * Concrete login binding that attaches the view model's commands to the inputs and clickable
 * views. No observable fields are bound, so only three dirty bits exist: 1 title bar, 2 view
 * model, 4 full refresh. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings snapshots and clears them under the lock, re-attaches listeners when bit 2 or 4
 * is set, and always runs the title bar binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.pelvarix.login.BR;
import cn.pelvarix.login.viewmodel.UserLoginViewModel;

public class UserloginActLoginBindingImpl extends UserloginActLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvForget;
    @NonNull
    private final LinearLayout llToggle;
    @NonNull
    private final TextView tvLoginClick;
    private long mDirtyFlags;
    static {
        // Nine slots; the title bar include is slot 7, and the id-only eye icon takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"},
                new int[]{7}, new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.pelvarix.login.R.id.iv_see, 8);
    }
    public UserloginActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout from mapBindings: 0 root, 1 forget text, 2 account, 3 password, 4 toggle, 5
        // tvLogin, 6 tvLoginClick, 7 title bar, 8 eye icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserloginActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: only the title bar is observed.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[8]
                , (BaseLayoutAppTitlebarBinding) bindings[7]
                , (TextView) bindings[5]
        );
        // All bits are set until invalidateAll below narrows them to 4.
        this.mDirtyFlags = -1L;
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForget = (TextView) bindings[1];
        this.tvForget.setTag(null);
        this.llToggle = (LinearLayout) bindings[4];
        this.llToggle.setTag(null);
        this.tvLoginClick = (TextView) bindings[6];
        this.tvLoginClick.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the title bar has its own.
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
            // 4 is the full-refresh bit, covered by the 0x6 mask in executeBindings.
            this.mDirtyFlags = 4;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls in the 0x6 mask, so the next pass re-reads and re-attaches every
            // command.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the title bar (local id 0) is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only whole-object notifications (BR._all) count as a change.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindingCommand<String> accountChangeCommand = null;
        UserLoginViewModel viewModel = this.mViewModel;
        BindingCommand togglePswCommand = null;
        BindingCommand<String> passwordChangeCommand = null;
        BindingCommand onLoginClick = null;
        BindingCommand onForgetClick = null;
        BindingCommand loginCommand = null;

        // 0x6 is 2|4; a title-bar-only change (flags = 1) skips both blocks, and only the title
        // bar is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                onForgetClick = viewModel.forgetPasswordCommand;
                togglePswCommand = viewModel.togglePasswordCommand;
                loginCommand = viewModel.loginCommand;
                // registerCommand is attached to tvLoginClick below, while loginCommand goes to
                // tvLogin.
                onLoginClick = viewModel.registerCommand;
                accountChangeCommand = viewModel.accountChangeCommand;
                passwordChangeCommand = viewModel.passwordChangeCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model, every command is null and null is passed to each adapter.
            ViewAdapter.addTextChangedListener(this.etAccount, accountChangeCommand);
            ViewAdapter.addTextChangedListener(this.etPassword, passwordChangeCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForget, onForgetClick, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llToggle, togglePswCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginClick, onLoginClick, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, loginCommand, false);
        }
        // Runs on every pass regardless of the flags.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
