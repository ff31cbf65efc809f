/*
 * Wires an authentication form's two text fields, three image views and submit text to commands on
 * an AuthViewModel. It also drives the embedded title-bar binding. Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, reads all six commands together and attaches them as
 * text-change and click handlers. Last, it runs the title bar's own pending bindings. The title
 * bar is local field 0, so its changes reach onFieldChange and set bit 0x1.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvarix.duanshipin.BR;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.authen.AuthViewModel;

/**
 * Binds this layout's views to an AuthViewModel. The included title bar is held as titlebar and is
 * rebound whenever this binding executes.
 */
public class ActAuthBindingImpl extends ActAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the slot count that the public constructor passes to mapBindings. Slot 7
        // receives the included title-bar layout, and the private constructor casts it to
        // BaseLayoutAppTitlebarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {7}, new int[] {R.layout.base_layout_app_titlebar});
        // Views that have only an id get slots 8 to 11. Slots 0 to 6 are filled from the views'
        // binding tags, which the private constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reason, 8);
        sViewsWithIds.put(R.id.iv_positive, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_hold, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // dirty bits: 0x1 titlebar, 0x2 viewModel, 0x4 everything
    private long mDirtyFlags = -1L;

    public ActAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves field id 0 for the title bar. The slot order in bindings must
     * match the two static tables, or the casts here fail at runtime.
     */
    private ActAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.etRealName.setTag(null);
        this.etIdNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSubmit.setTag(null);

        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass wires every view even
        // before a view model is set. With viewModel still null, each handler receives a null
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone satisfies the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending. The title bar keeps its own flags, so it is
            // asked separately.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel property, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is not stored and returns false.
        if (2 == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read every command. The field itself is
            // written outside the lock, which guards only the flag word.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToptb((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToptb(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding Toptb, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty. Any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a bit set mid-pass for the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Properties.
        // viewModel.cardNumberChangeCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelCardNumberChangeCommand = null;
        // viewModel.chooseBackCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelChooseBackCommand = null;
        // viewModel
        AuthViewModel viewModel = this.viewModel;
        // viewModel.chooseHandheldCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelChooseHandheldCommand = null;
        // viewModel.submitCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelSubmitCommand = null;
        // viewModel.realNameChangeCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelRealNameChangeCommand = null;
        // viewModel.chooseFrontCommand
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelChooseFrontCommand = null;

        // Mask 0x6 covers the view-model bit and the full-refresh bit. For example, dirtyFlags 0x1
        // (title bar only) skips both this read and the wiring below, so the existing listeners
        // stay in place.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelCardNumberChangeCommand = viewModel.cardNumberChangeCommand;
            viewModelChooseBackCommand = viewModel.chooseBackCommand;
            viewModelChooseHandheldCommand = viewModel.chooseHandheldCommand;
            viewModelSubmitCommand = viewModel.submitCommand;
            viewModelRealNameChangeCommand = viewModel.realNameChangeCommand;
            viewModelChooseFrontCommand = viewModel.chooseFrontCommand;
        }

        // Also runs when viewModel is null, so every adapter call then receives a null command.
        if ((dirtyFlags & 0x6L) != 0) {
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etRealName, viewModelRealNameChangeCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etIdNumber, viewModelCardNumberChangeCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelChooseFrontCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelChooseHandheldCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelChooseBackCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubmit, viewModelSubmitCommand, false);
        }
        // Runs on every pass, which is where a title-bar change flagged as 0x1 takes effect.
        executeBindingsOn(titlebar);
    }
}
