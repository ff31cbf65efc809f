/*
 * Typed handle to the act_report layout. It holds the description editor, the image grid, the
 * submit text, the included title bar and the ReportViewModel they show. Its static inflate and
 * bind factories all end in ViewDataBinding calls with R.layout.act_report. The concrete subclass
 * implements setViewModel and the rebinding. Callers inflate or bind, set a view model, and the
 * base class schedules the rebinds.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ReportViewModel;

public abstract class ActReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView submitView;

  @Bindable
  protected ReportViewModel viewModel;

  /**
   * The subclass passes in views it has already located. Registering the title bar as a contained
   * binding sends the title bar's rebind requests through this binding instead of letting it
   * schedule its own.
   */
  protected ActReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, RecyclerView imageList, BaseLayoutAppTitlebarBinding titleBar,
      TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.imageList = imageList;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.submitView = submitView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and passes to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ActReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_report, null, false, bindingComponent);
  }

  public static ActReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an act_report layout. The cast assumes that the binding made
    // for that layout id is an ActReportBinding.
    return (ActReportBinding)bind(bindingComponent, view, R.layout.act_report);
  }
}
