/*
 * Concrete binding for base_dialog_adopt. It maps the inflated views into slots, passes the
 * TextView up to the base class and keeps a dirty flag that a rebind clears. No variable is stored
 * and no field observed, so executeBindings changes no view and only clears the flag.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public class BaseDialogAdoptBindingImpl extends BaseDialogAdoptBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the tv_confirm view and slot 0 the root, which is why mapBindings is asked for
    // 2 slots.
    sViewsWithIds.put(R.id.tv_confirm, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it to
   * 0.
   */
  private long mDirtyFlags = -1L;

  public BaseDialogAdoptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BaseDialogAdoptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
