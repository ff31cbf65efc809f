/*
 * Binds the settings screen. Two text views follow the view model's title and name
 * ObservableFields, three rows receive click commands, and the included title bar is refreshed in
 * the same pass. Observable changes arrive through onFieldChange, a new view model through
 * setViewModel, and a full refresh through invalidateAll. Each of these sets a bit in mDirtyFlags.
 * executeBindings takes the flags, re-reads only the view-model values whose bits are set, applies
 * them to the views, and then runs the title bar's own pending pass.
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
import com.pelvarix.duanshipin.viewModel.SettingViewModel;

public class ActSettingBindingImpl extends ActSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include at the root, slot 0, places the title bar's binding in slot 6, the last of
        // seven slots. There is no id table, so slots 1 to 5 are found by their binding tags
        // alone.
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{6}, new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 title field changed, 0x2 name field changed, 0x4 title bar changed, 0x8 view model
     * replaced, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }

    private ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for title, 1 for name and 2 for the title bar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (BaseLayoutAppTitlebarBinding) bindings[6]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which lies inside every mask in executeBindings, so everything is
            // re-read.
            this.mDirtyFlags = 16L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        this.titleBarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, because executeBindings runs that work at the
        // end of this binding's pass.
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same lifecycle owner as this screen.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library a rebind is needed; unknown slots return false and
        // trigger nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameField(ObservableField<String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((SettingViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is inside every mask in executeBindings, so a new view model refreshes both
            // texts, all three commands and both observable registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelName = null;
        BindingCommand viewModelOnLoginPasswordClickCommand = null;
        BindingCommand viewModelOnBindPhoneClickCommand = null;
        SettingViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameGet = null;
        BindingCommand viewModelOnTransPasswordClickCommand = null;
        java.lang.String viewModelTitleGet = null;

        // 0x1b is the union of the three inner masks. It skips all reads when only the title bar
        // bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means full refresh, view model or title. For example, title.set gives flags
            // 0x1: 0x1 & 0x19 is non-zero, so the title is re-read. Both 0x1 & 0x1a and 0x1 & 0x18
            // are zero, so the name text and the click commands are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Listens to the current title field through slot 0 and drops any listener on a
                // previous field, so later set calls reach onChangeTitleField. A null field only
                // clears the slot.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // The commands depend only on the view model itself, so observable field changes never
            // rebind them.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBindPhoneClick
                    viewModelOnBindPhoneClickCommand = viewModel.onBindPhoneClick;
                    // read viewModel.onTransPasswordClick
                    viewModelOnTransPasswordClickCommand = viewModel.onTransPasswordClick;
                    // read viewModel.onLoginPasswordClick
                    viewModelOnLoginPasswordClickCommand = viewModel.onLoginPasswordClick;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Same registration for name through slot 1, which feeds onChangeNameField.
                updateRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each row view gets the matching command from the view model; after a null view model
            // all three receive null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnLoginPasswordClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnTransPasswordClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnBindPhoneClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelNameGet);
        }
        // Runs the title bar's pending pass on every call, whatever the flags hold; bit 0x4
        // selects no step above and only marks this binding dirty.
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }

}
