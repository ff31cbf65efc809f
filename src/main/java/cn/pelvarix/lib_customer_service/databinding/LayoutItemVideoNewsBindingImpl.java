/*
 * Implements the video news item binding by copying fields of a VideoTalk.DataBean into the item
 * views. setData or invalidateAll records a dirty bit under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits, and when bit 0x1 or 0x2 is set it
 * reads the avatar, comment, first image, nickname and creation time from the item. The comment
 * view is shown or hidden by the comment's emptiness, the creation time goes through
 * StringCheckUtils.formatTime, and both images go through ViewAdapter.loadImage. mDirtyFlags is
 * the state shared between the setters and the binding pass.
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
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

public class LayoutItemVideoNewsBindingImpl extends LayoutItemVideoNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the summary view is looked up by its id, into slot 6 of the seven-slot array; the
        // other six views are found through their binding tags and have those tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary, 6);
    }

    public LayoutItemVideoNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemVideoNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as 0 root LinearLayout, 1 avatar, 2 nickName, 3 comment, 4 time, 5
        // videoFirstImg and 6 summary; the arguments follow the base constructor's order, not the
        // slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            );
        // Removes the tags from the views that were found through them; summary was found by id,
        // so it is left alone.
        this.comment.setTag(null);
        this.avatar.setTag(null);
        this.nickName.setTag(null);
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        this.videoFirstImg.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first bind, so the views are filled even before setData is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits; 0x2 alone is enough,
                // because executeBindings rebinds every view when either of the two low bits is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.ENTITY, so callers can tell the variable
        // was not taken.
        if (BR.ENTITY == variableId) {
            // A value that is not a VideoTalk.DataBean makes this cast throw ClassCastException;
            // null passes through and clears the item.
            setData((MessageListBean.VideoTalk.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MessageListBean.VideoTalk.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is OR-ed in so that a pending invalidateAll bit survives;
            // notifyPropertyChanged then tells listeners about BR.ENTITY, and requestRebind
            // schedules executeBindings.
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
        // The flags are copied and zeroed in one locked step, so a setData that arrives while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataComment = null;
        int commentVisibility = 0;
        java.lang.String dataAvatarUrl = null;
        boolean dataCommentEmpty = false;
        java.lang.String dataFirstImageUrl = null;
        java.lang.String dataNickName = null;
        java.lang.String dataCreateTime = null;
        // Reading mData once into a local means the whole pass uses the same item, even if setData
        // replaces mData meanwhile.
        MessageListBean.VideoTalk.DataBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, so the views get null text and image
                // URLs and the comment stays visible. For example, a comment of "" gives GONE,
                // while "ok" or null gives VISIBLE.
                if (data != null) {
                    // read data.getAvatarUrl()
                    dataAvatarUrl = data.getAvatarUrl();
                    // read data.getComment()
                    dataComment = data.getComment();
                    // read data.getFirstImageUrl()
                    dataFirstImageUrl = data.getFirstImageUrl();
                    // read data.getNickName()
                    dataNickName = data.getNickName();
                    // read data.getCreateTime()
                    dataCreateTime = data.getCreateTime();
                }
                // a missing comment counts as not empty
                dataCommentEmpty = (dataComment != null) ? dataComment.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCommentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the comment view is hidden when the comment is empty
                commentVisibility = ((dataCommentEmpty) ? (View.GONE) : (View.VISIBLE));
            // read StringCheckUtils.formatTime(data.getCreateTime())
            dataCreateTime = StringCheckUtils.formatTime((data != null) ? dataCreateTime : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only visibility is applied to the comment view, and the comment string is used only
            // for the emptiness test; summary is not touched in this pass.
            this.comment.setVisibility(commentVisibility);
            // The avatar call passes the R.drawable.moren_touxiang resource id as its third
            // argument, while the video image call passes 0 there.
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
        flag 2 (0x4L): data.comment not empty
        flag 3 (0x8L): data.comment empty
    flag mapping end*/
}
