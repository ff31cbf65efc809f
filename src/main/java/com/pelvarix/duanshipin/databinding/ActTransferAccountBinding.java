/*
 * Declares the typed views of act_transfer_account and holds the bindable TranferAccountViewModel.
 * The views are the etFriendUid, noteInput and amountInput fields, ivSee, confirmText and the
 * included title bar. Static inflate and bind helpers fill in DataBindingUtil's default component,
 * pass act_transfer_account to the runtime and cast the result to this type. setViewModel is
 * abstract, so a concrete binding decides how a new model reaches the views; getViewModel only
 * returns the stored field.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.wallet.TranferAccountViewModel;

/**
 * Transfer screen (act_transfer_account): receiver, amount and password inputs, with a TranferAccountViewModel.
 */
public abstract class ActTransferAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFriendUid;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView confirmText;

  @Bindable
  protected TranferAccountViewModel viewModel;

  protected ActTransferAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFriendUid,
      EditText noteInput,
      EditText amountInput,
      ImageView ivSee,
      BaseLayoutAppTitlebarBinding titleBar,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFriendUid = etFriendUid;
    this.noteInput = noteInput;
    this.amountInput = amountInput;
    this.ivSee = ivSee;
    this.titleBar = titleBar;
    // Marks the included title-bar binding as contained by this one, so the runtime treats it as
    // part of this binding rather than as a standalone root.
    setContainedBinding(this.titleBar);
    this.confirmText = confirmText;
  }

  public abstract void setViewModel(@Nullable TranferAccountViewModel viewModel);

  @Nullable
  public TranferAccountViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActTransferAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTransferAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActTransferAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTransferAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped. The cast succeeds only when the layout's
    // registered binding class extends this one.
    return (ActTransferAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_transfer_account, root, attachToRoot, component);
  }

  @Deprecated
  public static ActTransferAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTransferAccountBinding) bind(component, view, R.layout.act_transfer_account);
  }
}
