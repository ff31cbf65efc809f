/*
 * Fills one history row of a list from a HistroyRobotBean. Five text views get strings built from
 * the bean's hourly output, cost, hold count, validity period and required amount, each formatted
 * through a string resource. The constructor locates the views once through mapBindings and the id
 * table, and the bean arrives through setHistroyRobotBean or setVariable. Each setter marks a
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * the bits and writes all five texts, so several sets before a frame share one pass.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.HistroyRobotBean;

public class LayoutItemRobotHitstoryBindingImpl extends LayoutItemRobotHitstoryBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 6 to 12 hold views found only by id;
        // slots 0 to 5 are found through the layout's binding tags, which is why they have no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chanchu, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.iv_shixiao, 9);
        sViewsWithIds.put(R.id.tv_create_time, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.ll_xuyao, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout2;
    /**
     * Slot 1; receives the hourly output formatted with base_mining_rate.
     */
    @NonNull
    private final TextView miningRateText;
    /**
     * Slot 5; receives the cost amount, already turned into text, placed into
     * base_request_fresh_bean.
     */
    @NonNull
    private final TextView freshBeanText;

    public LayoutItemRobotHitstoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot, 12; mapBindings walks the root
        // tree once and fills every slot it can match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutItemRobotHitstoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing each bound view's tag removes the binding marker mapBindings used to find it,
        // so later tag lookups on these views do not see it.
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.miningRateText = (TextView) bindings[1];
        this.miningRateText.setTag(null);
        this.freshBeanText = (TextView) bindings[5];
        this.freshBeanText.setTag(null);
        this.tvReward.setTag(null);
        this.tvCount.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag links this binding to the root, so bind on the same view returns this
        // instance; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: 0x2 means every expression is stale, and a pending 0x1 is
        // dropped, but 0x2 alone still passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock because a setter may set bits from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false and stores nothing, telling
        // the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setHistroyRobotBean((HistroyRobotBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistroyRobotBean(@Nullable HistroyRobotBean HistroyRobotBean) {
        // The reference is stored before the bit is set, so a pass started by requestRebind reads
        // the new bean.
        this.histroyRobotBean = HistroyRobotBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners about variable 3, then schedules executeBindings instead of
        // writing the views immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double outputHourly = 0.0;
        HistroyRobotBean histroyRobotBean = this.histroyRobotBean;
        int numOfHold = 0;
        double costAmount = 0.0;
        double requireFreshGreen = 0.0;
        java.lang.String miningRateString = null;
        java.lang.String costAmountString = null;
        java.lang.String leastHasString = null;
        java.lang.String freshBeanString = null;
        java.lang.String freshRequestString = null;
        int validityPeriod = 0;
        java.lang.String validityPeriodString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every number at zero, so the views still show the resource
                // texts with 0 or 0.0 filled in rather than stale values.
                if (histroyRobotBean != null) {
                    // read histroyRobotBean.outputHourly
                    outputHourly = histroyRobotBean.getOutputHourly();
                    // read histroyRobotBean.costAmount
                    costAmount = histroyRobotBean.getCostAmount();
                    // read histroyRobotBean.numOfHold
                    numOfHold = histroyRobotBean.getNumOfHold();
                    // read histroyRobotBean.validityPeriod
                    validityPeriod = histroyRobotBean.getValidityPeriod();
                    // read histroyRobotBean.requireFreshGreen
                    requireFreshGreen = histroyRobotBean.getRequireFreshGreen();
                }


                miningRateString = java.lang.String.format(miningRateText.getResources().getString(R.string.base_mining_rate), (outputHourly));
                // costAmount becomes text before formatting, so 12.0 becomes "12.0", and that
                // string is what base_request_fresh_bean receives.
                costAmountString = java.lang.String.valueOf(costAmount);
                leastHasString = java.lang.String.format(tvTime.getResources().getString(R.string.base_laest_has), (numOfHold));
                validityPeriodString = java.lang.String.format(tvReward.getResources().getString(R.string.base_period_of_validity), (validityPeriod));
                freshRequestString = java.lang.String.format(tvCount.getResources().getString(R.string.base_fresh_request), (requireFreshGreen));
                freshBeanString = java.lang.String.format(freshBeanText.getResources().getString(R.string.base_request_fresh_bean), (costAmountString));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the new text equals the
            // current one, which avoids a needless relayout.
            TextViewBindingAdapter.setText(this.miningRateText, miningRateString);
            TextViewBindingAdapter.setText(this.freshBeanText, freshBeanString);
            TextViewBindingAdapter.setText(this.tvReward, validityPeriodString);
            TextViewBindingAdapter.setText(this.tvCount, freshRequestString);
            TextViewBindingAdapter.setText(this.tvTime, leastHasString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): histroyRobotBean
        flag 1 (0x2L): null
    flag mapping end*/
}
