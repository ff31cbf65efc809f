/*
 * Concrete binding for act_home_search that locates the seven id-bearing views plus the root and
 * hands them to the parent's fields. It has no expressions to evaluate, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a bit. The view model is
 * stored without triggering a rebind.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.HomeSearchViewModel;

public class ActHomeSearchBindingImpl extends ActHomeSearchBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so the
   * ids take slots 1 to 7 and the array needs 8 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lr_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.linear_search, 3);
    sViewsWithIds.put(R.id.iv_suosou, 4);
    sViewsWithIds.put(R.id.et_sousuo, 5);
    sViewsWithIds.put(R.id.iv_clear, 6);
    sViewsWithIds.put(R.id.frame_layout, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set so hasPendingBindings reports work before the first executeBindings;
   * invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[5], (FrameLayout) bindings[7], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the root carried for view lookup, then setRootTag links the root view back to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the only one this layout declares; any other id returns false so the caller
    // knows the value was not applied.
    if (2 == variableId) {
      setViewModel((HomeSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public void setViewModel(@Nullable HomeSearchViewModel viewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, and
    // executeBindings reads nothing from the view model.
    this.viewModel = viewModel;
  }
}
