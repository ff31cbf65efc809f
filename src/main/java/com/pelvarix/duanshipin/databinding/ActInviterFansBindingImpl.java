/*
 * Concrete binding for act_inviter_fans that wires an InviterViewModel onto a SmartRefreshLayout,
 * a RecyclerView and an empty-state layout. It applies the model's refresh and load-more commands,
 * its list adapter and two ObservableInt visibilities, and forwards work to the included title
 * bar. State lives in mDirtyFlags: observable callbacks and setViewModel set bits, and
 * requestRebind schedules executeBindings. executeBindings snapshots and clears the bits, re-reads
 * only the model fields whose bits are set, and applies them to the views. The title bar is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.InviterAdapter;
import com.pelvarix.duanshipin.viewModel.honor.InviterViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActInviterFansBindingImpl extends ActInviterFansBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root (slot 0) includes base_layout_app_titlebar, whose binding lands in slot 4 of the
    // 5-slot array; no view needs an id lookup, so sViewsWithIds is null.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {4},
            new int[] {R.layout.base_layout_app_titlebar});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final SmartRefreshLayout refreshLayout;

  @NonNull
  private final RecyclerView recyclerView;

  @NonNull
  private final LinearLayout emptyLayout;

  /**
   * Bits: 0x1 is observable slot 0, 0x2 the title bar (slot 1), 0x4 observable slot 2, 0x8 the
   * view model and 0x10 a full invalidate. All bits start set, so the first pass counts as
   * pending.
   */
  private long mDirtyFlags = -1L;

  public ActInviterFansBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActInviterFansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local observable slots: 0 and 2 hold the ObservableInt visibilities registered in
    // executeBindings, and 1 is the title bar.
    super(bindingComponent, root, 3, (BaseLayoutAppTitlebarBinding) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Each view's tag is cleared once mapBindings has used it to find the view.
    this.rootLayout.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.emptyLayout = (LinearLayout) bindings[3];
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock because the title bar keeps its own flags; pending work there also
    // counts as pending here.
    if(titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x10 alone is enough because every mask in executeBindings includes it, so a full
      // invalidate re-reads all model fields and reapplies the layout manager.
      mDirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included title bar follows the same lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2 maps to the view model; any other id returns false.
    if (2 == variableId) {
      setViewModel((InviterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler accepts only fieldId 0, the whole-object change an ObservableInt reports on
    // set; any other id returns false and leaves the flags untouched.
    switch (localFieldId) {
      case 0 :
        return onChangeVisibility((ObservableInt) object, fieldId);
      case 1 :
        return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
      case 2 :
        return onChangeEmptyVisibility((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 appears in none of the executeBindings masks, so this records the change without
        // rebinding any view of this layout.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyVisibility(ObservableInt EmptyVisibility, int fieldId) {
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
      // Snapshot and reset happen under the lock, so changes that arrive during the pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int emptyVisibilityGet = 0;
    ObservableInt contentVisibility = null;
    BindingCommand<RefreshLayout> loadMoreCommand = null;
    int contentVisibilityGet = 0;
    BindingCommand<RefreshLayout> refreshCommand = null;
    ObservableInt emptyVisibility = null;
    InviterViewModel viewModel = this.viewModel;
    InviterAdapter javaInviterAdapter = null;

    // 0x1d is the union of the inner masks 0x18, 0x19 and 0x1c. Example: after slot 0 fires, flags
    // are 0x1. Then 0x1 & 0x18 is 0, so the commands are not re-read; 0x1 & 0x19 re-reads
    // emptyVisibility; and 0x1 & 0x1c skips contentVisibility.
    if ((dirtyFlags & 0x1dL) != 0) {

      if ((dirtyFlags & 0x18L) != 0) {

        if(viewModel != null) {
          // read viewModel.loadMoreCommand
          loadMoreCommand = viewModel.loadMoreCommand;
          // read viewModel.refreshCommand
          refreshCommand = viewModel.refreshCommand;
          // read viewModel.inviterAdapter
          javaInviterAdapter = viewModel.inviterAdapter;
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {

        if(viewModel != null) {
          // read viewModel.emptyVisibility
          emptyVisibility = viewModel.emptyVisibility;
        }
        // Points slot 0 at the current observable so that its later changes raise bit 0x1; passing
        // null when there is no model drops the previous listener.
        updateRegistration(0, emptyVisibility);

        // With no model or observable the value stays 0, which is View.VISIBLE.
        if (emptyVisibility != null) {
          // read viewModel.emptyVisibility.get()
          emptyVisibilityGet = emptyVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if(viewModel != null) {
          // read viewModel.contentVisibility
          contentVisibility = viewModel.contentVisibility;
        }
        // Same as slot 0 but for contentVisibility, whose changes raise bit 0x4.
        updateRegistration(2, contentVisibility);

        if (contentVisibility != null) {
          // read viewModel.contentVisibility.get()
          contentVisibilityGet = contentVisibility.get();
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Reached on a model change or a full invalidate; with no model, both commands and the
      // adapter are null and are applied as null.
      ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, loadMoreCommand);
      this.recyclerView.setAdapter(javaInviterAdapter);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Only the full-invalidate bit sets the layout manager, so swapping the model does not
      // recreate it.
      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.recyclerView.setVisibility(emptyVisibilityGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.emptyLayout.setVisibility(contentVisibilityGet);
    }
    // Runs the title bar's pending bindings after this layout's own, whether or not any bit was
    // set here.
    executeBindingsOn(titleBar);
  }

  @Override
  public void setViewModel(@Nullable InviterViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read the commands, the adapter and both visibilities.
      mDirtyFlags |= 0x8L;
    }
    // Property id 2 tells property listeners that the bindable viewModel changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
