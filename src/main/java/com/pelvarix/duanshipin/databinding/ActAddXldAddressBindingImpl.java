/*
 * Connects the address-entry layout to an AddXldAddressViewModel. The constructor collects eight
 * views, including an embedded title bar binding, and then marks everything dirty. Setters and
 * change callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later reads and clears those bits. When the view model bit or the invalidate-all
 * bit is pending, it attaches the view model's two click commands to the two inner views, and it
 * ends every pass by running the title bar's own bindings.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.AddXldAddressViewModel;

public class ActAddXldAddressBindingImpl extends ActAddXldAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the array that mapBindings fills: slot 0, the root, embeds the title
        // bar layout, and that binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {3}, new int[] {R.layout.base_layout_app_titlebar});
        // Views found by id take indices 4 to 7, after the root and two bound views at 0 to 2 and
        // the title bar at 3; the constructor casts by these exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_wallet_address, 4);
        sViewsWithIds.put(R.id.et_wallet_alias, 5);
        sViewsWithIds.put(R.id.et_transpassword, 6);
        sViewsWithIds.put(R.id.iv_see, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActAddXldAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAddXldAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used as localFieldId 0 for the title bar in
        // onFieldChange; indices 6, 4, 5, 7 and 3 are passed in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (BaseLayoutAppTitlebarBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so every view and the title bar are assigned before the first rebind is
        // requested.
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with only the
                // invalidate-all bit, which still passes the 0x6 check in executeBindings and so
                // forces a full rebind.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setViewModel((AddXldAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddXldAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending from earlier calls.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the id of the viewModel variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests 0x1, so a title bar change reaches the screen
                    // only through executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that lands while views are being
            // updated sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelAddressEmptyCommandAndroidx_databindingViewAdapterCommandBindingCommand = null;
        AddXldAddressViewModel viewModel = this.viewModel;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelAliasEmptyCommandAndroidx_databindingViewAdapterCommandBindingCommand = null;

        // 0x6 covers the view model bit 0x2 and the invalidate-all bit 0x4; after only
        // setViewModel, dirtyFlags is 0x2 and 0x2 & 0x6 = 2, so both commands are read again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model both commands stay null, and null is what the click
                // adapters receive below.
                if (viewModel != null) {
                    // read viewModel.aliasEmptyCommand
                    viewModelAliasEmptyCommandAndroidx_databindingViewAdapterCommandBindingCommand = viewModel.aliasEmptyCommand;
                    // read viewModel.addressEmptyCommand
                    viewModelAddressEmptyCommandAndroidx_databindingViewAdapterCommandBindingCommand = viewModel.addressEmptyCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAddressEmptyCommandAndroidx_databindingViewAdapterCommandBindingCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAliasEmptyCommandAndroidx_databindingViewAdapterCommandBindingCommand, false);
        }
        // Runs on every pass whatever the flags, so pending title bar changes are flushed together
        // with this layout.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
