/*
 * Binds the asset wallet layout to an AssestWalletViewModel. Its two observable texts feed two
 * TextViews, and its two click commands are attached to two other TextViews. Each observable, the
 * title bar, the view model and a full invalidation own one bit in mDirtyFlags. Field-change
 * callbacks and setters set bits under the lock. executeBindings clears the bits, then re-reads
 * only the values whose masks match and moves its observer registrations to the current
 * observables. The title bar's bindings run at the end of every pass.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.AssestWalletViewModel;

public class ActAssestWalletBindingImpl extends ActAssestWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: index 0 is the root LinearLayout, 1 to 4 are tagged TextViews, 5 is the embedded
    // title bar and 6 to 9 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {5}, new int[] {R.layout.base_layout_app_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_change_currency, 6);
    sViewsWithIds.put(R.id.tv_extraction_currency, 7);
    sViewsWithIds.put(R.id.tv_other, 8);
    sViewsWithIds.put(R.id.frame_layout, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ActAssestWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActAssestWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots: 0 for the title bar, 1 for cnyValueText and 2 for balanceText,
    // matching the onFieldChange switch and the updateRegistration calls.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[9]
        , (BaseLayoutAppTitlebarBinding) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }



  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit 0x10, which lies inside every mask executeBindings
        // checks, so the next pass rebinds both texts and both commands.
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
      setViewModel((AssestWalletViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AssestWalletViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of the 0x18, 0x1a and 0x1c masks, so a new view model refreshes the commands,
      // both texts and both observer registrations.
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
    // localFieldId names which observed object fired; returning true reports that a dirty bit was
    // set and a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeTitlebar((BaseLayoutAppTitlebarBinding) object, fieldId);
      case 1 :
        // The cast holds because slot 1 is only registered with viewModel.cnyValueText and slot 2
        // only with viewModel.balanceText.
        return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole object
  private boolean onChangeTitlebar(BaseLayoutAppTitlebarBinding Titlebar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondText(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    java.lang.String secondTextGet = null;
    java.lang.String firstTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelExtractCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelRechargeCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSecondText = null;
    AssestWalletViewModel viewModel = this.viewModel;

    // 0x1e is the union of the three masks below; the title bar bit 0x1 alone skips all view model
    // reads.
    if ((dirtyFlags & 0x1eL) != 0) {


      // 0x18 is view model 0x8 plus invalidate all 0x10; the commands are plain fields rather than
      // observables, so only those two bits re-read them.
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.extractCommand
          viewModelExtractCommand = viewModel.extractCommand;
          // read viewModel.rechargeCommand
          viewModelRechargeCommand = viewModel.rechargeCommand;
        }
      }
      // Trace: cnyValueText.set(...) sets 0x2 through onChangeFirstText. Since 0x2 & 0x1a = 2,
      // this block reads the new text, while 0x2 & 0x1c = 0 leaves the balance text alone.
      if ((dirtyFlags & 0x1aL) != 0) {


        if (viewModel != null) {
          // read viewModel.cnyValueText
          viewModelFirstText = viewModel.cnyValueText;
        }
        // Points observer slot 1 at the current field; with a null view model this registers null,
        // dropping the previous field so it no longer triggers rebinds.
        updateRegistration(1, viewModelFirstText);


        if (viewModelFirstText != null) {
          // read viewModel.cnyValueText.get()
          firstTextGet = viewModelFirstText.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {


        if (viewModel != null) {
          // read viewModel.balanceText
          viewModelSecondText = viewModel.balanceText;
        }
        // Same as above for slot 2, so only the current view model's balanceText can mark bit 0x4.
        updateRegistration(2, viewModelSecondText);


        if (viewModelSecondText != null) {
          // read viewModel.balanceText.get()
          secondTextGet = viewModelSecondText.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The first TextView shows balanceText and the second shows cnyValueText; a null field or
      // value is passed to the adapter as null.
      TextViewBindingAdapter.setText(this.mboundView1, secondTextGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, firstTextGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Re-attached only on view model or full invalidation; a null view model hands null commands
      // to both views.
      ViewAdapter.onClickCommand(this.mboundView3, viewModelRechargeCommand, false);
      ViewAdapter.onClickCommand(this.mboundView4, viewModelExtractCommand, false);
    }
    // Runs unconditionally, so title bar changes flagged by 0x1 are applied here.
    ViewDataBinding.executeBindingsOn(titlebar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titlebar
      flag 1 (0x2L): viewModel.cnyValueText
      flag 2 (0x4L): viewModel.balanceText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
  flag mapping end*/
}
