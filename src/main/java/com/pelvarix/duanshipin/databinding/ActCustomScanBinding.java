/*
 * Declares the act_custom_scan layout's one exposed view, a DecoratedBarcodeView for barcode
 * scanning, and static factories that inflate or bind that layout. It has no variables or
 * observable fields. Overloads without a component argument use DataBindingUtil's default
 * component and pass R.layout.act_custom_scan to the base class.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelvarix.duanshipin.R;

public abstract class ActCustomScanBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  protected ActCustomScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only reference the screen's code needs; the base class keeps the root.
    this.barcodeView = barcodeView;
  }

  @NonNull
  public static ActCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_custom_scan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_custom_scan, null, false, bindingComponent);
  }

  public static ActCustomScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCustomScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an act_custom_scan layout.
    return (ActCustomScanBinding)bind(bindingComponent, view, R.layout.act_custom_scan);
  }
}
