/*
 * Binds one system notice row to a SysMes held in LayoutItemSysmsgBinding: picture, title, brief,
 * formatted time and the unread dot. The constructor resolves six slots with mapBindings and ends
 * in invalidateAll (bit 0x2); setSysMes, also reached through setVariable under BR.ENTITY, sets
 * bit 0x1. Each of them requests a rebind, and executeBindings copies and clears the flags under
 * the lock, reads the bean with null checks and writes all six bound views except the root.
 */
package cn.pelvarix.lib_customer_service.databinding;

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

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;

/**
 * Fills one system notice row from a SysMes. Dirty bits: 0x1 sysMes, 0x2 full invalidation.
 */
public class LayoutItemSysmsgBindingImpl extends LayoutItemSysmsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here carries an expression, so no slot has to be found by id.
        sViewsWithIds = null;
    }

    // bit 0: sysMes, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public LayoutItemSysmsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, picture 1, title 2, brief 3, time 4, unread dot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 5 are cast in order, matching the superclass parameters.
     */
    private LayoutItemSysmsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        // All six views are expression views, so each one has its tag cleared.
        this.rootLayout.setTag(null);
        this.ivHead.setTag(null);
        this.tvTitle.setTag(null);
        this.tvBrief.setTag(null);
        this.tvTime.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first pass has all its targets.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 replaces the initial -1.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.ENTITY is handled; other ids return false. A non-null value there that is not a
        // SysMes throws ClassCastException.
        if (BR.ENTITY == variableId) {
            setSysMes((MessageListBean.SysMes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSysMes(@Nullable MessageListBean.SysMes SysMes) {
        // The value is stored before the flag, so the scheduled pass reads it.
        this.sysMes = SysMes;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ENTITY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a setSysMes that runs during the pass from being
        // lost; its new bit schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String sysMesHeadImage = null;
        String sysMesTitle = null;
        String sysMesBriefTitle = null;
        String sysMesCreateTime = null;
        boolean sysMesIsRead = false;
        int sysMesIsReadViewGONEViewVISIBLE = 0;
        MessageListBean.SysMes sysMes = this.sysMes;

        // Either bit triggers a re-read. For example, after the constructor the flags are 0x2, and
        // 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null sysMes all strings stay null and isRead stays false, so the dot is
                // VISIBLE; isRead true gives GONE. formatTime receives null whenever createTime is
                // null.
                if (sysMes != null) {
                    // read sysMes.headImage
                    sysMesHeadImage = sysMes.getHeadImage();
                    // read sysMes.title
                    sysMesTitle = sysMes.getTitle();
                    // read sysMes.briefTitle
                    sysMesBriefTitle = sysMes.getBriefTitle();
                    // read sysMes.createTime
                    sysMesCreateTime = sysMes.getCreateTime();
                    // read sysMes.isRead
                    sysMesIsRead = sysMes.isIsRead();
                }
            // read StringCheckUtils.formatTime(sysMes.createTime)
            sysMesCreateTime = StringCheckUtils.formatTime(sysMesCreateTime);
            // read sysMes.isRead ? View.GONE : View.VISIBLE
            sysMesIsReadViewGONEViewVISIBLE = ((sysMesIsRead) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives headImage, which is null when sysMes is null, with 0 and null for
            // its other two parameters.
            ViewAdapter.loadImage(this.ivHead, sysMesHeadImage, 0, null);
            TextViewBindingAdapter.setText(this.tvTitle, sysMesTitle);
            TextViewBindingAdapter.setText(this.tvBrief, sysMesBriefTitle);
            TextViewBindingAdapter.setText(this.tvTime, sysMesCreateTime);
            this.unreadDot.setVisibility(sysMesIsReadViewGONEViewVISIBLE);
        }
    }
}
