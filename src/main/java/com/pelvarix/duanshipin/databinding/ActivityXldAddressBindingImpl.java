/*
 * Binds an XldAddressViewModel to the address screen. The model's adapter goes to the
 * RecyclerView, its addAddress command to clicks on the bottom text view, and two ObservableInt
 * values to the visibility of the list and of the bottom bar. setViewModel and the listeners on
 * the observables and the title bar each set a bit in mDirtyFlags. executeBindings takes a
 * snapshot of those bits, clears them and refreshes only the views whose masks match. The included
 * title bar is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.pelvarix.duanshipin.R;

public class ActivityXldAddressBindingImpl extends ActivityXldAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The only include sits on root slot 0 and its binding goes into slot 4; because
        // sViewsWithIds is null, slots 1 to 3 are views found through their binding tags.
        sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {4}, new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvAddress;
    @NonNull
    private final android.widget.LinearLayout llBottom;
    @NonNull
    private final android.widget.TextView tvAddress;

    public ActivityXldAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the list, the bottom bar, the address text view and the title bar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityXldAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 and 1 are the two ObservableInts and 2 is the title bar.
        super(bindingComponent, root, 3
            , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAddress = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rvAddress.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[2];
        this.llBottom.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[3];
        // Each view's mapping tag is cleared once it is stored in its field.
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all flag. The masks 0x18, 0x19 and 0x1a all contain it, so a
                // full invalidation refreshes every view and also sets the layout manager.
                mDirtyFlags = 0x10L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same lifecycle owner so that its own observed data follows
        // this screen's lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same property id that setViewModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (2 == localFieldId) {
            setViewModel((com.pelvarix.duanshipin.viewModel.wallet.XldAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the indexes given to updateRegistration in executeBindings: 0 for
        // the group observable, 1 for the list observable and 2 for the title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowGroupEmptyViewObservable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowListEmptyViewObservable((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleBarBinding((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowGroupEmptyViewObservable(ObservableInt viewModelShowGroupEmptyViewObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only affects the list's visibility, through masks 0x1b and 0x19.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.wallet.XldAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask except the layout-manager one, so a new model re-reads
            // the adapter, the command and both observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    private boolean onChangeTitleBarBinding(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titlebar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No view mask includes 0x4, so a title bar change only schedules a pass
                        // that ends with the title bar's own bindings.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowListEmptyViewObservable(ObservableInt viewModelShowListEmptyViewObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 only affects the bottom bar's visibility, through masks 0x1b and
                        // 0x1a.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock and cleared there, so the rest of the pass
            // works on a stable copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model or the observable is null; 0 equals View.VISIBLE, so a missing
        // value shows the view.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowGroupEmptyViewObservableGet = 0;
        com.pelvarix.duanshipin.viewModel.wallet.XldAddressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelShowGroupEmptyViewObservable = null;
        androidx.databinding.ObservableInt viewModelShowListEmptyViewObservable = null;
        com.pelvarix.duanshipin.adapter.XldAddressAdapter viewModelXldAddressAdapter = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowListEmptyViewObservableGet = 0;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelAddAddress = null;

        // 0x1b is bits 0, 1, 3 and 4: either observable, the model, or a full invalidation. The
        // title bar bit 0x4 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is bits 0, 3 and 4. For example, if only the list observable ticks, the dirty
            // value is 0x2, 0x2 & 0x19 is 0, and this branch is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showGroupEmptyViewObservable
                    viewModelShowGroupEmptyViewObservable = viewModel.showGroupEmptyViewObservable;
                }

                // Moves the listener at index 0 to the current model's observable and detaches it
                // from the previous one; a null observable leaves nothing registered.
                updateRegistration(0, viewModelShowGroupEmptyViewObservable);


                if (viewModelShowGroupEmptyViewObservable != null) {
                    // read viewModel.showGroupEmptyViewObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowGroupEmptyViewObservableGet = viewModelShowGroupEmptyViewObservable.get();
                }
            }
            // 0x1a is bits 1, 3 and 4: the list observable, the model, or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showListEmptyViewObservable
                        viewModelShowListEmptyViewObservable = viewModel.showListEmptyViewObservable;
                    }

                // Keeps listener index 1 on the current model's observable so that later set calls
                // reach onFieldChange.
                updateRegistration(1, viewModelShowListEmptyViewObservable);


                if (viewModelShowListEmptyViewObservable != null) {
                    // read viewModel.showListEmptyViewObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowListEmptyViewObservableGet = viewModelShowListEmptyViewObservable.get();
                }
            }
        }
        // 0x18 is bits 3 and 4. The adapter and the command are plain fields, so they are re-read
        // only when the model changes or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.xldAddressAdapter
                    viewModelXldAddressAdapter = viewModel.xldAddressAdapter;
                    // read viewModel.addAddress
                    viewModelAddAddress = viewModel.addAddress;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model sets a null adapter on the list.
            this.rvAddress.setAdapter(viewModelXldAddressAdapter);
            // Wires clicks on tvAddress to the model's addAddress command, or to null when no
            // model is set.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddress, viewModelAddAddress, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on bit 0x10, that is, on the first pass and after invalidateAll, so the
            // linear layout manager is not reset each time the model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvAddress, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The observable's int is used directly as a visibility constant, so a value of 8
            // (View.GONE) hides the list and the default 0 shows it.
            this.rvAddress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGroupEmptyViewObservableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The bottom bar follows the list observable in the same way.
            this.llBottom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowListEmptyViewObservableGet);
        }
        // The title bar's bindings run last, after this binding's views are set, whichever bits
        // were dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showGroupEmptyViewObservable
        flag 1 (0x2L): viewModel.showListEmptyViewObservable
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
