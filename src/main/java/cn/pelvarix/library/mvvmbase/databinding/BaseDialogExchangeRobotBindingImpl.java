/*
 * Binds the robot exchange dialog layout by finding twelve views by id: the root LinearLayout
 * stays here and the other eleven go to the base fields. It declares no variables or observed
 * fields. Its dirty flag only records whether a rebind is due, and executing bindings clears it.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public class BaseDialogExchangeRobotBindingImpl extends BaseDialogExchangeRobotBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Numbers are slots in the array mapBindings returns. R.id.et_transpassword at 10 comes back
    // as bindings[10] and is passed first, as etTranspassword, while R.id.iv_cha at 1 is passed
    // second.
    sViewsWithIds.put(R.id.iv_cha, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_info, 3);
    sViewsWithIds.put(R.id.tv_rate, 4);
    sViewsWithIds.put(R.id.tv_yaoqiu, 5);
    sViewsWithIds.put(R.id.tv_yujichanneng, 6);
    sViewsWithIds.put(R.id.tv_youxiaoqi, 7);
    sViewsWithIds.put(R.id.tv_zuida, 8);
    sViewsWithIds.put(R.id.tv_xuzhifu, 9);
    sViewsWithIds.put(R.id.et_transpassword, 10);
    sViewsWithIds.put(R.id.tv_confirm, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public BaseDialogExchangeRobotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at 0 plus ids 1 to 11 above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BaseDialogExchangeRobotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts tie each slot to its view type. If a layout's view under one of these ids has
    // another type, construction fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // Any nonzero value, including the initial -1, means a rebind is due.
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
