/*
 * Resolves six slots of the act_recharge layout, including the included title bar binding in slot
 * 4. It binds the RechargeViewModel's title and two click commands to those views. The view
 * model's ObservableField title is watched through local field slot 0 and the title bar binding
 * through slot 1, and each sets its own dirty bit. executeBindings takes the pending bits,
 * refreshes what they select, and always ends by running the title bar binding's pending work.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to the title bar
 * binding.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvarix.duanshipin.R;

public class ActRechargeBindingImpl extends ActRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all; the root at index 0 includes base_layout_app_titlebar, whose binding lands
    // in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"base_layout_app_titlebar"}, new int[] {4}, new int[] {R.layout.base_layout_app_titlebar});
    sViewsWithIds = new SparseIntArray();
    // Only slot 5 is found by id; slots 1 to 3 are the tagged text views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.iv_recharge, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView amountText;

  @NonNull
  private final TextView hintText;

  // dirty bits: 0x1 viewModel.title, 0x2 titleBarBinding, 0x4 viewModel, 0x8 invalidate all
  private long dirtyFlags = -1L;

  public ActRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 is for the title field and slot 1 is for the title bar binding.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[5]
        , (cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.amountText = (android.widget.TextView) bindings[2];
    this.amountText.setTag(null);
    this.hintText = (android.widget.TextView) bindings[3];
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar counts too, so a clean parent with a dirty child
    // still reports true.
    if (titleBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    // Invalidating the child here means executeBindingsOn at the end of executeBindings rebinds
    // the whole title bar.
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.pelvarix.duanshipin.viewModel.wallet.RechargeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.wallet.RechargeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the title bar binding observes with the same lifecycle owner as this one.
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onTitleBarChanged((cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChanged(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
    // Only fieldId 0 marks the title dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    return false;
  }
  private boolean onTitleBarChanged(cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBarBinding, int fieldId) {
    // Sets bit 0x2, which neither mask in executeBindings contains, so such a change only leads to
    // a pass that ends in executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
          }
          return true;
        }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitleValue = null;
    com.pelvarix.duanshipin.viewModel.wallet.RechargeViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelShowDialogCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelAmountCommand = null;

    // Mask 0xd covers title, view model and invalidate-all. Example: a title change sets 0x1, and
    // 0x1 & 0xd is nonzero, so the title is read again.
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
        }
        // Re-registering on each such pass moves the listener to the current title field, or drops
        // it when the field is null.
        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
          viewModelTitleValue = viewModelTitle.get();
        }
    }
    // Mask 0xc leaves out the title bit, so a title change alone (0x1 & 0xc is 0) does not rebind
    // the two click commands.
    if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          viewModelShowDialogCommand = viewModel.showDialogCommand;
          viewModelAmountCommand = viewModel.amountCommand;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.amountText, viewModelAmountCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hintText, viewModelShowDialogCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
    // Runs on every pass, whatever bits were set, so the title bar applies its own pending
    // bindings after this layout's bindings.
    executeBindingsOn(titleBarBinding);
  }
}
