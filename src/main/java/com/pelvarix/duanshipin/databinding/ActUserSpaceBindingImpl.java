/*
 * Connects a UserSpaceViewModel to the inflated user-space layout and keeps its views in step with
 * the model's observable fields. Each observable that executeBindings registers gets a local field
 * id from 0 to 13. A change notification goes through onFieldChange to a handler that sets one bit
 * in dirtyFlags. setViewModel and invalidateAll set their own high bits, which make the
 * model-dependent views refresh. executeBindings takes and clears the bit set, reads only the
 * values whose bits are set, writes them into views, and then rebinds the included title bar,
 * which also shares this binding's lifecycle owner.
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
import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.LikeAdapter;
import com.pelvarix.duanshipin.viewModel.UserSpaceViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Keeps private references to the views it only writes to itself; the remaining views and the
 * title bar binding are passed to the superclass constructor.
 */
public class ActUserSpaceBindingImpl extends ActUserSpaceBinding {
    /**
     * Describes the single include, so that mapBindings puts the title bar's binding object into
     * the bindings array instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // 20 is the size of the bindings array; slot 0 is the root layout, and setIncludes puts
        // the title bar include in slot 19.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(0,
                new String[]{"base_layout_app_titlebar"},
                new int[]{19},
                new int[]{R.layout.base_layout_app_titlebar});
        // Null means no extra views are mapped by id alone; the slots are filled from the layout's
        // binding tags and the include.
        viewIdMap = null;
    }

    private final LinearLayout rootLayout;
    private final TextView firstTextView;
    private final TextView secondTextView;
    private final LinearLayout containerLayout;
    private final TextView thirdTextView;
    private final TextView fourthTextView;
    private final TextView fifthTextView;
    private final TextView sixthTextView;
    private final LinearLayout seventhLayout;
    private final TextView eighthTextView;
    private final LinearLayout ninthLayout;
    /**
     * Pending-update bits, guarded by synchronizing on this binding. Bit 1 << id marks a change on
     * local field id 0 to 13, so 0x1 to 0x2000, with 0x8 for the title bar. 0x4000 marks a new
     * view model, and 0x8000 marks a full invalidation.
     */
    private long dirtyFlags;

