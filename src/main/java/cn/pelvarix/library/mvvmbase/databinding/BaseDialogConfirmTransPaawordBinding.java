/*
 * Generated data binding base for the base_dialog_confirm_trans_paaword layout. It holds ten views
 * of that layout as final, non-null fields and offers the usual inflate and bind entry points. The
 * constructor fills the fields once, in parameter order, from views that a concrete subclass maps
 * out of the inflated tree. The convenience overloads pass DataBindingUtil's default component to
 * the deprecated ones, which do the inflating or binding.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

/**
 * View holder for R.layout.base_dialog_confirm_trans_paaword (Trade-password and SMS-code dialog, filled in by DialogUtils).
 */
public abstract class BaseDialogConfirmTransPaawordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * etCode and etFileName are the layout's two EditText views, so code that reads or sets their
   * text goes through these fields.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etFileName;

  /**
   * The three LinearLayout fields give access to containers in the layout rather than to single
   * controls.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llGetCdoe;

  @NonNull
  public final LinearLayout llIssee;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount is passed up unchanged, and the ten views must arrive in the same order as
   * the fields they fill.
   */
  protected BaseDialogConfirmTransPaawordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, EditText etCode, EditText etFileName, LinearLayout llCode, LinearLayout llGetCdoe, LinearLayout llIssee, TextView titleText, TextView tvGetcode, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.etCode = etCode;
    this.etFileName = etFileName;
    this.llCode = llCode;
    this.llGetCdoe = llGetCdoe;
    this.llIssee = llIssee;
    this.titleText = titleText;
    this.tvGetcode = tvGetcode;
    this.tvHint = tvHint;
  }

  @NonNull
  public static BaseDialogConfirmTransPaawordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogConfirmTransPaawordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.base_dialog_confirm_trans_paaword and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_confirm_trans_paaword, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogConfirmTransPaawordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogConfirmTransPaawordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_confirm_trans_paaword, null, false, component);
  }

  public static BaseDialogConfirmTransPaawordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogConfirmTransPaawordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view of this layout.
    return (BaseDialogConfirmTransPaawordBinding)bind(component, view, R.layout.base_dialog_confirm_trans_paaword);
  }
}
