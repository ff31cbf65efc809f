/*
 * Binds base_layout_progress_wheel, whose whole tree maps to a single slot: the ProgressWheel
 * root. It keeps one dirty flag, which invalidateAll sets and executeBindings clears under the
 * object's lock.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseLayoutProgressWheelBindingImpl extends BaseLayoutProgressWheelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id table is needed, because the only bound view is the root and the root always takes
    // slot 0.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public BaseLayoutProgressWheelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is one slot, holding only the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BaseLayoutProgressWheelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.pelvarix.library.mvvmbase.widget.mdui.ProgressWheel) bindings[0]
        );
    // The root and the bound view are the same object. Its layout tag is cleared before setRootTag
    // stores this binding on that same view.
    this.progressWheel.setTag(null);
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
    // There are no variables, so every id is accepted and nothing is kept.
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
        // There is nothing to evaluate, so the pass only clears the pending flag.
        mDirtyFlags = 0;
    }
  }
}
