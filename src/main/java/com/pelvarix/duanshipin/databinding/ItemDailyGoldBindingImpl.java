/*
 * Fills a daily gold row from one AdGameDailyGoldListBean: rank, avatar, user code, gold amount
 * and a formatted date. The bean is read through plain getters and is not observed, so a row
 * refreshes only when setGoldItem or invalidateAll marks it dirty. Bit 0 stands for the item and
 * bit 1 for a full invalidation, and the 0x3 mask used by executeBindings covers both. All five
 * views are rewritten together on each pass.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDailyGoldBindingImpl extends ItemDailyGoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final cn.pelvarix.library.mvvmbase.widget.RoundImageView avatarImage;
    @NonNull
    private final android.widget.TextView userCodeText;
    @NonNull
    private final android.widget.TextView goldText;
    @NonNull
    private final android.widget.TextView dateText;

    public ItemDailyGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, in order: the root, then the rank, avatar, user code, gold and date views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDailyGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching a bean that is read but never observed.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.avatarImage = (cn.pelvarix.library.mvvmbase.widget.RoundImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.userCodeText = (android.widget.TextView) bindings[3];
        this.userCodeText.setTag(null);
        this.goldText = (android.widget.TextView) bindings[4];
        this.goldText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1. Because every mask in executeBindings is 0x3, this has the same effect
            // as setGoldItem: a full update of the row.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the BR id for goldItem; other ids return false.
        if (3 == variableId) {
            setGoldItem((com.pelvarix.duanshipin.bean.AdBonusRecordBean.DailtGoldBean.AdGameDailyGoldListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoldItem(@Nullable com.pelvarix.duanshipin.bean.AdBonusRecordBean.DailtGoldBean.AdGameDailyGoldListBean GoldItem) {
        this.goldItem = GoldItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so there is never a registration to answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goldItemAvatar = null;
        java.lang.String goldItemGoldDate = null;
        int goldItemYGold = 0;
        int goldItemNo = 0;
        java.lang.String stringFormatResourcesGetStringBaseRankGoldItemNo = null;
        java.lang.String stringValueOfGoldItemYGold = null;
        java.lang.String stringCheckUtilsFormatDateGoldItemGoldDate = null;
        com.pelvarix.duanshipin.bean.AdBonusRecordBean.DailtGoldBean.AdGameDailyGoldListBean goldItem = this.goldItem;
        java.lang.String goldItemUserCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the strings stay null and the two ints stay 0. The formatting
                // below still runs, so the rank shows base_rank formatted with 0 and the gold text
                // shows "0".
                if (goldItem != null) {
                    // read goldItem.avatar
                    goldItemAvatar = goldItem.getAvatar();
                    // read goldItem.goldDate
                    goldItemGoldDate = goldItem.getGoldDate();
                    // read goldItem.YGold
                    goldItemYGold = goldItem.getYGold();
                    // read goldItem.no
                    goldItemNo = goldItem.getNo();
                    // read goldItem.userCode
                    goldItemUserCode = goldItem.getUserCode();
                }


                // read String.format(@string/base_rank, goldItem.no)
                stringFormatResourcesGetStringBaseRankGoldItemNo = java.lang.String.format(this.rankText.getResources().getString(com.pelvarix.duanshipin.R.string.base_rank), goldItemNo);
                // read StringCheckUtils.formatDate(goldItem.goldDate)
                stringCheckUtilsFormatDateGoldItemGoldDate = cn.pelvarix.library.mvvmbase.utils.StringCheckUtils.formatDate(goldItemGoldDate);
                // read String.valueOf(goldItem.YGold)
                stringValueOfGoldItemYGold = java.lang.String.valueOf(goldItemYGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rank text is the base_rank string, taken from rankText's resources and formatted
            // with String.format with the item's number as its only argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, stringFormatResourcesGetStringBaseRankGoldItemNo);
            // Hands the avatar string and the drawable morenheader to the library's image adapter,
            // with null as the last argument.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarImage, goldItemAvatar, com.pelvarix.duanshipin.R.drawable.morenheader, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCodeText, goldItemUserCode);
            // The gold amount is shown as String.valueOf of YGold, so 250 becomes "250" with no
            // grouping or unit added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldText, stringValueOfGoldItemYGold);
            // Shows StringCheckUtils.formatDate of the raw goldDate string, which is null when no
            // item is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stringCheckUtilsFormatDateGoldItemGoldDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldItem
        flag 1 (0x2L): null
    flag mapping end*/
}
