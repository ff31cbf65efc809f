/*
 * Declares the typed view references, the view-model slot and the static factories for the
 * act_mine_videolist layout. The factories either inflate that layout or attach to a view that is
 * already inflated. Each one ends in the library's inflateInternal or bind with that layout id,
 * which builds the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.MineVideolistViewModel;

public abstract class ActMineVideolistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titlebar;

  @NonNull
  public final TextView tvDrafts;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvWorks;

  @Bindable
  protected MineVideolistViewModel mViewModel;

  protected ActMineVideolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, BaseLayoutAppTitlebarBinding titlebar, TextView tvDrafts,
      TextView tvLikes, TextView tvWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titlebar = titlebar;
    // Registers the included title bar as a child binding, so it is managed together with this
    // one.
    setContainedBinding(this.titlebar);
    this.tvDrafts = tvDrafts;
    this.tvLikes = tvLikes;
    this.tvWorks = tvWorks;
  }

  /**
   * Left abstract so that the subclass can mark its own dirty state and request a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable MineVideolistViewModel viewModel);

  @Nullable
  public MineVideolistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMineVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMineVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMineVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMineVideolistBinding>inflateInternal(inflater, R.layout.act_mine_videolist, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActMineVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActMineVideolistBinding>inflateInternal(inflater, R.layout.act_mine_videolist, null, false, bindingComponent);
  }

  public static ActMineVideolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMineVideolistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from act_mine_videolist.
    return (ActMineVideolistBinding)bind(bindingComponent, view, R.layout.act_mine_videolist);
  }
}
