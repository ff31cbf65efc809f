/*
 * Binds base_layout_app_titlebar with no variables or expressions. Its constructor maps the view
 * tree into fourteen slots using the id table, casts each slot to the type the base constructor
 * expects, and tags the root with this binding. After that, the class tracks one dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public class BaseLayoutAppTitlebarBindingImpl extends BaseLayoutAppTitlebarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Thirteen ids map to slots 1 through 13, and slot 0 stays for the RelativeLayout root. Because
   * of this, slot numbers do not follow the base constructor's parameter order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_line, 1);
    sViewsWithIds.put(R.id.ll_back, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_finish, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.tv_titlebar_title, 6);
    sViewsWithIds.put(R.id.ll_more, 7);
    sViewsWithIds.put(R.id.iv_more, 8);
    sViewsWithIds.put(R.id.ll_share, 9);
    sViewsWithIds.put(R.id.iv_share, 10);
    sViewsWithIds.put(R.id.ll_scan, 11);
    sViewsWithIds.put(R.id.iv_scan, 12);
    sViewsWithIds.put(R.id.ll_shenhe, 13);
  }

  private long mDirtyFlags = -1L;

  public BaseLayoutAppTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are fourteen slots: one per id above plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private BaseLayoutAppTitlebarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked out of order to fit the parameters. For example, slot 3 (iv_back) goes to
    // backImage, slot 2 (ll_back) to backLayout, and slot 0 to rootLayout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // The root's layout tag is cleared after mapping, and then setRootTag stores this binding on
    // it for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // This schedules a pass that ends in executeBindings, which is where the flag is lowered
    // again.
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
    // There are no variables to set, so the id and value are ignored and true is returned.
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
        // Only the flag is reset, because the layout has no bound expressions.
        mDirtyFlags = 0;
    }
  }
}
