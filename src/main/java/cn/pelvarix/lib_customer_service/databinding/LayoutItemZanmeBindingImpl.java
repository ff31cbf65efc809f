/*
 * Implements the layout_item_zanme binding by copying a ZanMe.DataBean's nickname, avatar URL,
 * first image URL and creation time into the item views. setData and invalidateAll set dirty bits
 * under the instance lock and request a rebind. executeBindings takes and clears the bits, and
 * when 0x1 or 0x2 is set it reads the item, formats the time with StringCheckUtils.formatTime and
 * loads both images through ViewAdapter.loadImage. There is no comment view and no visibility
 * logic here, so only two flag bits are in use.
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
import cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;

public class LayoutItemZanmeBindingImpl extends LayoutItemZanmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // summary is the only view located by id, into slot 5 of the six slots; the rest are found
        // through their binding tags.
        sViewsWithIds.put(R.id.summary, 5);
    }
    /**
     * Keeps a reference to the root LinearLayout, which the base class exposes through no field,
     * so that its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutItemZanmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemZanmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as 0 root, 1 avatar, 2 nickName, 3 time, 4 videoFirstImg and 5
        // summary; the arguments follow the base constructor's order instead.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.time.setTag(null);
        this.videoFirstImg.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled with empty values even before any setData
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, which executeBindings treats the same as a data
                // change.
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
        if (BR.ENTITY == variableId) {
            // Null clears the item, while a value of another type makes the cast throw
            // ClassCastException.
            setData((MessageListBean.ZanMe.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MessageListBean.ZanMe.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps an already pending 0x2 bit; the listener notification and the rebind
            // request both come after mData is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ENTITY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setData during this pass set a new
        // bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickName = null;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataFirstImageUrl = null;
        java.lang.String dataCreateTime = null;
        MessageListBean.ZanMe.DataBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data is null, every local stays null, formatTime receives null, and the views
                // are bound with null text and null image URLs.
                if (data != null) {
                    // read data.getNickName()
                    dataNickName = data.getNickName();
                    // read data.getAvatarUrl()
                    dataAvatarUrl = data.getAvatarUrl();
                    // read data.getFirstImageUrl()
                    dataFirstImageUrl = data.getFirstImageUrl();
                    // read data.getCreateTime()
                    dataCreateTime = data.getCreateTime();
                }
                // read StringCheckUtils.formatTime(data.getCreateTime())
                dataCreateTime = StringCheckUtils.formatTime((data != null) ? dataCreateTime : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar gets R.drawable.moren_touxiang as its third argument, while the video
            // image gets 0 there.
            ViewAdapter.loadImage(this.avatar, dataAvatarUrl, R.drawable.moren_touxiang, null);
            TextViewBindingAdapter.setText(this.nickName, dataNickName);
            TextViewBindingAdapter.setText(this.time, dataCreateTime);
            ViewAdapter.loadImage(this.videoFirstImg, dataFirstImageUrl, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
