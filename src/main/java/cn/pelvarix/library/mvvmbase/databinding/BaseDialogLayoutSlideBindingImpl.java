/*
 * Builds the concrete binding for the slide dialog layout. It fills the parent's view fields,
 * including the web view, from one pass over the inflated tree and tracks only whether a rebind is
 * pending. The constructor maps ids to slots, passes them in the parent's order, tags the root,
 * and marks the binding dirty. executeBindings only clears that flag.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.widget.webview.X5CoreWebView;

public class BaseDialogLayoutSlideBindingImpl extends BaseDialogLayoutSlideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a bindings slot. Slot 0 is the LinearLayout root and the five ids take
   * slots 1 to 5, so mapBindings gets an array size of 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_close, 2);
    sViewsWithIds.put(R.id.web_slide, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    // The view with id change_type fills slot 5, which becomes the parent's tvChangeType field.
    sViewsWithIds.put(R.id.change_type, 5);
  }

  @NonNull
  private final LinearLayout mRootView;

  private long mDirtyFlags;

  public BaseDialogLayoutSlideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BaseDialogLayoutSlideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameter order. For example, slot 5 (change_type) comes
    // first as tvChangeType, and slot 3 (web_slide) comes last as the web view.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (X5CoreWebView) bindings[3]
        );
    this.mDirtyFlags = -1;
    this.mRootView = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
    // stores this binding on the root so it can be found from the view.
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
    // requestRebind schedules executeBindings rather than running it now.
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
