/*
 * Concrete binding for act_message_list that maps fourteen views, watches six observable sources
 * and pushes MessageListViewModel state and commands onto the views. The constructor gives the
 * parent its public views, keeps six private ones and calls invalidateAll to schedule the first
 * pass. Field callbacks and setViewModel OR one bit each into dirtyFlags under this object's lock.
 * executeBindings takes and clears the mask, then reads only the parts of the view model whose
 * bits are set, re-registering each observable so later changes come back through onFieldChange.
 * It then applies visibilities, click commands and refresh commands in matching blocks before
 * running the title bar's own bindings.
 */
package cn.pelvarix.lib_customer_service.databinding;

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
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.viewModel.MessageListViewModel;
import cn.pelvarix.library.mvvmbase.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActMessageListBindingImpl extends ActMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are fourteen slots, and slot 0 (the root) includes base_layout_app_titlebar, whose
        // binding lands in slot 13.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0
                , new String[]{"base_layout_app_titlebar"}
                , new int[]{13}
                , new int[]{R.layout.base_layout_app_titlebar});
        // No views are looked up by id alone, so every slot is filled from binding tags.
        viewIdMap = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final TextView tabOneLabel;
    @NonNull
    private final LinearLayout tabLayout;
    @NonNull
    private final TextView tabTwoLabel;
    @NonNull
    private final TextView tabThreeLabel;
    // umpire
    private long dirtyFlags = -1L;

    public ActMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ActMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: 0 isRefreshing, 1 emptyViewVisibility, 2 the title bar, 3
        // listVisibility, 4 bottomTipVisibility and 5 loadingVisibility. Slots 8, 9, 7, 10, 2, 13,
        // 11 and 12 feed the parent's public fields in order.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ListView) bindings[2]
                , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.backIcon.setTag(null);
        this.titleLabel.setTag(null);
        this.emptyLayout.setTag(null);
        this.listLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.tabOneLabel = (TextView) bindings[3];
        this.tabOneLabel.setTag(null);
        this.tabLayout = (LinearLayout) bindings[4];
        this.tabLayout.setTag(null);
        this.tabTwoLabel = (TextView) bindings[5];
        this.tabTwoLabel.setTag(null);
        this.tabThreeLabel = (TextView) bindings[6];
        this.tabThreeLabel.setTag(null);
        this.messageList.setTag(null);
        this.rightIcon.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x80, invalidates the title bar and requests
        // the first pass.
        invalidateAll();
    }

    // region 生命周期

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if any own bit is set or the included title bar has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 isRefreshing, 0x2 emptyViewVisibility, 0x4 title bar, 0x8 listVisibility,
            // 0x10 bottomTipVisibility, 0x20 loadingVisibility, 0x40 view model and 0x80 full
            // invalidation. Assigning 0x80 drops the other bits, yet every block in
            // executeBindings still runs because each of its masks includes 0x80.
            dirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted. Other ids return false and leave state unchanged.
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((MessageListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Like 0x80, bit 0x40 is part of every mask in executeBindings, so a new model
            // re-reads and re-registers everything.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBar.setLifecycleOwner(owner);
    }

    // endregion

    // region LiveData变化监听

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id set by updateRegistration maps to one handler, and each handler ORs in the
        // bit for its source. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeFlagField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelBackShow((ObservableInt) object, fieldId);
            case 2:
                return onChangeTitleBar((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3:
                return onChangeViewModelListShow((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelIsBottomTab((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelTabOneShow((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlagField(ObservableField<Boolean> FlagField, int fieldId) {
        // Only BR.ALL counts as a change, and any other field id returns false without marking
        // anything.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelListShow(ObservableInt viewModelListShow, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackShow(ObservableInt viewModelBackShow, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBottomTab(ObservableInt viewModelIsBottomTab, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTabOneShow(ObservableInt viewModelTabOneShow, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // endregion

    @Override
    protected void executeBindings() {
        // Takes and clears the mask in one locked step, so changes made during this pass schedule
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.pelvarix.lib_customer_service.viewModel.MessageListViewModel viewModel = this.viewModel;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOpenExchangeIntegralCommand = null;
        androidx.databinding.ObservableInt viewModelTabOneShow =
                null;
        java.lang.Boolean flagFieldGetValue = null;
        int viewModelBackShowGet = 0;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelLoadUpCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelRefeshCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOpenCartCommand = null;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOpenOrderCommand = null;
        androidx.databinding.ObservableField<Boolean> FlagField =
                null;
        int viewModelListShowGet = 0;
        cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelOpenRechargeCommand = null;
        int viewModelIsBottomTabGet = 0;
        int viewModelTabOneShowGet = 0;
        androidx.databinding.ObservableInt viewModelIsBottomTab = null;
        androidx.databinding.ObservableInt viewModelBackShow = null;
        androidx.databinding.ObservableInt viewModelListShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagFieldGetValue = false;
        int flagFieldViewGONEViewVISIBLE = 0;
        int flagFieldViewVISIBLEViewGONE = 0;

        // 0xfb is every bit from 0x1 to 0x80 except the title bar's 0x4, so a title-bar-only
        // change skips all view model reads.
        if ((dirtyFlags & 0xfbL) != 0) {

            // Runs on a full invalidation, a new view model, or an isRefreshing change.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.FlagField
                    FlagField = viewModel.isRefreshing;
                }
                // Points local id 0 at the current field, or at nothing when it is null, so a
                // later change to it calls onChangeFlagField.
                updateRegistration(0, FlagField);


                if (FlagField != null) {
                    // read viewModel.FlagField.get()
                    flagFieldGetValue = FlagField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FlagField.get())
                androidxDatabindingViewDataBindingSafeUnboxFlagFieldGetValue = ViewDataBinding.safeUnbox(flagFieldGetValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxFlagFieldGetValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FlagField.get()) ? View.GONE : View.VISIBLE
                flagFieldViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFlagFieldGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FlagField.get()) ? View.VISIBLE : View.GONE
                flagFieldViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFlagFieldGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Commands are plain fields that are not observed, so they are re-read only on a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openExchangeIntegralCommand
                    viewModelOpenExchangeIntegralCommand = viewModel.emptyCommand;
                    // read viewModel.openRechargeCommand
                    viewModelOpenRechargeCommand = viewModel.openShopCommand;
                    // read viewModel.loadUpCommand
                    viewModelLoadUpCommand = viewModel.loadMoreCommand;
                    // read viewModel.refeshCommand
                    viewModelRefeshCommand = viewModel.refreshCommand;
                    viewModelOpenCartCommand = viewModel.openCartCommand;
                    viewModelOpenOrderCommand = viewModel.openOrdersCommand;
                }
            }
            // Registers local id 1. With a null view model or field, the value stays 0, which
            // equals View.VISIBLE, so the four title views show.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backShow
                    viewModelBackShow = viewModel.emptyViewVisibility;
                }
                updateRegistration(1, viewModelBackShow);


                if (viewModelBackShow != null) {
                    // read viewModel.backShow.get()
                    viewModelBackShowGet = viewModelBackShow.get();
                }
            }
            // Registers local id 3 for listVisibility. The value defaults to 0 (VISIBLE) when the
            // view model or field is null.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listShow
                    viewModelListShow = viewModel.listVisibility;
                }
                updateRegistration(3, viewModelListShow);


                if (viewModelListShow != null) {
                    // read viewModel.listShow.get()
                    viewModelListShowGet = viewModelListShow.get();
                }
            }
            // Registers local id 4 for bottomTipVisibility, defaulting to 0 when absent.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBottomTab
                    viewModelIsBottomTab = viewModel.bottomTipVisibility;
                }
                updateRegistration(4, viewModelIsBottomTab);


                if (viewModelIsBottomTab != null) {
                    // read viewModel.isBottomTab.get()
                    viewModelIsBottomTabGet = viewModelIsBottomTab.get();
                }
            }
            // Registers local id 5 for loadingVisibility, defaulting to 0 when absent.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabOneShow
                    viewModelTabOneShow = viewModel.loadingVisibility;
                }
                updateRegistration(5, viewModelTabOneShow);


                if (viewModelTabOneShow != null) {
                    // read viewModel.tabOneShow.get()
                    viewModelTabOneShowGet = viewModelTabOneShow.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // The one emptyViewVisibility value is applied to the back icon, title label, right
            // icon and right label alike, so they always show or hide together.
            this.backIcon.setVisibility(viewModelBackShowGet);
            this.titleLabel.setVisibility(viewModelBackShowGet);
            this.rightIcon.setVisibility(viewModelBackShowGet);
            this.rightLabel.setVisibility(viewModelBackShowGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The two views always get opposite values from the same boolean, so exactly one of
            // emptyLayout and listLayout is GONE.
            this.emptyLayout.setVisibility(flagFieldViewGONEViewVISIBLE);
            this.listLayout.setVisibility(flagFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // refreshCommand and loadMoreCommand go to the refresh layout. The three tab labels
            // get openShopCommand, openCartCommand and openOrdersCommand in order, and the right
            // icon and label both get emptyCommand. Null commands are passed through unchanged.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefeshCommand, viewModelLoadUpCommand);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabOneLabel, viewModelOpenRechargeCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabTwoLabel, viewModelOpenCartCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabThreeLabel, viewModelOpenOrderCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightIcon, viewModelOpenExchangeIntegralCommand, false);
            cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightLabel, viewModelOpenExchangeIntegralCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The loadingVisibility value controls tabOneLabel only.
            this.tabOneLabel.setVisibility(viewModelTabOneShowGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The bottomTipVisibility value is applied to the whole tab row.
            this.tabLayout.setVisibility(viewModelIsBottomTabGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The listVisibility value goes to the ListView, separate from listLayout, which
            // follows isRefreshing.
            this.messageList.setVisibility(viewModelListShowGet);
        }
        // The title bar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.titleBar);
    }
}
