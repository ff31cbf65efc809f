/*
 * Concrete binding for the works row. It writes the video's first image URL into coverImage, its
 * title into titleText and its like count into an unnamed TextView. setVideo, or setVariable with
 * id 3, stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes the flags
 * under the instance lock and, when bit 0x1 or the full-rebind bit 0x2 is set, rebuilds the three
 * values and pushes them to the views. The other six id'd views are only exposed as fields and are
 * never written here.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

/**
 * Row of the signed-in user's works (layout_item_work): cover, title and like count come from the video.
 */
public class LayoutItemWorkBindingImpl extends LayoutItemWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 become the parent's public fields. Slot 0 is the root and slot 10 is the
        // like-count TextView, both held privately below.
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.delete_image, 3);
        sViewsWithIds.put(R.id.location_image, 4);
        sViewsWithIds.put(R.id.city_text, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.audit_suc_layout, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
        sViewsWithIds.put(R.id.status_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the like count as text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // dirty bits: 0x1 video, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public LayoutItemWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, nine id'd views and the like-count TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Both private views have their tags cleared before setRootTag stores this binding on the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with the full-rebind bit, so the first pass sets the
            // cover and both texts.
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
        // Id 3 matches notifyPropertyChanged in setVideo. A non-null value of the wrong type
        // throws a ClassCastException.
        if (3 == variableId) {
            setVideo((com.pelvarix.duanshipin.bean.VideoListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.pelvarix.duanshipin.bean.VideoListBean video) {
        // The field is written before the dirty bit, so the scheduled pass reads the new video.
        this.video = video;
        synchronized(this) {
            // OR keeps a pending full rebind. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Any bit set after this reset is handled by the next pass.
            mDirtyFlags = 0;
        }
        com.pelvarix.duanshipin.bean.VideoListBean v = this.video;
        java.lang.String videoFirstImageUrl = null;
        java.lang.String videoVideoTitle = null;
        java.lang.String videoLikeNum = null;
        // Either the video bit or the full-rebind bit triggers a recompute. A null video leaves
        // all three values null.
        if ((dirtyFlags & 0x3L) != 0 && v != null) {
            videoFirstImageUrl = v.getFirstImageUrl();
            videoVideoTitle = v.getVideoTitle();
            // String.valueOf converts the like count to text. For example, 42 becomes "42".
            videoLikeNum = java.lang.String.valueOf(v.getLikeNum());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the URL through the library's image adapter. With a null video, a null URL is
            // passed.
            cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.coverImage, videoFirstImageUrl, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoVideoTitle);
            // Outside the null check, so a null video empties the title and the like count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, videoLikeNum);
        }
    }
}
