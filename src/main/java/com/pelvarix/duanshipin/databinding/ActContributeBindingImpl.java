/*
 * Keeps the contribute screen's views in step with a ContributeViewModel through one dirty-bit
 * word. Setting the model, or a value change in one of its six observable fields, sets bits and
 * requests a rebind. executeBindings() then takes and clears the bits under the lock. It reads
 * only the fields whose masks match, re-registers their listeners, and writes text, visibility,
 * click commands and refresh commands to the views. The included title bar is driven alongside:
 * invalidation, the lifecycle owner and pending checks are forwarded to it, and it is executed at
 * the end of every pass.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.viewModel.wallet.ContributeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the contribute layout to a ContributeViewModel. Dirty bits: 0x1 to 0x20 cover local ids 0
 * to 5, 0x40 is the included title bar, 0x80 is the view model reference, and 0x100 is the full
 * rebind set by invalidateAll().
 */
public class ActContributeBindingImpl extends ActContributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 binding slots. Slot 11 is filled by the base_layout_app_titlebar
        // include placed under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {11}, new int[] {com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        // tv_title has an id but no expression here. It lands in slot 12 and, unlike the bound
        // views, its tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvarix.duanshipin.R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView unitText;

    /**
     * mapBindings walks the inflated tree once and returns the 13 slots that the private
     * constructor casts into fields.
     */
    public ActContributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActContributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids: 0 to 5 for the model fields and 6 for the title
        // bar, matching the cases in onFieldChange().
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[9]
            , (BaseLayoutAppTitlebarBinding) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings located this view by its layout tag. The tag is cleared now, and the same is
        // done for every bound view below.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[10];
        this.bottomLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.valueText = (TextView) bindings[5];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[6];
        this.unitText.setTag(null);
        this.recyclerView.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // The constructor body replaces the all-ones field initializer with 0x100, so the first
        // pass of executeBindings() applies every binding, including the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bits pending earlier are dropped, since 0x100
                // alone already selects every block in executeBindings().
                mDirtyFlags = 0x100L;
        }
        // The title bar is invalidated too, so a full rebind here also redraws the included
        // layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or if the included title bar has work
            // of its own. A caller that waits for false sees both flushed.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included title bar observes with the same lifecycle as the
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that setViewModel() passes to notifyPropertyChanged(). Any other id returns
        // false and changes nothing. A value of another type fails the cast.
        if (2 == variableId) {
            setViewModel((ContributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContributeViewModel ViewModel) {
        // A null model is accepted. executeBindings() then drops the listeners at ids 0 to 5, passes null text
        // and null commands to the views, and uses 0 for both visibility values.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 selects every model-derived block in executeBindings(), so all fields are re-read from the
            // new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration() calls in executeBindings(): 0 turnoverLabel, 1
        // hint, 2 turnoverText, 3 itemTurnoverVisibility, 4 chargeText, 5 count, and 6 the title
        // bar. Returning true makes the base class schedule a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 4 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 6 :
                return onTitleBarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an observable reports when its whole value is set, counts. Bit 0x1
     * reruns the turnoverLabel block and rewrites unitText. Any other id is ignored.
     */
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is viewModel.hint. Bit 0x2 refreshes labelText only.
     */
    private boolean onHintChanged(ObservableField<String> ViewModelTurnoverText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is viewModel.turnoverText. Bit 0x4 refreshes valueText only.
     */
    private boolean onSubtitleChanged(ObservableField<String> ViewModelTurnoverLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is viewModel.itemTurnoverVisibility. Bit 0x8 reapplies the recycler view's
     * visibility.
     */
    private boolean onCountChanged(ObservableInt ViewModelItemTurnoverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is viewModel.chargeText. Bit 0x10 refreshes hintText.
     */
    private boolean onDescriptionChanged(ObservableField<String> ViewModelChargeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is viewModel.count. Its int goes straight to setVisibility() on bottomLayout, so
     * it must hold a View visibility constant. Bit 0x20 reapplies it.
     */
    private boolean onVisibilityChanged(ObservableInt ViewModelChargeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings() tests 0x40. The title bar is executed at the end of every
                    // pass regardless.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A field that changes during the pass
        // sets fresh bits and triggers another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTurnoverLabel = null;
        String viewModelTurnoverLabelGet = null;
        ObservableInt viewModelItemTurnoverVisibility = null;
        int viewModelItemTurnoverVisibilityGet = 0;
        BindingCommand viewModelChargeCommand = null;
        BindingCommand viewModelPassCommand = null;
        BindingCommand viewModelIconCommand = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;
        BindingCommand<RefreshLayout> viewModelMoreCommand = null;
        ObservableField<String> viewModelChargeText = null;
        String viewModelChargeTextGet = null;
        ObservableInt viewModelCount = null;
        int viewModelLayoutBottomVisibility = 0;
        ObservableField<String> viewModelHint = null;
        String viewModelHintGet = null;
        ObservableField<String> viewModelTurnoverText = null;
        String viewModelTurnoverTextGet = null;
        ContributeViewModel viewModel = this.viewModel;

        // 0x1bf is every bit except 0x40, so a change reported by the title bar alone reads
        // nothing from the model. Example: chargeText.set() gives 0x10. That matches only the
        // 0x190 block here and the hintText write below.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block ORs its own bit with 0x80 (new model) and 0x100 (full rebind), so either
            // of those two bits reloads everything.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.turnoverLabel
                        viewModelTurnoverLabel = viewModel.turnoverLabel;
                    }
                    // Called even when the field is null, so the id-0 listener follows the object
                    // the current model holds rather than an earlier one.
                    updateRegistration(0, viewModelTurnoverLabel);


                    if (viewModelTurnoverLabel != null) {
                        // read viewModel.turnoverLabel.get()
                        viewModelTurnoverLabelGet = viewModelTurnoverLabel.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTurnoverVisibility
                        viewModelItemTurnoverVisibility = viewModel.itemTurnoverVisibility;
                    }
                    updateRegistration(3, viewModelItemTurnoverVisibility);


                    if (viewModelItemTurnoverVisibility != null) {
                        // read viewModel.itemTurnoverVisibility.get()
                        viewModelItemTurnoverVisibilityGet = viewModelItemTurnoverVisibility.get();
                    }
            }
            // Commands are plain fields with no change events. They are re-read only on 0x80 or
            // 0x100, that is, when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chargeCommand
                    viewModelChargeCommand = viewModel.chargeCommand;
                    // read viewModel.passCommand
                    viewModelPassCommand = viewModel.passCommand;
                    // read viewModel.iconCommand
                    viewModelIconCommand = viewModel.iconCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.moreCommand
                    viewModelMoreCommand = viewModel.moreCommand;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chargeText
                        viewModelChargeText = viewModel.chargeText;
                    }
                    updateRegistration(4, viewModelChargeText);


                    if (viewModelChargeText != null) {
                        // read viewModel.chargeText.get()
                        viewModelChargeTextGet = viewModelChargeText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(5, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelLayoutBottomVisibility = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(1, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.turnoverText
                        viewModelTurnoverText = viewModel.turnoverText;
                    }
                    updateRegistration(2, viewModelTurnoverText);


                    if (viewModelTurnoverText != null) {
                        // read viewModel.turnoverText.get()
                        viewModelTurnoverTextGet = viewModelTurnoverText.get();
                    }
            }
        }
        // All writes come after all reads. The 0x180 mask binds pull-to-refresh and load-more on
        // refreshLayout, plus click commands on iconImage and the two text views held by the
        // superclass.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelMoreCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconImage, viewModelIconCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, viewModelChargeCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstText, viewModelPassCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The value is 0, View.VISIBLE, when the model or its count field is null.
            this.bottomLayout.setVisibility(viewModelLayoutBottomVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelChargeTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelTurnoverTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, viewModelTurnoverLabelGet);
        }
        // Only invalidateAll() sets 0x100, so the layout manager is not reinstalled when the model
        // alone is swapped.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.recyclerView.setVisibility(viewModelItemTurnoverVisibilityGet);
        }
        // Runs the included title bar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
