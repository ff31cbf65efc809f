/*
 * Exposes typed references to the views of the base_dialog_layout_game layout, along with the
 * static entry points that create or attach them. The inflate and bind overloads without a
 * component supply DataBindingUtil's default component and delegate to the overloads that take
 * one. Those pass the layout resource to ViewDataBinding, which returns the concrete binding with
 * these final fields filled by the protected constructor.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public abstract class BaseDialogLayoutGameBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is marked non-null, so a
   * subclass must pass a real view for every id it maps.
   */
  @NonNull
  public final Button btnGj;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final LinearLayout llJiangli;

  /**
   * rootView is a view located by its id like the other fields. It is held apart from the
   * binding's own root view returned by getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  protected BaseDialogLayoutGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGj, ImageView ivCha, LinearLayout llJiangli, LinearLayout rootView, TextView tvMoney,
      TextView tvText, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding watches. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGj = btnGj;
    this.ivCha = ivCha;
    this.llJiangli = llJiangli;
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogLayoutGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDialogLayoutGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogLayoutGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // created for it, typed by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_layout_game, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogLayoutGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogLayoutGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_layout_game, null, false, component);
  }

  @Deprecated
  public static BaseDialogLayoutGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding registered for the layout id and returns
    // the general type, hence the cast. The view must be the root of an inflated
    // base_dialog_layout_game.
    return (BaseDialogLayoutGameBinding)bind(component, view, R.layout.base_dialog_layout_game);
  }
}
