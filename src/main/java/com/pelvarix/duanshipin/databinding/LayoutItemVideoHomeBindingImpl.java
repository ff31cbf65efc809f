/*
 * Wires the home video item: the constructor finds the root FrameLayout and 29 child views and
 * passes the children to the parent's fields. No view is written from data. setVideoList only
 * stores the bean, and executeBindings only clears the dirty bits. The lock, invalidateAll and
 * hasPendingBindings still run, so the first frame after construction performs one pass that
 * changes nothing on screen.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.widget.RoundImageView;
import cn.pelvarix.library.mvvmbase.widget.VerticalTextView;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.ConvenientBanner;
import cn.pelvarix.thirdlib.view.listvideo.ListVideoView;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;

public class LayoutItemVideoHomeBindingImpl extends LayoutItemVideoHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every exposed view is found by id in slots 1 to 29; slot 0 is the root, found without an
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.frame_play, 2);
        sViewsWithIds.put(R.id.VideoView, 3);
        sViewsWithIds.put(R.id.iv_backgroung, 4);
        sViewsWithIds.put(R.id.header_image, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_friend, 7);
        sViewsWithIds.put(R.id.ll_video_root, 8);
        sViewsWithIds.put(R.id.ll_location, 9);
        sViewsWithIds.put(R.id.iv_location, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
        sViewsWithIds.put(R.id.tv_detail_location, 12);
        sViewsWithIds.put(R.id.vertical_text_view, 13);
        sViewsWithIds.put(R.id.convenient_banner, 14);
        sViewsWithIds.put(R.id.ll_ad_root, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.tv_ad, 18);
        sViewsWithIds.put(R.id.tv_ad_detail, 19);
        sViewsWithIds.put(R.id.iv_attention, 20);
        sViewsWithIds.put(R.id.tv_attention, 21);
        sViewsWithIds.put(R.id.iv_heart, 22);
        sViewsWithIds.put(R.id.tv_heart, 23);
        sViewsWithIds.put(R.id.iv_comment, 24);
        sViewsWithIds.put(R.id.tv_comment, 25);
        sViewsWithIds.put(R.id.iv_share, 26);
        sViewsWithIds.put(R.id.tv_share, 27);
        sViewsWithIds.put(R.id.tv_goods, 28);
        sViewsWithIds.put(R.id.frame_container, 29);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public LayoutItemVideoHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root plus the 29 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutItemVideoHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's parameter order. For example, slot 3 (id
        // VideoView) becomes videoView and slot 14 becomes convenientBanner. Changing the id table
        // or the parameter order without matching the other breaks these casts.
        super(bindingComponent, root, 0
            , (ListVideoView) bindings[3]
            , (ConvenientBanner) bindings[14]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (RoundImageView) bindings[5]
            , (ImageView) bindings[20]
            , (ImageView) bindings[4]
            , (ImageView) bindings[24]
            , (ImageView) bindings[22]
            , (ImageView) bindings[10]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[28]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[16]
            , (VerticalTextView) bindings[13]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then links this binding to root, so bind on
        // the same view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked so it sees bits written by invalidateAll on another thread.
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
        // Accepts only variable id 3 and reports false for any other id.
        if (3 == variableId) {
            setVideoList((VideoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoList(@Nullable VideoListBean VideoList) {
        // Stores the reference only: no dirty bit, property notification or rebind follows, so no
        // view changes when the bean is set.
        this.mVideoList = VideoList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits under the lock so hasPendingBindings returns false afterwards; there are
        // no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoList
        flag 1 (0x2L): null
    flag mapping end*/
}
