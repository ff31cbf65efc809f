/*
 * Builds the concrete binding for the captcha dialog layout. It fills the parent's view fields
 * from one pass over the inflated tree and tracks only whether a rebind is pending. The
 * constructor maps ids to array slots, hands the slots to the parent in its parameter order, tags
 * the root, and marks the binding dirty. executeBindings later just clears the flag, because no
 * expressions are bound.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public class BaseDialogLayoutCaptchBindingImpl extends BaseDialogLayoutCaptchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the seven ids
   * take slots 1 to 7, and the size of 8 passed to mapBindings covers all of them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_close, 2);
    sViewsWithIds.put(R.id.et_captcha_image_code, 3);
    sViewsWithIds.put(R.id.iv_get_verify, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  @NonNull
  private final LinearLayout mRootView;

  private long mDirtyFlags;

  public BaseDialogLayoutCaptchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BaseDialogLayoutCaptchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters. For example, slot 3, filled for
    // et_captcha_image_code, is passed first as the EditText, and slot 1 (tv_title) is passed
    // last.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1;
    this.mRootView = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
    // stores this binding on the root, so a later lookup from the view returns this instance.
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so executing only clears the dirty flag, which makes
        // hasPendingBindings report false.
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
    // requestRebind schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The binding holds no variables. Every id is answered with true and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so no change is ever
    // reported.
    return false;
  }

}
