/*
 * Keeps the report screen's views in step with a ReportViewModel through a bitmask of dirty flags.
 * setViewModel, invalidateAll and change callbacks from observed fields or the title bar set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask and
 * re-reads only the view-model values whose mask overlaps it. It pushes those values into two
 * TextViews, a text-change listener, a click command and the image RecyclerView. The included
 * title bar is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.viewModel.ReportViewModel;

public class ActReportBindingImpl extends ActReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. The title bar layout included under the root (slot 0) goes
        // into slot 6, which the constructor casts to BaseLayoutAppTitlebarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {6},
            new int[] {com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * Every bit starts set. The constructor's invalidateAll then assigns just 0x10, the
     * full-rebind bit, which every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("null")
    public ActReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for the title bar, and 1 and 2 for the view
        // model's two ObservableFields, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (BaseLayoutAppTitlebarBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find each view keeps them from being matched
        // again. setRootTag then records this binding on the root so that bind can look it up
        // later.
        this.contentEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.imageList.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 2 holds viewModel.imageCountTitle. A change sets 0x4, so the next pass re-reads only
     * the image count text.
     */
    private boolean onChangeSecondField(ObservableField<String> viewModelImageCountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, belongs to this layout. Any other id is ignored and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included title bar also counts, even when this binding's own
        // mask is clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Dropping the other bits loses nothing, because 0x10 alone
            // already selects every branch in executeBindings.
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of property id 2 on this binding learn of the new model before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registered slot's change to its dirty bit. Returning true makes the base class
     * request a rebind; an unknown slot or a fieldId other than 0 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeFirstField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSecondField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstField(ObservableField<String> viewModelDescriptionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives while
            // the views are being updated then sets fresh bits for the next pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the view model or one of its fields is null, so the views
        // then receive null text and null commands.
        java.lang.String viewModelDescriptionTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionTitle = null;
        java.lang.String viewModelImageCountTitleGet = null;
        com.pelvarix.duanshipin.viewModel.ReportViewModel viewModel = this.viewModel;
        BindingCommand viewModelSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageCountTitle = null;
        BindingCommand<String> viewModelDescriptionChangeCommand = null;

        // 0x1a covers a full rebind, a new view model or a descriptionTitle change. Example: if
        // only descriptionTitle fired, dirtyFlags is 0x2. 0x2 & 0x1a is nonzero, so the
        // description text is refreshed, while 0x2 & 0x1c and 0x2 & 0x18 are zero, leaving the
        // image count text and the commands alone.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.descriptionTitle
                    viewModelDescriptionTitle = viewModel.descriptionTitle;
                }
                // Moves slot 1's listener onto the current field, detaching it from a field that
                // belonged to a replaced view model.
                updateRegistration(1, viewModelDescriptionTitle);


                if (viewModelDescriptionTitle != null) {
                    // read viewModel.descriptionTitle.get()
                    viewModelDescriptionTitleGet = viewModelDescriptionTitle.get();
                }
        }
        // 0x1c covers a full rebind, a new view model or an imageCountTitle change.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageCountTitle
                    viewModelImageCountTitle = viewModel.imageCountTitle;
                }
                updateRegistration(2, viewModelImageCountTitle);


                if (viewModelImageCountTitle != null) {
                    // read viewModel.imageCountTitle.get()
                    viewModelImageCountTitleGet = viewModelImageCountTitle.get();
                }
        }
        // The commands change only with the view model itself. The text listener and the click
        // handler are rebound even when the commands are null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.descriptionChangeCommand
                    viewModelDescriptionChangeCommand = viewModel.descriptionChangeCommand;
                }
                cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.contentEdit, viewModelDescriptionChangeCommand);
            
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitView, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescriptionTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelImageCountTitleGet);
        }
        // The four-column grid layout manager is set only on a full rebind, not when just the view
        // model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.imageList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        // Runs the title bar's own pending bindings in the same pass. Bit 0x1 is in no mask here,
        // so a title bar change only marks this binding dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.descriptionTitle
        flag 2 (0x4L): viewModel.imageCountTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
