/*
 * Binds one VideoListBean to a like-item row: the bean's first image URL goes to an ImageView
 * through the library image ViewAdapter, and its like count becomes text in a TextView. Setting
 * the bean or calling invalidateAll marks mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those flags under the lock, then pushes fresh values to both views. The flags
 * are the only state shared between the setters and the binding pass, and every access to them
 * synchronizes on this.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter;

import com.pelvarix.duanshipin.bean.VideoListBean;

public class LayoutItemLikesBindingImpl extends LayoutItemLikesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView likeNumView;

    // Bit 0: variable changed, bit 1: full rebind requested.
    private long mDirtyFlags = -1L;
    public LayoutItemLikesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the RelativeLayout root, 1 the image
        // and 2 the count text; no views are looked up by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemLikesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        this.imageView = (ImageView) bindings[1];
        // Clears the tag the mapping step read, once the view is held in a field.
        this.imageView.setTag(null);
        this.likeNumView = (TextView) bindings[2];
        this.likeNumView.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Starts from a full rebind so the first pass fills both views even if no bean is ever
        // set.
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
                // Overwrites rather than ORs, so a pending bit 0 folds into the full-rebind state;
                // both values fall inside the 0x3 mask that executeBindings tests.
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
            // Only variable id 3 is accepted; any other id leaves the bean untouched and returns
            // false.
            if (3 == variableId) {
                setVideoListBean((VideoListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVideoListBean(@Nullable VideoListBean VideoListBean) {
        this.mVideoListBean = VideoListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter racing with this pass
            // sets a new bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoListBeanLikeNum = null;
        com.pelvarix.duanshipin.bean.VideoListBean videoListBean = this.mVideoListBean;
        java.lang.String videoListBeanFirstImageUrl = null;
        int videoListBeanLikeNum1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the URL null and the count 0, so the text shows "0"; a bean
                // with likeNum 42 gives "42".
                if (videoListBean != null) {
                    // read videoListBean.likeNum
                    videoListBeanLikeNum1 = videoListBean.getLikeNum();
                    // read videoListBean.firstImageUrl
                    videoListBeanFirstImageUrl = videoListBean.getFirstImageUrl();
                }

                // read String.valueOf(videoListBean.likeNum)
                videoListBeanLikeNum = java.lang.String.valueOf(videoListBeanLikeNum1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.loadImage(this.imageView, videoListBeanFirstImageUrl, 0, null);
            TextViewBindingAdapter.setText(this.likeNumView, videoListBeanLikeNum);
        }
    }

}
