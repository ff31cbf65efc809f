/*
 * Builds the concrete binding for the logout dialog layout. It fills the parent's four text view
 * fields from one pass over the inflated tree. The only state it keeps is a flag telling whether a
 * rebind is pending. The constructor maps ids to slots, passes them in the parent's order, tags
 * the root, and marks the binding dirty, and executeBindings later clears that flag.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public class BaseDialogLayoutLogoutBindingImpl extends BaseDialogLayoutLogoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a bindings slot. Slot 0 is the LinearLayout root and slots 1 to 4 hold
   * the text views, so mapBindings needs an array of 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }

  @NonNull
  private final LinearLayout mRootView;

  private long mDirtyFlags;

  public BaseDialogLayoutLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BaseDialogLayoutLogoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameter order. For example, slot 3 (tv_cancel) comes
    // first, and slot 1 (tv_title) comes last.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1;
    this.mRootView = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
    // stores this binding on the root for later lookup from the view.
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so executing only clears the dirty flag.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings for later.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are held. Every id is answered with true and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields exist, so no change is reported.
    return false;
  }

}
