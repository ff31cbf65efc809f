/*
 * Connects the new-video home item layout to its binding. A static table maps eighteen view ids to
 * slots in the array built by mapBindings, and the private constructor hands those slots to the
 * superclass fields. The layout has no binding expressions, so executeBindings only clears the
 * dirty flags. invalidateAll and the initial flag state still schedule one such pass, which does
 * no other work.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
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

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;

public class LayoutItemNewVideoHomeBindingImpl extends LayoutItemNewVideoHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.iv_backgroung, 2);
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_friend, 5);
        sViewsWithIds.put(R.id.ll_location, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_detail_location, 8);
        sViewsWithIds.put(R.id.vertical_text_view, 9);
        sViewsWithIds.put(R.id.convenient_banner, 10);
        sViewsWithIds.put(R.id.iv_attention, 11);
        sViewsWithIds.put(R.id.tv_attention, 12);
        sViewsWithIds.put(R.id.iv_heart, 13);
        sViewsWithIds.put(R.id.tv_heart, 14);
        sViewsWithIds.put(R.id.iv_comment, 15);
        sViewsWithIds.put(R.id.tv_comment, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.tv_goods, 18);
    }
    @NonNull
    private final FrameLayout rootView;

    // Bit 1: full rebind requested.
    private long mDirtyFlags = -1L;
    public LayoutItemNewVideoHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutItemNewVideoHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index to match the superclass parameter order, e.g. the
        // ConvenientBanner comes from slot 10 and the SurfaceView from slot 1; a wrong index casts
        // the wrong view and fails at runtime.
        super(bindingComponent, root, 0
            , (ConvenientBanner) bindings[10]
            , (RoundImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[6]
            , (SurfaceView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (VerticalTextView) bindings[9]
            );
        // The root is kept privately, and its binding tag is cleared once it is held here.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets the flags to 2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted; any other id returns false.
            if (3 == variableId) {
                setVideoListBean((VideoListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // The layout binds no expressions, so the variable is only stored.
    @Override
    public void setVideoListBean(@Nullable VideoListBean VideoListBean) {
        this.mVideoListBean = VideoListBean;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only marks the binding clean, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        return false;
    }
}
