/*
 * Binds the conversion screen's text views, input field and buttons to a ConversionViewModel. A
 * new model, or a value change in one of its five observable string fields, sets dirty bits and
 * requests a rebind. executeBindings() clears the bits under the lock, reads only the matching
 * fields, re-registers their listeners and writes them out. The text-change, clear and submit
 * commands are wired only when the model is set or everything is invalidated. The included title
 * bar receives the same invalidation and lifecycle owner and is executed at the end of every pass.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.viewModel.wallet.ConversionViewModel;

/**
 * Dirty bits: 0x1, 0x2, 0x8, 0x10 and 0x20 cover ids 0, 1, 3, 4 and 5. 0x4 is the title bar at id
 * 2, 0x40 is the view model and 0x80 is the full rebind set by invalidateAll().
 */
public class ActConversionBindingImpl extends ActConversionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 binding slots. Slot 9 holds the title bar included under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {9}, new int[] {com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        // et_conversion_num and iv_see are located by id into slots 10 and 11. They go to the
        // superclass, but with no expressions here their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvarix.duanshipin.R.id.et_conversion_num, 10);
        sViewsWithIds.put(com.pelvarix.duanshipin.R.id.iv_see, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView rateText;
    @NonNull
    private final TextView maxText;
    @NonNull
    private final TextView minText;
    @NonNull
    private final LinearLayout bottomLayout;

    public ActConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local ids: 0, 1, 3, 4 and 5 for model fields, and 2 for the title bar, as dispatched
        // in onFieldChange().
        super(bindingComponent, root, 6
            , (EditText) bindings[10]
            , (EditText) bindings[6]
            , (ImageView) bindings[11]
            , (BaseLayoutAppTitlebarBinding) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the layout tag used to locate each bound view. etShouldSwap and tvSubmit carry
        // expressions, so their tags are cleared along with the rest.
        this.etShouldSwap.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.rateText = (TextView) bindings[3];
        this.rateText.setTag(null);
        this.maxText = (TextView) bindings[4];
        this.maxText.setTag(null);
        this.minText = (TextView) bindings[5];
        this.minText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // The constructor body runs after the all-ones initializer, so this reduces the flags to
        // 0x80 before the first pass. 0x80 still selects every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings(), so it alone selects all blocks
                // and earlier bits are not needed.
                mDirtyFlags = 0x80L;
        }
        // The title bar is invalidated with this binding so the full rebind covers it too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or the included title bar still has its
            // own work.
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
        // Forwarded so the included title bar observes with the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted. Other ids return false and change
        // nothing.
        if (2 == variableId) {
            setViewModel((ConversionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask in executeBindings(), so a new model, or null, refreshes every
            // view and re-registers every listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow executeBindings(): 0 firstText, 1 secondText, 2 the title bar, 3 rateText, 4
        // amountText, 5 maxText. Returning true makes the base class schedule a rebind. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onFirstChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleBarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3 :
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onRateChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onUnitChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports, counts. Bit 0x1 rewrites
     * valueText from firstText.
     */
    private boolean onFirstChanged(ObservableField<String> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is secondText. Bit 0x2 rewrites labelText.
     */
    private boolean onSecondChanged(ObservableField<String> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies outside every mask in executeBindings(). The title bar is executed on each pass
                    // anyway.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is rateText. Bit 0x8 rewrites minText.
     */
    private boolean onAmountChanged(ObservableField<String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is amountText. Bit 0x10 rewrites maxText.
     */
    private boolean onRateChanged(ObservableField<String> ViewModelRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is maxText. Bit 0x20 rewrites the view held in rateText.
     */
    private boolean onUnitChanged(ObservableField<String> ViewModelMaxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under one lock. A change arriving mid-pass sets new bits and
        // causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelFirstText = null;
        String viewModelFirstTextGet = null;
        BindingCommand<String> viewModeITextChanged = null;
        BindingCommand viewModelSubmitCommand = null;
        ObservableField<String> viewModelRateText = null;
        String viewModelRateTextGet = null;
        ObservableField<String> viewModelMaxText = null;
        String viewModelMaxTextGet = null;
        BindingCommand viewModelClearAmountCommand = null;
        ObservableField<String> viewModelAmountText = null;
        String viewModelAmountTextGet = null;
        ObservableField<String> viewModelSecondText = null;
        String viewModelSecondTextGet = null;
        ConversionViewModel viewModel = this.viewModel;

        // 0xfb is every bit except 0x4. Example: a change from the title bar alone leaves 0x4,
        // which matches no mask, so that pass only executes the title bar.
        if ((dirtyFlags & 0xfbL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.firstText;
                    }
                    updateRegistration(0, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.get()
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondText
                        viewModelSecondText = viewModel.secondText;
                    }
                    updateRegistration(1, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read viewModel.secondText.get()
                        viewModelSecondTextGet = viewModelSecondText.get();
                    }
            }
            // The three commands raise no change events, so they are re-read only when 0x40 or
            // 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onTextChangedCommand
                    viewModeITextChanged = viewModel.onTextChangedCommand;
                    // read viewModel.clearAmountCommand
                    viewModelClearAmountCommand = viewModel.clearAmountCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateText
                        viewModelRateText = viewModel.rateText;
                    }
                    updateRegistration(3, viewModelRateText);


                    if (viewModelRateText != null) {
                        // read viewModel.rateText.get()
                        viewModelRateTextGet = viewModelRateText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxText
                        viewModelMaxText = viewModel.maxText;
                    }
                    updateRegistration(5, viewModelMaxText);


                    if (viewModelMaxText != null) {
                        // read viewModel.maxText.get()
                        viewModelMaxTextGet = viewModelMaxText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText = viewModel.amountText;
                    }
                    updateRegistration(4, viewModelAmountText);


                    if (viewModelAmountText != null) {
                        // read viewModel.amountText.get()
                        viewModelAmountTextGet = viewModelAmountText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Wires the text-change command to etShouldSwap, clear to bottomLayout and submit to
            // tvSubmit. It reruns only on 0x40 or 0x80, so a replaced model gets its commands
            // rebound.
            ViewAdapter.addTextChangedListener(this.etShouldSwap, viewModeITextChanged);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bottomLayout, viewModelClearAmountCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubmit, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Mask 0xe0 ties the view held in rateText to viewModel.maxText, local id 5.
            TextViewBindingAdapter.setText(this.rateText, viewModelMaxTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.maxText, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.minText, viewModelRateTextGet);
        }
        // The included title bar's pending work runs at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
