/*
 * Binds the attention and fans layout to an AttentionFansViewModel by showing its two observable
 * count strings in two TextViews. Each observable, the title bar, the view model and a full
 * invalidation own one bit in mDirtyFlags, which callbacks and setters raise under the lock.
 * executeBindings clears the flags, re-reads only the count whose mask matches, and keeps one
 * observer registration per count pointed at the current view model's field. The title bar's
 * bindings run at the end of each pass.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.AttentionFansViewModel;

public class ActAttentionFansBindingImpl extends ActAttentionFansBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 and 2 are the two tagged count TextViews, 3 is the title bar
    // and 4 is the FrameLayout, the only view located by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {3}, new int[] {R.layout.base_layout_app_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_layout, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActAttentionFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActAttentionFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvAttentionCount comes from index 2 and tvFansCount from index 1; swapping these casts would
    // put each count in the other view.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[4]
        , (BaseLayoutAppTitlebarBinding) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These public fields are also bound views, so their tags are cleared here instead of through
    // private fields.
    this.tvAttentionCount.setTag(null);
    this.tvFansCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }



  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside both text masks, so the first pass after construction fills both
        // counts.
        mDirtyFlags = 0x10L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titlebar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((AttentionFansViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AttentionFansViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in both the 0x19 and 0x1a masks, so a new view model refreshes both counts and
      // both registrations.
      mDirtyFlags |= 0x8L;
    }
    // 2 is the id of the viewModel variable
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot order differs from the wallet binding: fans text is 0, attention text is 1 and the
    // title bar is 2, giving bits 0x1, 0x2 and 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeAttentionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTitlebar((BaseLayoutAppTitlebarBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole object
  private boolean onChangeFansCount(androidx.databinding.ObservableField<java.lang.String> FansCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAttentionCount(androidx.databinding.ObservableField<java.lang.String> AttentionCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitlebar(BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAttentionCountTextGet = null;
    java.lang.String viewModelFansCountTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFansCountText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAttentionCountText = null;
    AttentionFansViewModel viewModel = this.viewModel;

    // 0x1b is 0x1, 0x2, 0x8 and 0x10 combined; the title bar bit 0x4 is left out, so a title bar
    // change alone reads nothing from the view model.
    if ((dirtyFlags & 0x1bL) != 0) {


      // Trace: fansCountText.set(...) sets 0x1. Since 0x1 & 0x19 = 1, the fans text is re-read,
      // and since 0x1 & 0x1a = 0, the attention text is left as is.
      if ((dirtyFlags & 0x19L) != 0) {


        if (viewModel != null) {
          // read viewModel.fansCountText
          viewModelFansCountText = viewModel.fansCountText;
        }
        // Moves observer slot 0 to the current fansCountText; registering null when there is no
        // view model stops the old field from raising 0x1.
        updateRegistration(0, viewModelFansCountText);


        if (viewModelFansCountText != null) {
          // read viewModel.fansCountText.get()
          viewModelFansCountTextGet = viewModelFansCountText.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {


        if (viewModel != null) {
          // read viewModel.attentionCountText
          viewModelAttentionCountText = viewModel.attentionCountText;
        }
        // Same for slot 1 with attentionCountText and bit 0x2.
        updateRegistration(1, viewModelAttentionCountText);


        if (viewModelAttentionCountText != null) {
          // read viewModel.attentionCountText.get()
          viewModelAttentionCountTextGet = viewModelAttentionCountText.get();
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Null values, from a missing view model or an unset field, are passed to the adapter
      // unchanged.
      TextViewBindingAdapter.setText(this.tvAttentionCount, viewModelAttentionCountTextGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.tvFansCount, viewModelFansCountTextGet);
    }
    // Runs unconditionally, which is how a title bar change flagged by 0x4 is applied.
    ViewDataBinding.executeBindingsOn(titlebar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.fansCountText
      flag 1 (0x2L): viewModel.attentionCountText
      flag 2 (0x4L): titlebar
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
  flag mapping end*/
}