    /**
     * Public entry used at inflation; it maps the root's 20 binding slots and hands the array to
     * the private constructor.
     */
    public ActUserSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    /**
     * Each cast must match the view type at that slot in the layout, or construction fails with
     * ClassCastException. 14 is the number of local observable ids, matching the cases in
     * onFieldChange.
     */
    private ActUserSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[15]
                , (SmartRefreshLayout) bindings[1]
                , (RoundImageView) bindings[2]
                , (BaseLayoutAppTitlebarBinding) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
        );
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the 0x8000
        // bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, now that the reference
        // is stored.
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[10];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[11];
        this.secondTextView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[17];
        this.containerLayout.setTag(null);
        this.thirdTextView = (TextView) bindings[18];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (TextView) bindings[3];
        this.fourthTextView.setTag(null);
        this.fifthTextView = (TextView) bindings[5];
        this.fifthTextView.setTag(null);
        this.sixthTextView = (TextView) bindings[6];
        this.sixthTextView.setTag(null);
        this.seventhLayout = (LinearLayout) bindings[7];
        this.seventhLayout.setTag(null);
        this.eighthTextView = (TextView) bindings[8];
        this.eighthTextView.setTag(null);
        this.ninthLayout = (LinearLayout) bindings[9];
        this.ninthLayout.setTag(null);
        // The inherited views were already cast and stored by the superclass constructor, so their
        // tags are cleared the same way here.
        this.recyclerView.setTag(null);
        this.recyclerViewSecond.setTag(null);
        this.refreshLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        // Links the root view back to this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only what the
        // layout XML sets.
        invalidateAll();
    }

    /**
     * Reports pending work if any of this binding's own bits is set, or if the included title bar
     * still has changes it has not bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything stale, including the included title bar, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is 0x8000, and it replaces any other pending bits. Every update block's mask
            // includes 0x8000, so a pending field change is still applied. The title bar bit 0x8
            // triggers no update block of its own.
            dirtyFlags = 32768L;
        }
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner so that this binding and the included title bar use the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titlebarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, and the return value tells the framework whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLikeListVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelFifthText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 4:
                return onChangeViewModelContainerVisibility((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelWorkListVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelTextSecondValue((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelFirstText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelTextThirdValue((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelTextFourthValue((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelThirdText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelSixthText((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelEighthText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelFourthText((ObservableField<String>) object, fieldId);
            // Ids outside 0 to 13 are never registered here and cause no rebind.
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observable changed, such as a new value set on an ObservableInt;
     * other property ids are ignored. Each handler below follows the same pattern with its own
     * bit.
     */
    private boolean onChangeViewModelLikeListVisibility(ObservableInt modelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarUrl(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFifthText(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which no update block in executeBindings tests on its own; the bit only leads to a
     * rebind pass, whose last step rebinds the title bar.
     */
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding titlebarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContainerVisibility(ObservableInt modelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkListVisibility(ObservableInt modelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextSecondValue(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstText(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextThirdValue(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextFourthValue(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThirdText(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSixthText(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEighthText(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFourthText(ObservableField<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and routed to setViewModel, and any other id returns false so
     * the caller knows it was not applied. A value under id 2 that is not a UserSpaceViewModel
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((UserSpaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; the next pass then writes null texts and visibility 0.
     */
    @Override
    public void setViewModel(@Nullable UserSpaceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4000 refreshes every model-dependent view but not the layout managers, which
            // are tied to 0x8000 only.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called on the framework's rebind pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand<RefreshLayout> viewModelOnRefreshCommand = null;
        BindingCommand<RefreshLayout> viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelSecondTextViewClick = null;
        BindingCommand viewModelSeventhLayoutClick = null;
        BindingCommand viewModelNinthLayoutClick = null;
        BindingCommand viewModelTextFirstClick = null;
        LikeAdapter viewModelLikeAdapter = null;
        LikeAdapter viewModelWorkAdapter = null;
        int viewModelLikeListVisibilityGet = 0;
        int viewModelWorkListVisibilityGet = 0;
        int viewModelContainerVisibilityGet = 0;
        String viewModelAvatarUrlGet = null;
        String viewModelFirstTextGet = null;
        String viewModelThirdTextGet = null;
        String viewModelFourthTextGet = null;
        String viewModelFifthTextGet = null;
        String viewModelSixthTextGet = null;
        String viewModelEighthTextGet = null;
        String viewModelTextSecondValueGet = null;
        String viewModelTextThirdValueGet = null;
        String viewModelTextFourthValueGet = null;
        // Read once into a local, so the whole pass uses a single model even if setViewModel runs
        // meanwhile.
        UserSpaceViewModel viewModel = this.viewModel;

        // 0xfff7 is every bit except 0x8. When only the title bar bit is set, no model value is
        // read, and only the final title bar rebind does work.
        if ((dirtyFlags & 0xfff7L) != 0) {

            // 0xc000 is the view-model bit plus the full-invalidation bit. Commands and adapters
            // are plain fields, not observables, so reassigning one on the same model takes effect
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc000L) != 0) {

                if (viewModel != null) {
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelWorkAdapter = viewModel.workAdapter;
                    viewModelSecondTextViewClick = viewModel.secondTextViewClick;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelNinthLayoutClick = viewModel.ninthLayoutClick;
                    viewModelLikeAdapter = viewModel.likeAdapter;
                    viewModelSeventhLayoutClick = viewModel.seventhLayoutClick;
                    viewModelTextFirstClick = viewModel.textFirstClick;
                }
            }

            // Each block tests its own bit plus 0xc000; for example, 0xc001 runs on a like-list
            // visibility change, a new model or a full invalidation.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableInt viewModelLikeListVisibility = (viewModel != null) ? viewModel.likeListVisibility : null;
                // Moves the listener for local id 0 to the current model's observable; with a null
                // model the old registration is dropped and nothing is watched.
                updateRegistration(0, viewModelLikeListVisibility);
                // With no model the value is 0, which is View.VISIBLE, so the list is shown.
                viewModelLikeListVisibilityGet = viewModelLikeListVisibility != null ? viewModelLikeListVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> viewModelAvatarUrl = (viewModel != null) ? viewModel.avatarUrl : null;
                updateRegistration(1, viewModelAvatarUrl);
                viewModelAvatarUrlGet = viewModelAvatarUrl != null ? viewModelAvatarUrl.get() : null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> viewModelFifthText = (viewModel != null) ? viewModel.fifthText : null;
                updateRegistration(2, viewModelFifthText);
                viewModelFifthTextGet = viewModelFifthText != null ? viewModelFifthText.get() : null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableInt viewModelContainerVisibility = (viewModel != null) ? viewModel.containerVisibility : null;
                updateRegistration(4, viewModelContainerVisibility);
                viewModelContainerVisibilityGet = viewModelContainerVisibility != null ? viewModelContainerVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableInt viewModelWorkListVisibility = (viewModel != null) ? viewModel.workListVisibility : null;
                updateRegistration(5, viewModelWorkListVisibility);
                viewModelWorkListVisibilityGet = viewModelWorkListVisibility != null ? viewModelWorkListVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> viewModelTextSecondValue = (viewModel != null) ? viewModel.textSecondValue : null;
                updateRegistration(6, viewModelTextSecondValue);
                viewModelTextSecondValueGet = viewModelTextSecondValue != null ? viewModelTextSecondValue.get() : null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> viewModelFirstText = (viewModel != null) ? viewModel.firstText : null;
                updateRegistration(7, viewModelFirstText);
                viewModelFirstTextGet = viewModelFirstText != null ? viewModelFirstText.get() : null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> viewModelTextThirdValue = (viewModel != null) ? viewModel.textThirdValue : null;
                updateRegistration(8, viewModelTextThirdValue);
                viewModelTextThirdValueGet = viewModelTextThirdValue != null ? viewModelTextThirdValue.get() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> viewModelTextFourthValue = (viewModel != null) ? viewModel.textFourthValue : null;
                updateRegistration(9, viewModelTextFourthValue);
                viewModelTextFourthValueGet = viewModelTextFourthValue != null ? viewModelTextFourthValue.get() : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> viewModelThirdText = (viewModel != null) ? viewModel.thirdText : null;
                updateRegistration(10, viewModelThirdText);
                viewModelThirdTextGet = viewModelThirdText != null ? viewModelThirdText.get() : null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> viewModelSixthText = (viewModel != null) ? viewModel.sixthText : null;
                updateRegistration(11, viewModelSixthText);
                viewModelSixthTextGet = viewModelSixthText != null ? viewModelSixthText.get() : null;
            }
            // The eighth text uses 0xd000, which is 0x1000 plus 0xc000; the same mask gates its
            // write below.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> viewModelEighthText = (viewModel != null) ? viewModel.eighthText : null;
                updateRegistration(12, viewModelEighthText);
                viewModelEighthTextGet = viewModelEighthText != null ? viewModelEighthText.get() : null;
            }
            // The fourth text uses 0xe000, which is 0x2000 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> viewModelFourthText = (viewModel != null) ? viewModel.fourthText : null;
                updateRegistration(13, viewModelFourthText);
                viewModelFourthTextGet = viewModelFourthText != null ? viewModelFourthText.get() : null;
            }
        }
        // All writes come after all reads, and each is gated by the mask used to read its value.
        // For example, a firstText change sets 0x80; 0x80 & 0xc080 is nonzero, while every other
        // mask misses, so only firstTextView is updated.
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelFirstTextGet);
        }
        // Click commands, adapters and refresh handlers are reapplied together on the model or
        // full-invalidation bit; with a null model, null values are passed.
        if ((dirtyFlags & 0xc000L) != 0) {
            ViewAdapter.onClickCommand(this.secondTextView, viewModelSecondTextViewClick, false);
            ViewAdapter.onClickCommand(this.seventhLayout, viewModelSeventhLayoutClick, false);
            ViewAdapter.onClickCommand(this.ninthLayout, viewModelNinthLayoutClick, false);

            this.recyclerView.setAdapter(viewModelLikeAdapter);
            this.recyclerViewSecond.setAdapter(viewModelWorkAdapter);

            // Wires both the refresh command and the load-more command onto the inherited refresh
            // layout in one call.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);

            ViewAdapter.onClickCommand(this.textFirst, viewModelTextFirstClick, false);

        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The model's int is passed straight to setVisibility, so it should be VISIBLE,
            // INVISIBLE or GONE.
            this.containerLayout.setVisibility(viewModelContainerVisibilityGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.thirdTextView, viewModelThirdTextGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            TextViewBindingAdapter.setText(this.fourthTextView, viewModelFourthTextGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.fifthTextView, viewModelFifthTextGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.sixthTextView, viewModelSixthTextGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.eighthTextView, viewModelEighthTextGet);
        }
        // Layout managers depend on no model value, so they are set only on full invalidation;
        // both lists get a three-column grid.
        if ((dirtyFlags & 0x8000L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewSecond, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.recyclerView.setVisibility(viewModelLikeListVisibilityGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.recyclerViewSecond.setVisibility(viewModelWorkListVisibilityGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Runs for an avatarUrl change (0x2) or a model change; a null URL is passed through
            // when there is no model.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarImage, viewModelAvatarUrlGet, R.drawable.moren_touxiang, null);

        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.textSecond, viewModelTextSecondValueGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.textThird, viewModelTextThirdValueGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            TextViewBindingAdapter.setText(this.textFourth, viewModelTextFourthValueGet);
        }
        // Runs on every pass, whatever bits were set, so the included title bar binds its own
        // pending changes in the same pass.
        ViewDataBinding.executeBindingsOn(this.titlebarBinding);
    }
}
