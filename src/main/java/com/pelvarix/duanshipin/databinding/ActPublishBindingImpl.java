/*
 * Maps the act_publish views into numbered slots, hands five of them to ActPublishBinding, and
 * keeps the other five as click targets. Setting a view model or invalidating sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and, when
 * any of them are set, reads five commands from the view model and attaches each one to its view.
 * No observable fields are tracked, so only a new view model or a full invalidation changes the
 * click handlers.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;

public class ActPublishBindingImpl extends ActPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 10 are found by view id; slots 0 to 5 are the views whose tags the constructor
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.square_view, 6);
    sViewsWithIds.put(R.id.record_progressbar, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.videos, 9);
    sViewsWithIds.put(R.id.record_button, 10);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final ImageView firstImage;

  @NonNull
  private final ImageView secondImage;

  @NonNull
  private final ImageView thirdImage;

  @NonNull
  private final TextView firstText;

  @NonNull
  private final TextView secondText;

  // dirty bits: 0x1 viewModel, 0x2 invalidate all
  private long dirtyFlags = -1L;

  public ActPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 must cover every slot read below, 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: this binding registers no observables, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.example.lib_upload_video.widget.qiniuyun.SectionProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.opengl.GLSurfaceView) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout's marker tag on each view from slots 0 to 5 once the view is held in a
    // field.
    this.rootLayout.setTag(null);
    this.firstImage = (android.widget.ImageView) bindings[1];
    this.firstImage.setTag(null);
    this.secondImage = (android.widget.ImageView) bindings[2];
    this.secondImage.setTag(null);
    this.thirdImage = (android.widget.ImageView) bindings[3];
    this.thirdImage.setTag(null);
    this.firstText = (android.widget.TextView) bindings[4];
    this.firstText.setTag(null);
    this.secondText = (android.widget.TextView) bindings[5];
    this.secondText.setTag(null);
    // Stores this binding on the root view so that bind can find it later instead of mapping the
    // views again.
    setRootTag(root);
    // Sets the invalidate-all bit, so the first executeBindings attaches every command even before
    // a view model is set.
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
      // This is an assignment rather than an OR, so any pending viewModel bit is dropped; that is
      // harmless because 0x2 passes the same 0x3 mask.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the same id passed to notifyPropertyChanged in setViewModel; any other id
    // is reported as not set.
    if (2 == variableId) {
      setViewModel((com.pelvarix.duanshipin.viewModel.PublishVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvarix.duanshipin.viewModel.PublishVideoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags under the lock means a setViewModel that arrives during
      // binding sets a fresh bit and schedules another pass instead of being lost.
      this.dirtyFlags = 0;
    }
    com.pelvarix.duanshipin.viewModel.PublishVideoViewModel viewModel = this.viewModel;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelSelectPictureCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelChooseVideoCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelCameraCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelTakePhotoCommand = null;
    cn.pelvarix.library.mvvmbase.binding.command.BindingCommand viewModelPublishCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model, all five commands stay null and null is passed to onClickCommand
        // for each view.
        if (viewModel != null) {
          viewModelSelectPictureCommand = viewModel.selectPictureCommand;
          viewModelChooseVideoCommand = viewModel.chooseVideoCommand;
          viewModelCameraCommand = viewModel.cameraCommand;
          viewModelTakePhotoCommand = viewModel.takePhotoCommand;
          viewModelPublishCommand = viewModel.publishCommand;
        }
    }
    // Example: after setViewModel only bit 0x1 is set; 0x1 & 0x3 is nonzero, so all five views are
    // rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstImage, viewModelChooseVideoCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondImage, viewModelSelectPictureCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdImage, viewModelCameraCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstText, viewModelTakePhotoCommand, false);
      cn.pelvarix.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, viewModelPublishCommand, false);
    }
  }
}
