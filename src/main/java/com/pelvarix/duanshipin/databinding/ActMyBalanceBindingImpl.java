/*
 * Binds a wallet balance screen. The screen has an included title bar, a refresh layout with
 * refresh and load-more commands, a balance text, a click command on tvBalance, and a RecyclerView
 * that uses the view model's adapter and a linear layout manager. It also has two observable
 * visibility values, one for the list and one for another layout. Setting the view model, or a
 * set() on one of its three observed fields, turns on bits in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits, reads only what they require, applies each value
 * under its own mask and ends with the title bar's bindings.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.BalanceAdapter;
import com.pelvarix.duanshipin.viewModel.wallet.BalanceViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActMyBalanceBindingImpl extends ActMyBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 to 5 are views with bindings and 6 is the included title bar.
        // sViewsWithIds is null because no view is mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {6},
            new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SmartRefreshLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibility
        flag 1 (0x2L): viewModel.layoutVisibility
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): viewModel.balanceText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ActMyBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActMyBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tvBalance, which the superclass exposes as a public field. The other bound
        // views stay private to this class.
        super(bindingComponent, root, 4
            , (BaseLayoutAppTitlebarBinding) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just 0x20. That value passes every mask,
        // including the layout-manager test that looks only at 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own dirty state, so it is invalidated here as well.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false without touching the view
        // model.
        if (2 == variableId) {
            setViewModel((BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the 0x20-only layout-manager test, so a new view model
            // rereads all of its values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids given to updateRegistration: 0 is listVisibility, 1 is
        // layoutVisibility and 3 is balanceText. 2 is the title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeListVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLayoutVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitlebar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3 :
                return onChangeBalanceText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListVisibility(ObservableInt ListVisibility, int fieldId) {
        // Only field id 0, which ObservableInt and ObservableField report on set(), marks the
        // value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVisibility(ObservableInt LayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies outside 0x3b, so a change in the title bar alone skips the view
                    // model. executeBindingsOn redraws the title bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceText(ObservableField<String> BalanceText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear happens under the lock, so changes made while this runs schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // The visibility values start at 0. With no view model or no field, setVisibility receives
        // 0, which is View.VISIBLE.
        int listVisibilityGet = 0;
        BalanceViewModel viewModel = mViewModel;
        ObservableInt layoutVisibility = null;
        ObservableInt listVisibility = null;
        BindingCommand<RefreshLayout> modelLoadMoreCommand = null;
        ObservableField<String> balanceText = null;
        String balanceTextGet = null;
        BindingCommand<RefreshLayout> modelRefreshCommand = null;
        BalanceAdapter modelRecordAdapter = null;
        BindingCommand modelAuthCommand = null;
        int layoutVisibilityGet = 0;

        // 0x3b is every bit except the title bar's 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {

            // 0x30 is only the view model or invalidateAll. The commands and the adapter are plain
            // fields, not observables, so a reassignment on the same view model is picked up only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        modelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.recordAdapter
                        modelRecordAdapter = viewModel.recordAdapter;
                        // read viewModel.refreshCommand
                        modelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.authCommand
                        modelAuthCommand = viewModel.authCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        listVisibility = viewModel.listVisibility;
                    }
                    // Ties local id 0 to the current listVisibility object, so its set() calls
                    // return through onFieldChange case 0.
                    updateRegistration(0, listVisibility);


                    if (listVisibility != null) {
                        // read viewModel.listVisibility.get()
                        listVisibilityGet = listVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutVisibility
                        layoutVisibility = viewModel.layoutVisibility;
                    }
                    updateRegistration(1, layoutVisibility);


                    if (layoutVisibility != null) {
                        // read viewModel.layoutVisibility.get()
                        layoutVisibilityGet = layoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceText
                        balanceText = viewModel.balanceText;
                    }
                    updateRegistration(3, balanceText);


                    if (balanceText != null) {
                        // read viewModel.balanceText.get()
                        balanceTextGet = balanceText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The refresh and load-more commands are attached together. With no view model, both
            // commands, the adapter and the click command are all null.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, modelRefreshCommand, modelLoadMoreCommand);
            this.mboundView4.setAdapter(modelRecordAdapter);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBalance, modelAuthCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, balanceTextGet);
        }
        // 0x20 is set only by invalidateAll, so the linear layout manager is installed on the
        // first pass and after each invalidateAll. A view-model change alone does not install it.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int is passed straight to setVisibility, so the field has to hold one of View's
            // visibility constants.
            this.mboundView4.setVisibility(listVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView5.setVisibility(layoutVisibilityGet);
        }
        // The title bar's own rebind runs last, after every view on this screen is updated.
        executeBindingsOn(titlebar);
    }
}
