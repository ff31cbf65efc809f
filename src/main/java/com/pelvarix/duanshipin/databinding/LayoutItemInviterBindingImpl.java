/*
 * Writes an InviterBean's nickname and three counts into the inviter row, and sets up the avatar
 * image view. setInviterBean, or setVariable with id 3, stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings clears the flags under the lock
 * and reads the bean when either bit is set. It converts the numeric values with String.valueOf
 * and writes all four text views. It calls the avatar image loader only when bit 0x2 is set. Six
 * views with no expressions are found by id; six tagged views hold the bound values.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvarix.duanshipin.R;

public class LayoutItemInviterBindingImpl extends LayoutItemInviterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 come from these ids and slots 0 to 5 from binding tags, which together
        // make the twelve slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_nick_name, 6);
        sViewsWithIds.put(R.id.tv_vip, 7);
        sViewsWithIds.put(R.id.tv_group_level, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView tvNickName;
    @NonNull
    private final android.widget.TextView tvGroupCount;
    @NonNull
    private final android.widget.TextView tvGroupFresh;
    @NonNull
    private final android.widget.TextView tvInviterFans;

    // bit 0x1: bound inviter changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public LayoutItemInviterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemInviterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots: 0 is llRoot, 1 ivAvatar, 2 tvNickName, 3 tvGroupCount, 4 tvGroupFresh and
        // 5 tvInviterFans. The arguments must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.pelvarix.library.mvvmbase.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Tags are cleared only on the six tagged views; the views found by id carried none.
        this.llRoot.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvGroupCount = (android.widget.TextView) bindings[3];
        this.tvGroupCount.setTag(null);
        this.tvGroupFresh = (android.widget.TextView) bindings[4];
        this.tvGroupFresh.setTag(null);
        this.tvInviterFans = (android.widget.TextView) bindings[5];
        this.tvInviterFans.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, which drops a pending 0x1. executeBindings still
            // rewrites the texts because its text branch tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false without touching the binding.
        if (3 == variableId) {
            setInviterBean((com.pelvarix.duanshipin.bean.InviterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviterBean(@Nullable com.pelvarix.duanshipin.bean.InviterBean InviterBean) {
        this.mInviterBean = InviterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside an InviterBean need a new
        // setInviterBean call to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // inviterBean
        com.pelvarix.duanshipin.bean.InviterBean inviterBean = this.mInviterBean;
        // read inviterBean.groupFresh
        double inviterBeanGroupFresh = 0.0d;
        // read inviterBean.inviterFans
        double inviterBeanInviterFans = 0.0d;
        // read inviterBean.nikeName
        java.lang.String inviterBeanNikeName = null;
        // read inviterBean.groupUser
        int inviterBeanGroupUser = 0;

        // With a null bean the defaults remain, so the views show null nickname text and "0",
        // "0.0" and "0.0" for the three counts.
        if ((dirtyFlags & 0x3L) != 0) {

            if (inviterBean != null) {
                // read inviterBean.groupFresh
                inviterBeanGroupFresh = inviterBean.getGroupFresh();
                // read inviterBean.inviterFans
                inviterBeanInviterFans = inviterBean.getInviterFans();
                // read inviterBean.nikeName
                inviterBeanNikeName = inviterBean.getNikeName();
                // read inviterBean.groupUser
                inviterBeanGroupUser = inviterBean.getGroupUser();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, inviterBeanNikeName);
            // String.valueOf on the int gives plain digits, for example 25 becomes "25". On the
            // doubles it always keeps a decimal part, for example 3.0 becomes "3.0", and
            // 15000000.0 becomes "1.5E7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupCount, String.valueOf(inviterBeanGroupUser));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupFresh, String.valueOf(inviterBeanGroupFresh));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviterFans, String.valueOf(inviterBeanInviterFans));

        }
        // setInviterBean alone sets only 0x1, so it never reaches this call. The avatar view is
        // updated only on passes after invalidateAll, including the first one after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            // default avatar placeholder, set once on full rebind
            cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.ivAvatar, null, R.drawable.moren_touxiang, null);
        }
    }
}
