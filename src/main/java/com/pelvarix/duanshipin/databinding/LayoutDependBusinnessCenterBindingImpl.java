/*
 * Concrete binding for layout_depend_businness_center that locates the card's views and stores a
 * VideoListBean but writes nothing to the views. The constructor takes the root from slot 0 and
 * the ten id-bearing views from slots 1 to 10. setVideoList records the bean, sets bit 0x1 and
 * notifies property 3, and executeBindings only takes and clears the flags. No observable is
 * registered, so onFieldChange always returns false, and anything shown on the card must be set
 * through the public view fields.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

/**
 * Two-column video card of the merchant tab (layout_depend_businness_center). DependCenterAdapter sizes and fills it, giving
 * round_image and bottom_layout FrameLayout params (so they sit in frame_root) and linear_image LinearLayout params (it sits in bottom_layout).
 */
public class LayoutDependBusinnessCenterBindingImpl extends LayoutDependBusinnessCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is reached by its id, so each gets a fixed slot, 11 in all with the
        // root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_root, 1);
        sViewsWithIds.put(R.id.round_image, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.linear_image, 4);
        sViewsWithIds.put(R.id.location_layout, 5);
        sViewsWithIds.put(R.id.location_icon, 6);
        sViewsWithIds.put(R.id.city_text, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.head_image, 9);
        sViewsWithIds.put(R.id.name_text, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty bits: 0x1 videoList, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public LayoutDependBusinnessCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 10 go to the base constructor in the same order that sViewsWithIds numbers them.
     * There are 0 local fields since nothing is observed.
     */
    private LayoutDependBusinnessCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2; because executeBindings writes no views, a full rebind just ends with the
     * flags cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is videoList. Other ids return false, and a value of another type fails
        // the cast.
        if (3 == variableId) {
            setVideoList((com.pelvarix.duanshipin.bean.VideoListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoList(@Nullable com.pelvarix.duanshipin.bean.VideoListBean videoList) {
        // Bit 0x1 and notifyPropertyChanged(3) let listeners on this binding see the change, even
        // though no view reads it here.
        this.videoList = videoList;
        synchronized(this) {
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
        // Clearing the flags under the lock is all this pass does, so hasPendingBindings reports
        // false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvarix.duanshipin.bean.VideoListBean v = this.videoList;
    }
}
