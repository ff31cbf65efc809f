/*
 * Implements the ronu record row: the constructor locates the root and three text views, and only
 * the amount text is written from the bean. setRonuRecord or setVariable stores the record, sets
 * bit 0x1 and requests a rebind, and executeBindings then turns the amount into text with
 * String.valueOf. tvTime and tvTitle are exposed to callers but never written by this class.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.RonuRecordBean;

public class LayoutItemRonuRecordBindingImpl extends LayoutItemRonuRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the two views without a binding expression are found by id; the root at slot 0 and the
    // amount text at slot 1 come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView amountText;

  public LayoutItemRonuRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutItemRonuRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountText = (TextView) bindings[1];
    this.amountText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first frame fills amountText even if no record is ever set.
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
    // Variable id 3 is the only one handled; other ids return false and change nothing.
    if (3 == variableId) {
      setRonuRecord((RonuRecordBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRonuRecord(@Nullable RonuRecordBean RonuRecord) {
    this.mRonuRecord = RonuRecord;
    // The lock guards mDirtyFlags against a setter running off the UI thread while executeBindings
    // reads it.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double amount = 0.0;
    RonuRecordBean ronuRecord = mRonuRecord;
    java.lang.String amountString = null;

    // Either bit triggers the write. With a null record, the fallback 0.0 prints as "0.0"; an
    // amount of 3.5 prints as "3.5".
    if ((dirtyFlags & 0x3L) != 0) {
      // read ronuRecord.amount
      amountString = java.lang.String.valueOf(ronuRecord != null ? ronuRecord.getAmount() : amount);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.amountText, amountString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ronuRecord
      flag 1 (0x2L): null
  flag mapping end*/
}
