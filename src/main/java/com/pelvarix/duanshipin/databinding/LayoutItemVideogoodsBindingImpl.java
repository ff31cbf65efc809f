/*
 * Concrete binding for the goods row that writes a VideoGoodListBean's title and price into two
 * TextViews. setVideoGoods, or setVariable with id 3, stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes the flags and, when bit 0x1 or the full-rebind bit
 * 0x2 is set, rebuilds both strings and writes them. A null bean empties both texts. All flag
 * updates happen under the instance lock.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

/**
 * Goods row (layout_item_videogoods): title and price of a VideoGoodListBean.
 */
public class LayoutItemVideogoodsBindingImpl extends LayoutItemVideogoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 1 to 3 are listed. Slot 0 is the root, and slots 4 and 5 are the two
        // TextViews the binding writes to, which are kept in the private fields below.
        sViewsWithIds.put(R.id.goods_image, 1);
        sViewsWithIds.put(R.id.goods_text, 2);
        sViewsWithIds.put(R.id.imageview10, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the title in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives the price with a leading ¥ in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty bits: 0x1 mVideoGoods, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public LayoutItemVideogoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three id'd views and the two written TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemVideogoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of both written TextViews are cleared, just as the root's tag is cleared above.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Forces the first pass to write both texts even before any bean is set.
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
        // Id 3 matches the id announced by notifyPropertyChanged in setVideoGoods. Any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setVideoGoods((com.pelvarix.duanshipin.bean.VideoGoodListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoGoods(@Nullable com.pelvarix.duanshipin.bean.VideoGoodListBean videoGoods) {
        // The field is written before the flag, so the scheduled pass sees the new bean.
        this.mVideoGoods = videoGoods;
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
            // Flags set after this point wait for the next pass.
            mDirtyFlags = 0;
        }
        com.pelvarix.duanshipin.bean.VideoGoodListBean v = this.mVideoGoods;
        java.lang.String videoGoodsTitle = null;
        java.lang.String videoGoodsPrice = null;
        // Masking with 0x3 covers both the bean bit and the full-rebind bit, so either one makes
        // both strings get rebuilt. With a null bean, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && v != null) {
            videoGoodsTitle = v.getTitle();
            // String concatenation turns whatever getPrice returns into text. For example, a price
            // of 12.5 gives "¥12.5".
            videoGoodsPrice = "¥" + v.getPrice();
        }
        // The writes sit outside the null check, so a null bean still passes null to setText and
        // the views are emptied instead of showing stale text.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoGoodsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoGoodsPrice);
        }
    }
}
