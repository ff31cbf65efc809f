/*
 * Binds an AdShareViewModel to the act_ad_share views. The view model's observable fields are
 * registered under local slots, and each change sets a bit in mDirtyFlags. executeBindings later
 * reads only the values whose bits are dirty and pushes them into the matching views. The
 * constructor maps sixteen views from the inflated tree, index 15 being the included title bar,
 * and ends with invalidateAll so the first pass refreshes everything. setViewModel and
 * invalidateAll only mark flags and request a rebind, and the title bar's own bindings run at the
 * end of each pass.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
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
import com.pelvarix.duanshipin.adapter.AdBoundAdapter;
import com.pelvarix.duanshipin.adapter.DailyGoldAdapter;
import com.pelvarix.duanshipin.viewModel.AdShareViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActAdShareBindingImpl extends ActAdShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{15}, new int[]{R.layout.base_layout_app_titlebar});
        // No views are looked up by id alone; every bound view is found through mapBindings.
        VIEWS_WITH_IDS = null;
    }

    // One bit per observed field (0..10), 0x800 for the view model, 0x1000 to rebind everything
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dailyBonusText;
    @NonNull
    private final LinearLayout goldLayout;
    @NonNull
    private final TextView goldAmountText;
    @NonNull
    private final RecyclerView rankList;
    @NonNull
    private final RecyclerView historyList;
    @NonNull
    private final LinearLayout noDataLayout;
    @NonNull
    private final TextView monthBonusText;
    @NonNull
    private final LinearLayout rankLayout;
    @NonNull
    private final RoundImageView avatarImage;
    @NonNull
    private final TextView goldNoLabel;
    @NonNull
    private final TextView goldNoText;
    @NonNull
    private final TextView goldNoHint;

    public ActAdShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array, indexed as the private constructor
        // reads it: 0 is the root, 1 to 14 are views and 15 is the title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActAdShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching ids 0 to 10 in onFieldChange; slots
        // 15, 4 and 3 become the title bar and the history and rank buttons.
        super(bindingComponent, root, 11
                , (BaseLayoutAppTitlebarBinding) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.rootLayout.setTag(null);
        this.dailyBonusText = (TextView) bindings[1];
        this.dailyBonusText.setTag(null);
        this.goldLayout = (LinearLayout) bindings[10];
        this.goldLayout.setTag(null);
        this.goldAmountText = (TextView) bindings[11];
        this.goldAmountText.setTag(null);
        this.rankList = (RecyclerView) bindings[12];
        this.rankList.setTag(null);
        this.historyList = (RecyclerView) bindings[13];
        this.historyList.setTag(null);
        this.noDataLayout = (LinearLayout) bindings[14];
        this.noDataLayout.setTag(null);
        this.monthBonusText = (TextView) bindings[2];
        this.monthBonusText.setTag(null);
        this.rankLayout = (LinearLayout) bindings[5];
        this.rankLayout.setTag(null);
        this.avatarImage = (RoundImageView) bindings[6];
        this.avatarImage.setTag(null);
        this.goldNoLabel = (TextView) bindings[7];
        this.goldNoLabel.setTag(null);
        this.goldNoText = (TextView) bindings[8];
        this.goldNoText.setTag(null);
        this.goldNoHint = (TextView) bindings[9];
        this.goldNoHint.setTag(null);
        this.historyButton.setTag(null);
        this.rankButton.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then marks the
        // full-rebind bit so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: the full-rebind bit 0x1000 already enables every block in
            // executeBindings, so earlier bits add nothing.
            this.mDirtyFlags = 0x1000L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including a bit set by a field change not yet
            // bound; the title bar is checked after the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (2 == variableId) {
            setViewModel((AdShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the included title bar observe with the same lifecycle owner as this
        // binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under by updateRegistration in
        // executeBindings; an unknown slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRankEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeGoldNo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHistoryEmpty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeUserName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeNoDataVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 6:
                return onChangeGoldAmount((ObservableInt) object, fieldId);
            case 7:
                return onChangeDailyBonusText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeHistoryVisibility((ObservableInt) object, fieldId);
            case 9:
                return onChangeRankVisibility((ObservableInt) object, fieldId);
            case 10:
                return onChangeMonthBonusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRankEmpty(ObservableBoolean object, int fieldId) {
        // fieldId 0 is the whole-object change id that observables send when their value is set;
        // other ids return false, while true makes the base class schedule a rebind. The handlers
        // below follow the same pattern with bits 0x2 to 0x400.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoldNo(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryEmpty(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoldAmount(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDailyBonusText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryVisibility(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankVisibility(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMonthBonusText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change arriving while views are being updated
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdShareViewModel viewModel = this.viewModel;
        // These are the values used when the view model or an observable is null: null text,
        // visibility 0 (View.VISIBLE), false booleans, and null commands and adapters.
        String goldNoFormatted = null;
        int goldNoHintVisibility = 0;
        int goldLayoutVisibility = 0;
        int goldNoTextVisibility = 0;
        int goldNoLabelVisibility = 0;
        BindingCommand showRankCommand = null;
        AdBoundAdapter historyAdapterValue = null;
        BindingCommand showHistoryCommand = null;
        DailyGoldAdapter rankAdapterValue = null;
        boolean historyEmptyGet = false;
        String goldAmountValue = null;
        int rankVisibilityGet = 0;
        String userNameGet = null;
        int rankListVisibility = 0;
        int noDataVisibility = 0;
        String dailyBonusTextGet = null;
        String monthBonusTextGet = null;
        // 0x1fdf covers every bit from 0x1 to 0x1000 except the title bar's 0x20, so a title bar
        // change alone skips reading the view model.
        if ((dirtyFlags & 0x1fdfL) != 0) {
            // Each block's mask is 0x1800 (full rebind or new view model) plus the bit of one
            // observable; for example, a rankEmpty change sets only 0x1, so only this block and
            // the rank list visibility update run.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean rankEmpty = viewModel != null ? viewModel.rankEmpty : null;
                // Re-registering under slot 0 moves the listener from any old observable to the
                // current one; with a null view model, slot 0 is left with nothing to observe.
                updateRegistration(0, rankEmpty);
                boolean rankEmptyGet = rankEmpty != null ? rankEmpty.get() : false;
                if ((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= rankEmptyGet ? 0x4000000L : 0x2000000L;
                }
                rankListVisibility = rankEmptyGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> goldNo = viewModel != null ? viewModel.goldNo : null;
                updateRegistration(1, goldNo);
                String goldNoGet = goldNo != null ? goldNo.get() : null;
                boolean goldNoHintZero = false;
                boolean goldLayoutZero = false;
                boolean goldNoTextZero = false;
                boolean goldNoLabelZero = false;
                if (goldNoGet != null) {
                    // The same comparison against R.string.base_zore is made through each view's
                    // resources. If goldNo equals that string, the hint shows and the label, text
                    // and gold layout hide; otherwise it is the reverse. A null goldNo counts as
                    // not equal.
                    goldNoHintZero = goldNoGet.equals(goldNoHint.getResources().getString(R.string.base_zore));
                    goldLayoutZero = goldNoGet.equals(goldLayout.getResources().getString(R.string.base_zore));
                    goldNoTextZero = goldNoGet.equals(goldNoText.getResources().getString(R.string.base_zore));
                    goldNoLabelZero = goldNoGet.equals(goldNoLabel.getResources().getString(R.string.base_zore));
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= goldNoHintZero ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= goldLayoutZero ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= goldNoTextZero ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= goldNoLabelZero ? 0x4000L : 0x2000L;
                }
                goldNoFormatted = String.format(goldNoText.getResources().getString(R.string.base_ming), goldNoGet);
                goldNoHintVisibility = goldNoHintZero ? View.VISIBLE : View.GONE;
                goldLayoutVisibility = goldLayoutZero ? View.GONE : View.VISIBLE;
                goldNoTextVisibility = goldNoTextZero ? View.GONE : View.VISIBLE;
                goldNoLabelVisibility = goldNoLabelZero ? View.GONE : View.VISIBLE;
            }
            // Commands and adapters are plain fields, read only on a new view model or a full
            // rebind. Replacing them inside the view model is not seen until setViewModel or
            // invalidateAll runs again.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                showRankCommand = viewModel.showRankCommand;
                historyAdapterValue = viewModel.historyAdapter;
                showHistoryCommand = viewModel.showHistoryCommand;
                rankAdapterValue = viewModel.rankAdapter;
            }
            if ((dirtyFlags & 0x1904L) != 0) {
                ObservableBoolean historyEmpty = viewModel != null ? viewModel.historyEmpty : null;
                updateRegistration(2, historyEmpty);
                // historyEmptyGet is declared outside this block because the history visibility
                // code after it needs the value.
                historyEmptyGet = historyEmpty != null ? historyEmpty.get() : false;
                if ((dirtyFlags & 0x1904L) != 0) {
                    if (historyEmptyGet) {
                        // Bit 0x400000 records in the local copy that historyEmpty is true; it is
                        // what later allows historyVisibility to be read and registered.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> userName = viewModel != null ? viewModel.userName : null;
                updateRegistration(3, userName);
                userNameGet = userName != null ? userName.get() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean noDataVisible = viewModel != null ? viewModel.noDataVisible : null;
                updateRegistration(4, noDataVisible);
                boolean noDataVisibleGet = noDataVisible != null ? noDataVisible.get() : false;
                if ((dirtyFlags & 0x1810L) != 0) {
                    dirtyFlags |= noDataVisibleGet ? 0x40000L : 0x20000L;
                }
                noDataVisibility = noDataVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt goldAmount = viewModel != null ? viewModel.goldAmount : null;
                updateRegistration(6, goldAmount);
                // A null goldAmount shows as "0"; a value of 25 becomes the text "25".
                goldAmountValue = String.valueOf(goldAmount != null ? goldAmount.get() : 0);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> dailyBonus = viewModel != null ? viewModel.dailyBonusText : null;
                updateRegistration(7, dailyBonus);
                dailyBonusTextGet = dailyBonus != null ? dailyBonus.get() : null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableInt rankVisibility = viewModel != null ? viewModel.rankVisibility : null;
                updateRegistration(9, rankVisibility);
                // rankVisibility is passed straight to setVisibility, so it is expected to hold a
                // View visibility constant; without a view model it stays 0, which is
                // View.VISIBLE.
                rankVisibilityGet = rankVisibility != null ? rankVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> monthBonus = viewModel != null ? viewModel.monthBonusText : null;
                updateRegistration(10, monthBonus);
                monthBonusTextGet = monthBonus != null ? monthBonus.get() : null;
            }
        }
        // The history list is shown only when historyEmpty is set and historyVisibility is 0
        int historyListVisibility = View.GONE;
        boolean historyVisible = false;
        // historyVisibility is read, and slot 8 registered, only when historyEmpty is true in this
        // pass. Its own change bit 0x100 is part of mask 0x1904, so a change reruns the
        // historyEmpty block and sets 0x400000 again.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableInt historyVisibility = viewModel != null ? viewModel.historyVisibility : null;
            updateRegistration(8, historyVisibility);
            historyVisible = (historyVisibility != null ? historyVisibility.get() : 0) == 0;
        }
        // Worked cases: historyEmpty true with historyVisibility 0 gives VISIBLE; historyEmpty
        // true with historyVisibility 8 gives GONE; historyEmpty false gives GONE whatever
        // historyVisibility holds.
        if ((dirtyFlags & 0x1904L) != 0) {
            if (!historyEmptyGet) {
                historyVisible = false;
            }
            if ((dirtyFlags & 0x1904L) != 0) {
                dirtyFlags |= historyVisible ? 0x1000000L : 0x800000L;
            }
            if (historyVisible) {
                historyListVisibility = View.VISIBLE;
            }
        } else {
            historyListVisibility = View.VISIBLE;
        }
        // From here the computed values are written to the views, each guarded by the mask that
        // produced it, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.dailyBonusText, dailyBonusTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.goldLayout.setVisibility(goldLayoutVisibility);
            this.goldNoLabel.setVisibility(goldNoLabelVisibility);
            TextViewBindingAdapter.setText(this.goldNoText, goldNoFormatted);
            this.goldNoText.setVisibility(goldNoTextVisibility);
            this.goldNoHint.setVisibility(goldNoHintVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.goldAmountText, goldAmountValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.rankList.setAdapter(rankAdapterValue);
            this.historyList.setAdapter(historyAdapterValue);
            // Binds each button's click to the view model's command; with a null view model, null
            // commands are passed.
            ViewAdapter.onClickCommand(this.historyButton, showHistoryCommand, false);
            ViewAdapter.onClickCommand(this.rankButton, showRankCommand, false);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Layout managers are set only on a full rebind, which the constructor's invalidateAll
            // guarantees for the first pass.
            BindingRecyclerViewAdapters.setLayoutManager(this.rankList, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.historyList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.rankList.setVisibility(rankListVisibility);
        }
        if ((dirtyFlags & 0x1904L) != 0) {
            this.historyList.setVisibility(historyListVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.noDataLayout.setVisibility(noDataVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.monthBonusText, monthBonusTextGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.rankLayout.setVisibility(rankVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarImage, userNameGet,
                    R.drawable.morenheader, null);
        }
        // Runs the included title bar's pending bindings after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.AdShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x800 makes every view-model block in executeBindings rerun against the new
            // model. That re-registers the observables it reads and drops the listeners on the old
            // ones.
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged(2) tells listeners on this binding that the viewModel variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
