/*
 * Concrete binding for act_about_xld that copies AboutViewModel data into the views. Setting the
 * view model, or a change in one of its observed fields, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * whose bits are set. The account and version ObservableFields are registered as local fields 0
 * and 1, so their change notifications reach onFieldChange. The included title bar is executed at
 * the end of every pass.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.AboutViewModel;

public class ActAboutXldBindingImpl extends ActAboutXldBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    static {
        (includedLayouts = new IncludedLayouts(7)).setIncludes(0, new String[]{"base_layout_app_titlebar"},
                new int[]{6}, new int[]{R.layout.base_layout_app_titlebar});
    }

    /**
     * Bits: 1 account field, 2 version field, 4 title bar, 8 view model, 16 full invalidate. The
     * constructor's invalidateAll replaces the initial -1 with 16.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView primaryText;
    @NonNull
    private final TextView secondaryText;
    @NonNull
    private final TextView leftButton;
    @NonNull
    private final TextView rightButton;

    public ActAboutXldBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    private ActAboutXldBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Three local fields (account, version, title bar) go to the base class with the title bar
        // from slot 6 and the title text from slot 1.
        super(component, view, 3, (BaseLayoutAppTitlebarBinding) bindings[6], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText = (TextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[3];
        this.secondaryText.setTag(null);
        this.leftButton = (TextView) bindings[4];
        this.leftButton.setTag(null);
        this.rightButton = (TextView) bindings[5];
        this.rightButton.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Also reports pending work when only the included title bar is dirty.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 selects every binding; the title bar is invalidated too because it keeps its
            // own flags.
            this.dirtyFlags = 16;
        }
        this.titleBarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;

        switch (variableId) {
            // Id 2 is the property id setAboutViewModel notifies; any other id returns false.
            case 2: {
                this.setAboutViewModel((AboutViewModel) variable);
                return z;
            }
        }

        z = false;
        return z;
    }

    @Override
    public void setAboutViewModel(@Nullable AboutViewModel viewModel) {

        this.aboutViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBarBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onSecondaryTextChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onPrimaryTextChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onTitleBarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onSecondaryTextChanged(ObservableField<String> field, int fieldId) {
        // Only notification id 0 marks the account text dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onPrimaryTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onTitleBarChanged(BaseLayoutAppTitlebarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand privacyCommand = null;
        BindingCommand agreementCommand = null;
        String versionText = null;
        String accountText = null;
        AboutViewModel viewModel = this.aboutViewModel;
        // 0x1B is 16|8|2|1. Example: a change to the version field alone gives flags 2; 0x19 and
        // 24 miss it, 26 matches, so only the version text is refreshed.
        if ((flags & 0x1B) != 0) {
            if ((flags & 0x19) != 0) {
                ObservableField<String> accountField = viewModel != null ? viewModel.userAccount : null;
                // Re-registering local field 0 moves the listener to the current view model's
                // userAccount, or drops it when the view model is null.
                this.updateRegistration(0, accountField);
                if (accountField != null) {
                    accountText = accountField.get();
                }
            }
            // Click commands depend only on a new view model or a full invalidate, not on field
            // changes.
            if ((flags & 24) != 0) {
                if (viewModel != null) {
                    agreementCommand = viewModel.openAgreementCommand;
                    privacyCommand = viewModel.openPrivacyCommand;
                }
            }
            if ((flags & 26) != 0) {
                ObservableField<String> versionField = viewModel != null ? viewModel.versionName : null;
                this.updateRegistration(1, versionField);
                if (versionField != null) {
                    versionText = versionField.get();
                }
            }
        }
        if ((flags & 26) != 0) {
            // One version string feeds both primaryText and the title TextView.
            TextViewBindingAdapter.setText(this.primaryText, versionText);
            TextViewBindingAdapter.setText(this.titleText, versionText);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, accountText);
        }
        if ((flags & 24) != 0) {
            ViewAdapter.onClickCommand(this.leftButton, privacyCommand, false);
            ViewAdapter.onClickCommand(this.rightButton, agreementCommand, false);
        }
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }
}
