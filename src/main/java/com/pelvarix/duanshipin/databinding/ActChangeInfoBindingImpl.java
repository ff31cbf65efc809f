/*
 * Binds a ChangeViewModel into the act_change_info views. The model's hintText, counterText and
 * titleText observables fill the edit hint and two text views, and its textChangeCommand and
 * saveCommand are attached to the edit field and the submit text. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, by invalidateAll or by the onChange handlers when a registered
 * observable fires, and each recorded change schedules a rebind. executeBindings later takes and
 * clears those bits in one locked step and refreshes only the views whose mask overlaps them, then
 * runs the included title bar's bindings.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;

import com.pelvarix.duanshipin.R;

public class ActChangeInfoBindingImpl extends ActChangeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: indices 0 to 4 are tagged views of this layout, and index 5 is the
        // included title bar, which sits under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"},
            new int[]{5},
            new int[]{R.layout.base_layout_app_titlebar});
        // Null because all six slots are located by binding tags rather than by view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActChangeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActChangeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observable slots to the base class, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each tag after mapBindings has used it to locate the view, which leaves the
        // views' tags free for other use.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.submitText.setTag(null);
        // Stores this binding on the root, so a later bind or lookup through that view returns it.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x20, a bit that every mask in
        // executeBindings includes, so the first pass fills every view.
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
        // 2 is the same id this class passes to notifyPropertyChanged for viewModel; any other id
        // leaves the binding untouched and returns false.
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.authen.ChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.authen.ChangeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the model bit. Every mask in executeBindings contains it, so a new model,
            // including null, re-reads all three observables and both commands.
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
        // Maps the observable slot that fired to its dirty bit. Slot 0 is hintText, slot 1 is
        // counterText and slot 2 is titleText, as registered in executeBindings; slot 3 goes to
        // onChangeTitlebar.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFieldHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitlebar((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its name, this handles slot 0, which holds hintText. fieldId 0 means the whole
     * observable changed, and only then is bit 0x1 set and true returned so that a rebind follows.
     */
    private boolean onChangeFieldName(androidx.databinding.ObservableField<java.lang.String> FieldName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldValue(androidx.databinding.ObservableField<java.lang.String> FieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldHint(androidx.databinding.ObservableField<java.lang.String> FieldHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldName = null;
        java.lang.String fieldNameGet = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelTextChangeCommand = null;
        java.lang.String fieldValueGet = null;
        com.pelvarix.duanshipin.viewModel.authen.ChangeViewModel viewModel = this.viewModel;
        java.lang.String fieldHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldHint = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelSaveCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldValue = null;

        // 0x37 covers the model bits 0x10 and 0x20 plus the three observable bits. For example, if
        // only hintText fired, the flags are 0x1, so the 0x31 block runs and the 0x30, 0x32 and
        // 0x34 blocks are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelFieldHint = viewModel.hintText;
                    }
                    // Runs even when the model is null, so passing null drops the listener on the
                    // previous model's hintText; the slot number 0 matches onFieldChange.
                    updateRegistration(0, viewModelFieldHint);


                    if (viewModelFieldHint != null) {
                        // read viewModel.hintText.get()
                        fieldHintGet = viewModelFieldHint.get();
                    }
            }



            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                        // read viewModel.textChangeCommand
                        viewModelTextChangeCommand = viewModel.textChangeCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.counterText
                        viewModelFieldName = viewModel.counterText;
                    }
                    // counterText is registered on slot 1 and its value later goes to mboundView3,
                    // whatever the local variable's name suggests.
                    updateRegistration(1, viewModelFieldName);


                    if (viewModelFieldName != null) {
                        // read viewModel.counterText.get()
                        fieldNameGet = viewModelFieldName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelFieldValue = viewModel.titleText;
                    }
                    // titleText is registered on slot 2, and its value is shown in mboundView1.
                    updateRegistration(2, viewModelFieldValue);


                    if (viewModelFieldValue != null) {
                        // read viewModel.titleText.get()
                        fieldValueGet = viewModelFieldValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Listeners are re-attached only when the model changes, because the command fields
            // are plain fields and are not observed.
            ViewAdapter.addTextChangedListener(this.editText, viewModelTextChangeCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.editText.setHint(fieldHintGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fieldNameGet);
        }
        // Runs the title bar's own pending bindings after this layout's views are updated.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
