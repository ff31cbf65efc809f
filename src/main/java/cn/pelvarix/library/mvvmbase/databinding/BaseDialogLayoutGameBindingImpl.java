/*
 * Builds the concrete binding for the game dialog layout. It fills the parent's view fields from
 * one pass over the inflated tree and tracks only whether a rebind is pending. The constructor
 * maps ids to slots, passes them to the parent in its parameter order, tags the root, and marks
 * the binding dirty. executeBindings then only clears the flag, since nothing is bound.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public class BaseDialogLayoutGameBindingImpl extends BaseDialogLayoutGameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a bindings slot. Slot 0 is the root, the seven ids fill slots 1 to 7, and
   * the array size 8 passed to mapBindings covers them all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_view, 1);
    sViewsWithIds.put(R.id.ll_jiangli, 2);
    sViewsWithIds.put(R.id.tv_money, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_text, 5);
    sViewsWithIds.put(R.id.btn_gj, 6);
    sViewsWithIds.put(R.id.iv_cha, 7);
  }

  @NonNull
  private final FrameLayout mRootView;

  private long mDirtyFlags;

  public BaseDialogLayoutGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BaseDialogLayoutGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameter order. For example, slot 6 (btn_gj) is passed
    // first as the Button, and slot 4 (tv_title) is passed last.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mDirtyFlags = -1;
    this.mRootView = (FrameLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
    // stores this binding on the root, so a later lookup from the view finds it.
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so executing just clears the dirty flag.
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
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are held. Every id is answered with true and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
