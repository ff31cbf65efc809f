/*
 * Keeps the wallet-detail layout's rows in step with a WalletDetailViewModel. Sixteen observable
 * fields feed the texts and row visibilities, three commands feed icon clicks, and an included
 * title-bar binding is refreshed alongside. A field change comes into onFieldChange, whose handler
 * sets one dirty bit and returns true. On the rebind, executeBindings() takes and clears the bits
 * under the lock, then re-reads, re-registers and writes only the fields and views that match.
 * setViewModel() and invalidateAll() set the two high bits that every check also accepts, so
 * either one causes a full pass. The title bar is invalidated, checked, given the lifecycle owner
 * and executed together with this binding.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

/**
 * Binds a WalletDetailViewModel to the wallet-detail layout. Each observable in the view model
 * gets a local slot from 0 to 15, and a matching bit in mDirtyFlags. executeBindings() then updates only the
 * views whose bits are set.
 */
public class ActWalletDetailBindingImpl extends ActWalletDetailBinding {

    /**
     * Sized for all 22 binding indices; index 0, the root, holds one include of the title-bar
     * layout, whose binding is placed at bindings[19].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression are numbered after the bound ones, at indices 20 and
     * 21, and are handed straight to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_app_titlebar"}, new int[] {19}, new int[] {com.pelvarix.duanshipin.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvarix.duanshipin.R.id.iv_image, 20);
        sViewsWithIds.put(com.pelvarix.duanshipin.R.id.tv_name, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows createTime, slot 4, bit 0x10.
     */
    @NonNull
    private final android.widget.TextView headerText;
    /**
     * Shows fromAddress, slot 9, bit 0x200.
     */
    @NonNull
    private final android.widget.TextView secondaryText;
    /**
     * Click target for the view model's secondaryCommand.
     */
    @NonNull
    private final android.widget.ImageView secondaryIcon;
    /**
     * Visibility comes from notesVisibility, slot 7, bit 0x80.
     */
    @NonNull
    private final android.widget.LinearLayout secondRow;
    /**
     * Shows notes, slot 11, bit 0x800.
     */
    @NonNull
    private final android.widget.TextView secondRowText;
    /**
     * Visibility comes from txIdVisibility, slot 13, bit 0x2000.
     */
    @NonNull
    private final android.widget.LinearLayout sixthRow;
    /**
     * Shows txId, slot 14, bit 0x4000.
     */
    @NonNull
    private final android.widget.TextView sixthRowText;
    /**
     * Click target for the view model's fifthRowCommand.
     */
    @NonNull
    private final android.widget.ImageView fifthRowIcon;
    /**
     * Visibility comes from blockTimeVisibility, slot 3, bit 0x8.
     */
    @NonNull
    private final android.widget.LinearLayout thirdRow;
    /**
     * Shows blockTime, slot 5, bit 0x20.
     */
    @NonNull
    private final android.widget.TextView thirdRowText;
    /**
     * Visibility comes from headerVisibility, slot 0, bit 0x1.
     */
    @NonNull
    private final android.widget.LinearLayout firstRow;
    /**
     * Shows amount, slot 1, bit 0x2.
     */
    @NonNull
    private final android.widget.TextView firstRowText;
    /**
     * Visibility comes from feeVisibility, slot 8, bit 0x100.
     */
    @NonNull
    private final android.widget.LinearLayout fourthRow;
    /**
     * Shows fee, slot 6, bit 0x40. It sits at bindings[5], right after fourthRow at index 4.
     */
    @NonNull
    private final android.widget.TextView fifthRowText;
    /**
     * Visibility comes from toAddressVisibility, slot 12, bit 0x1000.
     */
    @NonNull
    private final android.widget.LinearLayout fifthRow;
    /**
     * Shows toAddress, slot 2, bit 0x4.
     */
    @NonNull
    private final android.widget.TextView lastRowText;
    /**
     * Click target for the view model's lastRowCommand.
     */
    @NonNull
    private final android.widget.ImageView lastRowIcon;
    /**
     * Visibility comes from fromAddressVisibility, slot 15, bit 0x8000.
     */
    @NonNull
    private final android.widget.LinearLayout lastRow;

