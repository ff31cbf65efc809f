/*
 * Binds a transfer-account screen to a TranferAccountViewModel. Five observables from the view
 * model (title, fee, enabled, total, actual) and the included title bar are watched, and each
 * change sets one bit in mDirtyFlags. executeBindings later reads those bits and refreshes only
 * the affected views. Setting a new view model or invalidating everything sets high bits that
 * force every value and command to be re-read. The two text inputs and two clickable views receive
 * the view model's commands, and the confirm text's enabled state follows the enabled flag. Flag
 * reads and writes happen under the instance lock, so change callbacks can mark work while a
 * rebind takes and clears the flags.
 */
package com.pelvarix.duanshipin.databinding;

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

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.TranferAccountViewModel;

public class ActTransferAccountBindingImpl extends ActTransferAccountBinding {

    /**
     * Describes the one included layout: the title bar included at the root (index 0) is stored in
     * slot 9 of the 12-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; they get slots 10 and 11 and are
     * handed to the superclass, but no expression in executeBindings touches them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the view model's title (slot 1).
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows the actual value (slot 2).
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the fee (slot 3).
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the total (slot 5).
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Clickable row wired to layoutClickCommand (slot 7).
     */
    @NonNull
    private final LinearLayout mboundView7;
    // Bits 0x1-0x20: observed fields and title bar, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots cover every index from 0 to 11 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{9},
                new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_friend_uid, 10);
        sViewsWithIds.put(R.id.iv_see, 11);
    }

    public ActTransferAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-element array with the views found
        // by tag, those found by id through sViewsWithIds, and the included title bar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActTransferAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange;
        // the array slots are cast to the view types the superclass expects.
        super(bindingComponent, root, 6,
                (EditText) bindings[10],
                (EditText) bindings[6],
                (EditText) bindings[4],
                (ImageView) bindings[11],
                (BaseLayoutAppTitlebarBinding) bindings[9],
                (TextView) bindings[8]);

        // Clears the tags that identified each bound view during mapping, so they do not stay on
        // the views after binding.
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);

        this.confirmText.setTag(null);

        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // Schedules a first full bind; without it nothing is shown until some value changes.
        this.invalidateAll();
    }

    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        // Only fieldId 0, a change of the whole field, counts; any other id returns false so
        // nothing is marked.
        if (fieldId != 0) {
            return false;
        }
        synchronized (ActTransferAccountBindingImpl.this) {
            // Bit 0x1 makes the next pass re-read the title and rewrite mboundView1.
            mDirtyFlags |= 1;
            return true;
        }
    }

    private boolean onChangeViewModelFee(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (ActTransferAccountBindingImpl.this) {
            // Bit 0x2 selects the fee read and the mboundView3 update.
            mDirtyFlags |= 2;
            return true;
        }
    }

    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (ActTransferAccountBindingImpl.this) {
            // Bit 0x4 records a title bar change.
            mDirtyFlags |= 4;
            return true;
        }
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (ActTransferAccountBindingImpl.this) {
            // Bit 0x8 selects the enabled read and the confirmText enabled state.
            mDirtyFlags |= 8;
            return true;
        }
    }

    private boolean onChangeViewModelTotal(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (ActTransferAccountBindingImpl.this) {
            // Bit 0x10 selects the total read and mboundView5.
            mDirtyFlags |= 16;
            return true;
        }
    }

    private boolean onChangeViewModelActual(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (ActTransferAccountBindingImpl.this) {
            // Bit 0x20 selects the actual read and mboundView2.
            mDirtyFlags |= 32;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 fee, 3 enabled, 4
        // total, 5 actual, and 2 the title bar. An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelFee((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTotal((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelActual((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes with the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Variable id 2 is viewModel, the same id setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (2 == variableId) {
            setViewModel((TranferAccountViewModel) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (ActTransferAccountBindingImpl.this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a null view model clears the texts, disables confirm
        // and installs null commands.
        TranferAccountViewModel viewModel = this.viewModel;
        String titleValue = null;
        boolean enabledValue = false;
        String totalValue = null;
        String feeValue = null;
        String actualValue = null;
        BindingCommand<String> noteChangedCommand = null;
        BindingCommand<String> amountChangedCommand = null;
        BindingCommand layoutClickCommand = null;
        BindingCommand confirmClickCommand = null;
        ObservableField<String> title = null;
        ObservableField<String> fee = null;
        ObservableBoolean enabled = null;
        ObservableField<String> total = null;
        ObservableField<String> actual = null;
        // 251 is every bit except 0x4, so this block runs when any view-model-related bit is set.
        // Example: a fee change alone gives dirtyFlags 2; 2&251 and 2&194 are nonzero while the
        // other masks are not, so only fee is re-read and only mboundView3 is updated.
        if ((dirtyFlags & 251) != 0) {

            // 193 = 128|64|1, set by a full rebind, a new view model or a title change.
            if ((dirtyFlags & 193) != 0) {
                title = ((viewModel) != (null)) ? viewModel.title : null;
                // Moves listener slot 0 onto the current title object, dropping the one on a
                // previous view model's field, or clearing it when title is null.
                updateRegistration(0, title);

                if (title != null) {
                    titleValue = title.get();
                }
            }
            // 192 = 128|64: the commands are read only when the view model itself changes or
            // everything is invalidated, not on value changes.
            if ((dirtyFlags & 192) != 0 && viewModel != null) {
                noteChangedCommand = viewModel.noteChangedCommand;
                amountChangedCommand = viewModel.amountChangedCommand;
                layoutClickCommand = viewModel.layoutClickCommand;
                confirmClickCommand = viewModel.confirmClickCommand;
            }
            // 194 = 128|64|2 for fee; the later blocks use 200 (|8), 208 (|16) and 224 (|32) in
            // the same way.
            if ((dirtyFlags & 194) != 0) {
                fee = ((viewModel) != (null)) ? viewModel.fee : null;
                updateRegistration(1, fee);

                if (fee != null) {
                    feeValue = fee.get();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                enabled = ((viewModel) != (null)) ? viewModel.enabled : null;
                updateRegistration(3, enabled);

                if (enabled != null) {
                    enabledValue = enabled.get();
                }
            }
            if ((dirtyFlags & 208) != 0) {
                total = ((viewModel) != (null)) ? viewModel.total : null;
                updateRegistration(4, total);

                if (total != null) {
                    totalValue = total.get();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                actual = ((viewModel) != (null)) ? viewModel.actual : null;
                updateRegistration(5, actual);

                if (actual != null) {
                    actualValue = actual.get();
                }
            }
        }

        // Text listeners and click commands are reinstalled only with a new view model or a full
        // rebind.
        if ((dirtyFlags & 192) != 0) {

            ViewAdapter.addTextChangedListener(this.amountInput, amountChangedCommand);

            ViewAdapter.addTextChangedListener(this.noteInput, noteChangedCommand);

            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, layoutClickCommand, false);

            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmText, confirmClickCommand, false);
        }
        // Each view update uses the same mask as its read above, so a view is written only in a
        // pass where its value was fetched.
        if ((dirtyFlags & 193) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, titleValue);
        }
        if ((dirtyFlags & 224) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, actualValue);
        }
        if ((dirtyFlags & 194) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, feeValue);
        }
        if ((dirtyFlags & 208) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, totalValue);
        }
        if ((dirtyFlags & 200) != 0) {

            this.confirmText.setEnabled(enabledValue);
        }
        // The included title bar runs its own pending bindings last, in the same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (ActTransferAccountBindingImpl.this) {
            // Reports pending work if any local bit is set or the title bar has work of its own.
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
        synchronized (ActTransferAccountBindingImpl.this) {
            // Assigns 128 rather than ORing it: 128 is in every mask in executeBindings, so it
            // alone forces a full refresh.
            mDirtyFlags = 128;
        }
        // The title bar keeps its own flags, so it must be invalidated as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TranferAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (ActTransferAccountBindingImpl.this) {
            // Bit 0x40 is in every view-model mask, so the next pass re-reads all values,
            // listeners and commands.
            mDirtyFlags |= 64;
        }
        // Tells observers of this binding that property 2, the viewModel, changed, then schedules
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
