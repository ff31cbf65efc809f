/*
 * Binds one shop notice row's three text views to a MessageListBean.MaketHand held in
 * LayoutItemMarkethandBinding. The constructor resolves seven view slots with mapBindings and ends
 * in invalidateAll, which sets bit 0x2 and requests a rebind. setMaketHand, called directly or
 * through setVariable under BR.ENTITY, stores the value, sets bit 0x1 and requests another rebind.
 * executeBindings then takes and clears the flags under the lock, reads title, message and
 * creation time with null checks, formats the time and writes the three texts.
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
 * Fills one shop notice row from a MaketHand. Dirty bits: 0x1 maketHand, 0x2 full invalidation.
 */
public class LayoutItemMarkethandBindingImpl extends LayoutItemMarkethandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, so mapBindings can place
        // the three views that carry no expression in slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        // The status icon is set by the adapter; the arrow and price views carry no expression.
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.arrow_image, 5);
        sViewsWithIds.put(R.id.price_text, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: maketHand, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public LayoutItemMarkethandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, name 1, description 2, time 3, icon 4, arrow 5, price 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order. Slots 4, 5 and 6 are passed
     * before slot 3, so the time text in slot 3 arrives last. Renumbering the slots means
     * reordering these casts too.
     */
    private LayoutItemMarkethandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared only on the expression views in slots 0 to 3. The id-mapped views in
        // slots 4 to 6 keep theirs.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces the initial -1, so after construction only the full-invalidation
        // bit is pending.
        synchronized(this) {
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
        // Only BR.ENTITY is handled; any other id returns false and changes nothing. A non-null
        // value under ENTITY that is not a MaketHand throws ClassCastException.
        if (BR.ENTITY == variableId) {
            setMaketHand((MessageListBean.MaketHand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaketHand(@Nullable MessageListBean.MaketHand MaketHand) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.maketHand = MaketHand;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ENTITY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs while the views are
        // being written sets a new bit and requests a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String maketHandDataTitle = null;
        String maketHandDataMsg = null;
        String maketHandCreateTime = null;
        MessageListBean.MaketHand.DataBean maketHandData = null;
        MessageListBean.MaketHand maketHand = this.maketHand;

        // Bit 0x1 (new MaketHand) and bit 0x2 (full invalidation) both trigger a re-read. For
        // example, after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (maketHand != null) {
                    // read maketHand.data
                    maketHandData = maketHand.getData();
                    // read maketHand.createTime
                    maketHandCreateTime = maketHand.getCreateTime();
                }
                // data can be null even when maketHand is not; title and message then stay null.
                // formatTime receives null whenever maketHand or its createTime is null.
                if (maketHandData != null) {
                    // read maketHand.data.title
                    maketHandDataTitle = maketHandData.getTitle();
                    // read maketHand.data.msg
                    maketHandDataMsg = maketHandData.getMsg();
                }
            // read StringCheckUtils.formatTime(maketHand.createTime)
            maketHandCreateTime = StringCheckUtils.formatTime(maketHandCreateTime);
        }
        // This uses the same mask as the read block, so the views are written exactly when the
        // values were re-read, null texts included.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, maketHandDataTitle);
            TextViewBindingAdapter.setText(this.descText, maketHandDataMsg);
            TextViewBindingAdapter.setText(this.statusText, maketHandCreateTime);
        }
    }
}