    /**
     * mapBindings walks the inflated tree and fills a 22-element array, which the private
     * constructor then takes apart by index.
     */
    public ActWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots. It matches cases 0 to 15 in onFieldChange
        // and the ids passed to updateRegistration in executeBindings().
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[20]
            , (BaseLayoutAppTitlebarBinding) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Indices 0 to 18 are the views that have expressions. Each one's tag was only needed by
        // mapBindings to locate it, so it is reset to null here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[10];
        this.secondaryText.setTag(null);
        this.secondaryIcon = (android.widget.ImageView) bindings[11];
        this.secondaryIcon.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[12];
        this.secondRow.setTag(null);
        this.secondRowText = (android.widget.TextView) bindings[13];
        this.secondRowText.setTag(null);
        this.sixthRow = (android.widget.LinearLayout) bindings[14];
        this.sixthRow.setTag(null);
        this.sixthRowText = (android.widget.TextView) bindings[15];
        this.sixthRowText.setTag(null);
        this.fifthRowIcon = (android.widget.ImageView) bindings[16];
        this.fifthRowIcon.setTag(null);
        this.thirdRow = (android.widget.LinearLayout) bindings[17];
        this.thirdRow.setTag(null);
        this.thirdRowText = (android.widget.TextView) bindings[18];
        this.thirdRowText.setTag(null);
        this.firstRow = (android.widget.LinearLayout) bindings[2];
        this.firstRow.setTag(null);
        this.firstRowText = (android.widget.TextView) bindings[3];
        this.firstRowText.setTag(null);
        this.fourthRow = (android.widget.LinearLayout) bindings[4];
        this.fourthRow.setTag(null);
        this.fifthRowText = (android.widget.TextView) bindings[5];
        this.fifthRowText.setTag(null);
        this.fifthRow = (android.widget.LinearLayout) bindings[6];
        this.fifthRow.setTag(null);
        this.lastRowText = (android.widget.TextView) bindings[7];
        this.lastRowText.setTag(null);
        this.lastRowIcon = (android.widget.ImageView) bindings[8];
        this.lastRowIcon.setTag(null);
        this.lastRow = (android.widget.LinearLayout) bindings[9];
        this.lastRow.setTag(null);
        // Links the root view to this binding. invalidateAll() then runs last, so the first pass
        // binds every row, using null text, visibility 0 and null commands until a view model is
        // set.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 to 0x8000 are slots 0 to 15 (bit = 1 << slot, so slot 10, the title bar, is
     * 0x400). 0x10000 is the view model reference and 0x20000 is the full refresh. The initial -1
     * has every bit set until invalidateAll() replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Plain assignment rather than OR drops any pending single bits, which the refresh bit covers
     * anyway. The title bar is invalidated too, so both layouts refresh on the same request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // bit 0x20000 forces every binding to be re-evaluated
            mDirtyFlags = 0x20000L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work in either this binding or the included title bar, so a change that only
     * the title bar has seen still returns true.
     */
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

    /**
     * Only variable id 2 is accepted, and it is routed to setViewModel(). Other ids return false
     * without touching state. An object of another type under id 2 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.WalletDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking bit 0x10000 and requesting the rebind, so the pass that
     * follows already sees the new object.
     */
    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.WalletDetailViewModel ViewModel) {
        // Null is allowed. Every read in executeBindings() then falls back to null text, visibility 0 and null
        // commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every check in executeBindings() includes 0x10000, so a new view model makes all fields be re-read
            // and re-registered.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included title-bar binding as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a listener callback by local slot, casting to the type used for that slot, and an
     * unknown slot returns false. Example: a set on the view model's amount field reports slot 1,
     * onFirstRowTextChanged sets 0x2, and the next pass updates only firstRowText.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstRowVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onFirstRowTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLastRowTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onThirdRowVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onHeaderTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onThirdRowTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFifthRowTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSecondRowVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onFourthRowVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onTitleBarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 11 :
                return onSecondRowTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onFifthRowVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onSixthRowVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onSixthRowTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onLastRowVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. ObservableField and ObservableInt report a value change
     * with field id 0, so any other id is ignored with false. Otherwise bit 1 << slot is ORed in
     * under the lock, and true marks the change as one that needs a rebind. This one is slot 6,
     * fee.
     */
    private boolean onFifthRowTextChanged(androidx.databinding.ObservableField<java.lang.String> fifthRowText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Slot 8, feeVisibility, applied to fourthRow.
     */
    private boolean onFourthRowVisibilityChanged(androidx.databinding.ObservableInt fourthRowVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Slot 9, fromAddress, written into secondaryText.
     */
    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> secondaryText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Bit 0x400 is masked out of the main block in executeBindings(), so a title-bar change reads nothing from
     * the view model.
     */
    private boolean onTitleBarChanged(BaseLayoutAppTitlebarBinding titleBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Slot 11, notes, written into secondRowText.
     */
    private boolean onSecondRowTextChanged(androidx.databinding.ObservableField<java.lang.String> secondRowText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Slot 1, amount, written into firstRowText.
     */
    private boolean onFirstRowTextChanged(androidx.databinding.ObservableField<java.lang.String> firstRowText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2, toAddress, written into lastRowText.
     */
    private boolean onLastRowTextChanged(androidx.databinding.ObservableField<java.lang.String> lastRowText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3, blockTimeVisibility, applied to thirdRow.
     */
    private boolean onThirdRowVisibilityChanged(androidx.databinding.ObservableInt thirdRowVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 5, blockTime, written into thirdRowText.
     */
    private boolean onThirdRowTextChanged(androidx.databinding.ObservableField<java.lang.String> thirdRowText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 4, createTime, written into headerText.
     */
    private boolean onHeaderTextChanged(androidx.databinding.ObservableField<java.lang.String> headerText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Slot 12, toAddressVisibility, applied to fifthRow.
     */
    private boolean onFifthRowVisibilityChanged(androidx.databinding.ObservableInt toAddressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Slot 13, txIdVisibility, applied to sixthRow.
     */
    private boolean onSixthRowVisibilityChanged(androidx.databinding.ObservableInt txIdVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Slot 7, notesVisibility, applied to secondRow.
     */
    private boolean onSecondRowVisibilityChanged(androidx.databinding.ObservableInt secondRowVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Slot 0, headerVisibility, applied to firstRow.
     */
    private boolean onFirstRowVisibilityChanged(androidx.databinding.ObservableInt firstRowVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 14, txId, written into sixthRowText.
     */
    private boolean onSixthRowTextChanged(androidx.databinding.ObservableField<java.lang.String> txId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Slot 15, fromAddressVisibility, applied to lastRow.
     */
    private boolean onLastRowVisibilityChanged(androidx.databinding.ObservableInt fromAddressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Runs on each rebind in three phases. It reads the values that dirty bits call for, then
     * writes the matching views, and runs the title bar's pending bindings last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside one lock means a change that arrives while views are
        // being written sets a new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults remain when the view model or a field is null: visibility 0, which is
        // View.VISIBLE, plus null text and null commands.
        int textHeaderVisibility = 0;
        java.lang.String amount = null;
        java.lang.String toAddress = null;
        BindingCommand secondaryCommand = null;
        BindingCommand lastRowCommand = null;
        BindingCommand fifthRowCommand = null;
        int textBlockTimeVisibility = 0;
        java.lang.String createTime = null;
        java.lang.String blockTime = null;
        java.lang.String fee = null;
        int textNotesVisibility = 0;
        int textFeeVisibility = 0;
        java.lang.String fromAddress = null;
        java.lang.String notes = null;
        int textToAddressVisibility = 0;
        int textTxIdVisibility = 0;
        java.lang.String txId = null;
        int textfromAddressVisibility = 0;
        com.pelvarix.duanshipin.viewModel.WalletDetailViewModel viewModel = this.mViewModel;

        // 0x400 (title bar) is excluded: the included layout binds itself
        if ((dirtyFlags & 0x3fbffL) != 0) {
            // Each field block fires on its own bit or on 0x10000 or 0x20000. Example: after
            // setViewModel() the flags hold 0x10000, and 0x10000 & 0x30001 is non-zero, so this
            // and every other block runs.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableInt viewModelHeaderVisibility = null;
                if (viewModel != null) {
                    viewModelHeaderVisibility = viewModel.headerVisibility;
                }
                // Registration runs even when the field is null, because a null argument removes
                // whatever listener the slot held, such as one on a previous view model's field.
                updateRegistration(0, viewModelHeaderVisibility);
                if (viewModelHeaderVisibility != null) {
                    textHeaderVisibility = viewModelHeaderVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<String> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(1, viewModelAmount);
                if (viewModelAmount != null) {
                    amount = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<String> viewModelToAddress = null;
                if (viewModel != null) {
                    viewModelToAddress = viewModel.toAddress;
                }
                updateRegistration(2, viewModelToAddress);
                if (viewModelToAddress != null) {
                    toAddress = viewModelToAddress.get();
                }
            }
            // The three commands are plain fields with no slot or listener. They are read only on
            // a new view model or a full refresh, so replacing a command field later is not seen
            // until then.
            if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                secondaryCommand = viewModel.secondaryCommand;
                lastRowCommand = viewModel.lastRowCommand;
                fifthRowCommand = viewModel.fifthRowCommand;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableInt viewModelBlockTimeVisibility = null;
                if (viewModel != null) {
                    viewModelBlockTimeVisibility = viewModel.blockTimeVisibility;
                }
                updateRegistration(3, viewModelBlockTimeVisibility);
                if (viewModelBlockTimeVisibility != null) {
                    textBlockTimeVisibility = viewModelBlockTimeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> viewModelCreateTime = null;
                if (viewModel != null) {
                    viewModelCreateTime = viewModel.createTime;
                }
                updateRegistration(4, viewModelCreateTime);
                if (viewModelCreateTime != null) {
                    createTime = viewModelCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<String> viewModelBlockTime = null;
                if (viewModel != null) {
                    viewModelBlockTime = viewModel.blockTime;
                }
                updateRegistration(5, viewModelBlockTime);
                if (viewModelBlockTime != null) {
                    blockTime = viewModelBlockTime.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> viewModelFee = null;
                if (viewModel != null) {
                    viewModelFee = viewModel.fee;
                }
                updateRegistration(6, viewModelFee);
                if (viewModelFee != null) {
                    fee = viewModelFee.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableInt viewModelNotesVisibility = null;
                if (viewModel != null) {
                    viewModelNotesVisibility = viewModel.notesVisibility;
                }
                updateRegistration(7, viewModelNotesVisibility);
                if (viewModelNotesVisibility != null) {
                    textNotesVisibility = viewModelNotesVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableInt viewModelFeeVisibility = null;
                if (viewModel != null) {
                    viewModelFeeVisibility = viewModel.feeVisibility;
                }
                updateRegistration(8, viewModelFeeVisibility);
                if (viewModelFeeVisibility != null) {
                    textFeeVisibility = viewModelFeeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewModelFromAddress = null;
                if (viewModel != null) {
                    viewModelFromAddress = viewModel.fromAddress;
                }
                updateRegistration(9, viewModelFromAddress);
                if (viewModelFromAddress != null) {
                    fromAddress = viewModelFromAddress.get();
                }
            }
            // Slot 10 has no block here; bit 0x400 belongs to the title bar.
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<String> viewModelNotes = null;
                if (viewModel != null) {
                    viewModelNotes = viewModel.notes;
                }
                updateRegistration(11, viewModelNotes);
                if (viewModelNotes != null) {
                    notes = viewModelNotes.get();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableInt viewModelToAddressVisibility = null;
                if (viewModel != null) {
                    viewModelToAddressVisibility = viewModel.toAddressVisibility;
                }
                updateRegistration(12, viewModelToAddressVisibility);
                if (viewModelToAddressVisibility != null) {
                    textToAddressVisibility = viewModelToAddressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableInt viewModelTxIdVisibility = null;
                if (viewModel != null) {
                    viewModelTxIdVisibility = viewModel.txIdVisibility;
                }
                updateRegistration(13, viewModelTxIdVisibility);
                if (viewModelTxIdVisibility != null) {
                    textTxIdVisibility = viewModelTxIdVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<String> viewModelTxId = null;
                if (viewModel != null) {
                    viewModelTxId = viewModel.txId;
                }
                updateRegistration(14, viewModelTxId);
                if (viewModelTxId != null) {
                    txId = viewModelTxId.get();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableInt viewModelFromAddressVisibility = null;
                if (viewModel != null) {
                    viewModelFromAddressVisibility = viewModel.fromAddressVisibility;
                }
                updateRegistration(15, viewModelFromAddressVisibility);
                if (viewModelFromAddressVisibility != null) {
                    textfromAddressVisibility = viewModelFromAddressVisibility.get();
                }
            }
        }
        // The write phase reuses the read-phase masks, so a view is touched only when its value
        // was just read. TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged.
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRowText, amount);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Visibility values go to setVisibility unchanged, so the view model's ints must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.firstRow.setVisibility(textHeaderVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.fifthRow.setVisibility(textToAddressVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.thirdRow.setVisibility(textBlockTimeVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.secondRow.setVisibility(textNotesVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.sixthRow.setVisibility(textTxIdVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.lastRow.setVisibility(textfromAddressVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastRowText, toAddress);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, fromAddress);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRowText, notes);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthRowText, txId);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdRowText, blockTime);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthRowText, fee);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, createTime);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.fourthRow.setVisibility(textFeeVisibility);
        }
        // Clicks are rebound only on 0x10000 or 0x20000, the same bits under which the commands
        // were read.
        if ((dirtyFlags & 0x30000L) != 0) {
            ViewAdapter.onClickCommand(this.secondaryIcon, secondaryCommand, false);
            ViewAdapter.onClickCommand(this.fifthRowIcon, fifthRowCommand, false);
            ViewAdapter.onClickCommand(this.lastRowIcon, lastRowCommand, false);
        }
        // Runs the included title bar's pending bindings in this same pass, after this layout's
        // own views are written.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
}
