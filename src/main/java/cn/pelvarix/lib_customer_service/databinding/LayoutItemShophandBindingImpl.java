/*
 * Binds one shopping notice row to a ShopHand held in LayoutItemShophandBinding: title, message,
 * formatted time and the unread dot. The status icon and detail link are only located. The
 * constructor resolves seven slots with mapBindings and ends in invalidateAll (bit 0x2);
 * setShopHand, also reached through setVariable under BR.ENTITY, sets bit 0x1. Each of them
 * requests a rebind, and executeBindings copies and clears the flags under the lock, reads the
 * bean with null checks and writes four views.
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
import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;

/**
 * Fills one shopping notice row from a ShopHand. Dirty bits: 0x1 shopHand, 0x2 full invalidation.
 */
public class LayoutItemShophandBindingImpl extends LayoutItemShophandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The entries map ids to slots 5 and 6, the two views without expressions; slots 0 to 4
        // need none.
        sViewsWithIds = new SparseIntArray();
        // The status icon and the detail link have no expressions; the adapter sets them.
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_check_detail, 6);
    }

    // bit 0: shopHand, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public LayoutItemShophandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, title 1, message 2, time 3, unread dot 4, status icon 5, detail link 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow slot order 0 to 6, matching the superclass parameters one for one.
     */
    private LayoutItemShophandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags are cleared on the five expression views; ivIcon and tvCheckDetail, found by id,
        // keep theirs.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTime.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first pass can write all its targets.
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
            // True from construction until executeBindings zeroes the flags, and again after each
            // setShopHand.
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
        // ShopHand throws ClassCastException.
        if (BR.ENTITY == variableId) {
            setShopHand((MessageListBean.ShopHand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopHand(@Nullable MessageListBean.ShopHand ShopHand) {
        // The value is stored before the flag, so the scheduled pass reads it.
        this.shopHand = ShopHand;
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
        // Copy-and-clear under the lock keeps a setShopHand that runs during the pass from being
        // lost; its new bit schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String shopHandDataTitle = null;
        String shopHandDataMsg = null;
        String shopHandCreateTime = null;
        boolean shopHandIsRead = false;
        int shopHandIsReadViewGONEViewVISIBLE = 0;
        MessageListBean.ShopHand.DataBean shopHandData = null;
        MessageListBean.ShopHand shopHand = this.shopHand;

        // Bits 0x1 and 0x2 both trigger a re-read. For example, after setShopHand alone, 0x1 & 0x3
        // = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null shopHand, isRead stays false, so the dot shows (View.VISIBLE); a
                // read notice (isRead true) gives View.GONE. formatTime gets null when shopHand or
                // its createTime is null.
                if (shopHand != null) {
                    // read shopHand.data
                    shopHandData = shopHand.getData();
                    // read shopHand.createTime
                    shopHandCreateTime = shopHand.getCreateTime();
                    // read shopHand.isRead
                    shopHandIsRead = shopHand.isIsRead();
                }
                // data may be null even for a non-null shopHand; title and message then stay null.
                if (shopHandData != null) {
                    // read shopHand.data.title
                    shopHandDataTitle = shopHandData.getTitle();
                    // read shopHand.data.msg
                    shopHandDataMsg = shopHandData.getMsg();
                }
            // read StringCheckUtils.formatTime(shopHand.createTime)
            shopHandCreateTime = StringCheckUtils.formatTime(shopHandCreateTime);
            // read shopHand.isRead ? View.GONE : View.VISIBLE
            shopHandIsReadViewGONEViewVISIBLE = ((shopHandIsRead) ? (View.GONE) : (View.VISIBLE));
        }
        // This uses the same mask as the read block, so null texts are written as well.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, shopHandDataTitle);
            TextViewBindingAdapter.setText(this.tvMsg, shopHandDataMsg);
            TextViewBindingAdapter.setText(this.tvTime, shopHandCreateTime);
            this.unreadDot.setVisibility(shopHandIsReadViewGONEViewVISIBLE);
        }
    }
}
