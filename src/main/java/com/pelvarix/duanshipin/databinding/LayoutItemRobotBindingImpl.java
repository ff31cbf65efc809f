/*
 * Fills seven TextViews of the robot list item from one RobotListEntity, turning its numbers into
 * text through formatted string resources. The setter stores the entity, sets dirty bit 0 and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, reads each field
 * once, formats them and writes all seven texts. With no entity, the numeric fields fall back to
 * zero, so the views still show formatted text. Three further TextViews are mapped by id only and
 * passed to the superclass without being bound.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pelvarix.library.mvvmbase.poje.RobotListEntity;

import com.pelvarix.duanshipin.R;

public class LayoutItemRobotBindingImpl extends LayoutItemRobotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_conversion, 9);
        sViewsWithIds.put(R.id.tv_history, 10);
    }
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView tvRobotInfo;
    @NonNull
    private final TextView tvHasNum;
    @NonNull
    private final TextView tvMiningRate;
    @NonNull
    private final TextView tvFreshRequest;
    @NonNull
    private final TextView tvValidity;
    @NonNull
    private final TextView tvLatestHas;
    @NonNull
    private final TextView tvRequestFreshBean;

    // Bit 0: variable changed, bit 1: full rebind requested.
    private long mDirtyFlags = -1L;
    public LayoutItemRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, seven bound TextViews and three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemRobotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is conversion, history, name, so the slots passed are 9, 10, 8
        // rather than ascending.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the mapping tag on each bound view once it is held in a field.
        this.rootView.setTag(null);
        this.tvRobotInfo = (TextView) bindings[1];
        this.tvRobotInfo.setTag(null);
        this.tvHasNum = (TextView) bindings[2];
        this.tvHasNum.setTag(null);
        this.tvMiningRate = (TextView) bindings[3];
        this.tvMiningRate.setTag(null);
        this.tvFreshRequest = (TextView) bindings[4];
        this.tvFreshRequest.setTag(null);
        this.tvValidity = (TextView) bindings[5];
        this.tvValidity.setTag(null);
        this.tvLatestHas = (TextView) bindings[6];
        this.tvLatestHas.setTag(null);
        this.tvRequestFreshBean = (TextView) bindings[7];
        this.tvRequestFreshBean.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all seven texts even before an entity arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 is the only variable; any other id returns false.
            if (3 == variableId) {
                setRobotListEntity((RobotListEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRobotListEntity(@Nullable RobotListEntity RobotListEntity) {
        this.mRobotListEntity = RobotListEntity;
        synchronized(this) {
            // Bit 0 is enough: executeBindings tests 0x3, so this bit and the full-rebind value 2
            // both lead to the same full recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // notifyPropertyChanged lets outside listeners see the new entity; requestRebind schedules
        // executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a concurrent setter marks a new pass rather
            // than losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RobotListEntity robotListEntity = this.mRobotListEntity;
        String robotInfoText = null;
        String miningRateText;
        String validityText;
        String latestHasText;
        String freshRequestText;
        String requestFreshBeanText;
        String hasNumText;

        if ((dirtyFlags & 0x3L) != 0) {
            double outputHourly = 0.0;
            double costXLDAmount;
            double freshGreenBonus;
            int numOfHold;
            double contributionBonus;
            int validityPeriod;
            int maxPerUser;
            double requireFreshGreen;
            // Each numeric field is read once here; with a null entity the else branch zeroes
            // them, e.g. base_has_num is filled with "0" and base_request_fresh_bean with "0.0".
            if (robotListEntity != null) {
                outputHourly = robotListEntity.getOutputHourly();
                costXLDAmount = robotListEntity.getCostXLDAmount();
                freshGreenBonus = robotListEntity.getFreshGreenBonus();
                numOfHold = robotListEntity.getNumOfHold();
                contributionBonus = robotListEntity.getContributionBonus();
                validityPeriod = robotListEntity.getValidityPeriod();
                maxPerUser = robotListEntity.getMaxPerUser();
                requireFreshGreen = robotListEntity.getRequireFreshGreen();
            } else {
                costXLDAmount = 0.0;
                freshGreenBonus = 0.0;
                contributionBonus = 0.0;
                requireFreshGreen = 0.0;
                numOfHold = 0;
                validityPeriod = 0;
                maxPerUser = 0;
            }
            // Each text is built from its own view's resources; mining rate, validity, latest-has
            // and fresh-request pass the raw boxed number, so the resource's format specifier
            // decides how it prints.
            miningRateText = String.format(tvMiningRate.getResources().getString(R.string.base_mining_rate),
                    Double.valueOf(outputHourly));
            // These four are converted with String.valueOf first, so e.g. a cost of 12.5 reaches
            // the pattern as "12.5" and a double 3 as "3.0".
            String costXLDAmountText = String.valueOf(costXLDAmount);
            String freshGreenBonusText = String.valueOf(freshGreenBonus);
            String numOfHoldText = String.valueOf(numOfHold);
            String contributionBonusText = String.valueOf(contributionBonus);
            validityText = String.format(tvValidity.getResources().getString(R.string.base_period_of_validity),
                    Integer.valueOf(validityPeriod));
            latestHasText = String.format(tvLatestHas.getResources().getString(R.string.base_laest_has),
                    Integer.valueOf(maxPerUser));
            freshRequestText = String.format(tvFreshRequest.getResources().getString(R.string.base_fresh_request),
                    Double.valueOf(requireFreshGreen));
            requestFreshBeanText = String.format(
                    tvRequestFreshBean.getResources().getString(R.string.base_request_fresh_bean), costXLDAmountText);
            hasNumText = String.format(tvHasNum.getResources().getString(R.string.base_has_num), numOfHoldText);
            // The robot info pattern takes two values: fresh-green bonus first, then contribution
            // bonus.
            robotInfoText = String.format(tvRobotInfo.getResources().getString(R.string.base_robot_info),
                    freshGreenBonusText, contributionBonusText);
        } else {
            // This branch runs only when neither dirty bit is set, and then the views below are
            // not touched, so these nulls are never written.
            miningRateText = null;
            requestFreshBeanText = null;
            hasNumText = null;
            validityText = null;
            latestHasText = null;
            freshRequestText = null;
        }
        // All seven texts are written together whenever either bit is set; there is no per-field
        // check, so any change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRobotInfo, robotInfoText);
            TextViewBindingAdapter.setText(this.tvHasNum, hasNumText);
            TextViewBindingAdapter.setText(this.tvMiningRate, miningRateText);
            TextViewBindingAdapter.setText(this.tvFreshRequest, freshRequestText);
            TextViewBindingAdapter.setText(this.tvValidity, validityText);
            TextViewBindingAdapter.setText(this.tvLatestHas, latestHasText);
            TextViewBindingAdapter.setText(this.tvRequestFreshBean, requestFreshBeanText);
        }
    }

}
