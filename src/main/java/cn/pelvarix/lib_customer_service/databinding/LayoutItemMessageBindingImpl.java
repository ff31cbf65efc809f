/*
 * Binds one overview row to a MessageBean held in LayoutItemMessageBinding: the icon resource, the
 * title text and the unread dot's visibility. tvContent is located but never written here. The
 * constructor resolves five slots with mapBindings and ends in invalidateAll (bit 0x2);
 * setMessage, also reached through setVariable under BR.ENTITY, sets bit 0x1. Each of them
 * requests a rebind, and executeBindings copies and clears the flags under the lock before reading
 * the bean and writing three views.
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
import cn.pelvarix.lib_customer_service.poje.MessageBean;

/**
 * Fills one overview row from a MessageBean. Dirty bits: 0x1 message, 0x2 full invalidation.
 */
public class LayoutItemMessageBindingImpl extends LayoutItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A non-null table is needed only because slot 4 has no expression; the other slots need
        // no entry.
        sViewsWithIds = new SparseIntArray();
        // tv_content has no expression; the adapter fills it, so it is found by id in slot 4.
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: message, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public LayoutItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, icon 1, title 2, unread dot 3, content 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 4 are passed in order, matching the superclass parameters icon, title, dot and
     * content.
     */
    private LayoutItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags are cleared only on the four expression views; tvContent, found by id, is left
        // alone.
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is set, so the first pass has all its targets.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1 with only the full-invalidation bit.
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
        // MessageBean throws ClassCastException.
        if (BR.ENTITY == variableId) {
            setMessage((MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageBean Message) {
        // The bean is stored before the flag, so the scheduled pass reads the new value.
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ENTITY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setMessage that runs during the pass sets a fresh bit
        // and schedules a new pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int messageImg = 0;
        String messageRvTitle = null;
        boolean messageIsNew = false;
        int messageIsNewViewVISIBLEViewGONE = 0;
        MessageBean message = this.message;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null message the defaults stand: image resource 0, a null title and isNew
                // false, which hides the dot. For example, isNew true gives View.VISIBLE and false
                // gives View.GONE.
                if (message != null) {
                    // read message.img
                    messageImg = message.getImg();
                    // read message.rvTitle
                    messageRvTitle = message.getRvTitle();
                    // read message.isNew
                    messageIsNew = message.isNew();
                }
            // read message.isNew ? View.VISIBLE : View.GONE
            messageIsNewViewVISIBLEViewGONE = ((messageIsNew) ? (View.VISIBLE) : (View.GONE));
        }
        // This uses the same mask as the read block, so the three views are written exactly when
        // their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setImageResource(messageImg);
            TextViewBindingAdapter.setText(this.tvTitle, messageRvTitle);
            this.unreadDot.setVisibility(messageIsNewViewVISIBLEViewGONE);
        }
    }
}
