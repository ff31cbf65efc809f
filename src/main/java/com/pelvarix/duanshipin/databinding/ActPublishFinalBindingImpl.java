/*
 * Resolves the act_publish_final views into seventeen slots, passes eleven of them to
 * ActPublishFinalBinding, and keeps six more for click commands and the link goods text. Three
 * dirty bits drive executeBindings. A new view model or a full invalidation rebinds everything,
 * while a change in the view model's ObservableInt count only reformats the text. Only a full
 * invalidation sets the recycler view's grid layout manager. The count is watched through local
 * field slot 0, which executeBindings registers and onFieldChange reports back on.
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

import com.pelvarix.duanshipin.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActPublishFinalBindingImpl extends ActPublishFinalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_back, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.title_et, 10);
    sViewsWithIds.put(R.id.textcount, 11);
    sViewsWithIds.put(R.id.video_pic, 12);
    sViewsWithIds.put(R.id.ll_check, 13);
    sViewsWithIds.put(R.id.checkbox, 14);
    sViewsWithIds.put(R.id.local, 15);
    sViewsWithIds.put(R.id.iv_cha, 16);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView backText;

  @NonNull
  private final TextView linkGoodsText;

  @NonNull
  private final LinearLayout pickLayout;

  @NonNull
  private final TextView firstText;

  @NonNull
  private final TextView secondText;

  // dirty bits: 0x1 viewModel.linkGoodsCount, 0x2 viewModel, 0x4 invalidate all
  private long dirtyFlags = -1L;

  public ActPublishFinalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 17 covers slots 0 through 16; the highest slot is the id-mapped clear image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActPublishFinalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves slot 0 for the observed link goods count.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backText = (android.widget.TextView) bindings[1];
    this.backText.setTag(null);
    this.linkGoodsText = (android.widget.TextView) bindings[2];
    this.linkGoodsText.setTag(null);
    this.pickLayout = (android.widget.LinearLayout) bindings[5];
    this.pickLayout.setTag(null);
    this.firstText = (android.widget.TextView) bindings[6];
    this.firstText.setTag(null);
    this.secondText = (android.widget.TextView) bindings[7];
    this.secondText.setTag(null);
    // recyclerView and hintText sit in slots 4 and 3 and are held by the base class, so their tags
    // are cleared here after super has stored them.
    this.recyclerView.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is in every mask in executeBindings, so this bit alone rebinds the commands, the
      // text and the layout manager.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.pelvarix.duanshipin.viewModel.PublishFinalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.PublishFinalViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 is in the 0x7 and 0x6 masks but not in 0x4, so a new view model keeps the existing
      // layout manager.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // Slot 0 holds the ObservableInt registered by executeBindings; no other slot is ever
    // registered, so other ids return false.
    switch (localFieldId) {
      case 0 :
        return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onCountChanged(androidx.databinding.ObservableInt linkGoodsCount, int fieldId) {
    // Only fieldId 0 marks the text dirty and returns true, which tells the base class that a
    // rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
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
      // Flags are copied and cleared under the lock, so a change that arrives mid-binding sets a
      // new bit and triggers a later pass.
      this.dirtyFlags = 0;
    }
    com.pelvarix.duanshipin.viewModel.PublishFinalViewModel viewModel = this.viewModel;
    java.lang.String linkGoodsTextValue = null;
    androidx.databinding.ObservableInt viewModelLinkGoodsCount = null;
    int linkGoodsCountValue = 0;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelHintCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelFirstTextCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelPickCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelBackCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelSecondTextCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          viewModelLinkGoodsCount = viewModel.linkGoodsCount;
          viewModelHintCommand = viewModel.hintCommand;
          viewModelFirstTextCommand = viewModel.firstTextCommand;
          viewModelPickCommand = viewModel.pickCommand;
          viewModelBackCommand = viewModel.backCommand;
          viewModelSecondTextCommand = viewModel.secondTextCommand;
        }
        // Re-registers slot 0 on every pass through this block. Replacing the view model moves the
        // listener to the new count object, and a null count drops the listener.
        updateRegistration(0, viewModelLinkGoodsCount);

        // A missing view model or a missing count yields 0, so the text is still formatted, with
        // zero.
        linkGoodsCountValue = viewModelLinkGoodsCount != null ? viewModelLinkGoodsCount.get() : 0;

        // Example: a count of 3 is passed as the only format argument to the linkgood string,
        // which is read from the text view's resources.
        linkGoodsTextValue = java.lang.String.format(linkGoodsText.getResources().getString(R.string.linkgood), linkGoodsCountValue);
    }
    // Mask 0x6 leaves out the count bit, so a count change alone (flags 0x1) skips rebinding the
    // five click commands.
    if ((dirtyFlags & 0x6L) != 0) {
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backText, viewModelBackCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pickLayout, viewModelPickCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstText, viewModelFirstTextCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, viewModelSecondTextCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hintText, viewModelHintCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkGoodsText, linkGoodsTextValue);
    }
    // Only a full invalidation sets a five-span grid; the layout manager does not depend on the
    // view model.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
    }
  }
}
