/*
 * Holds typed references to the views of the bottom tab layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The view fields are
 * final and are set once by the constructor, which a subclass calls with the views it located in
 * the layout. ViewDataBinding keeps the rebind machinery. The inflate overloads without a
 * component, and the one-argument bind, pass DataBindingUtil's default component on to the
 * deprecated overloads, which do the actual inflate or bind and cast the result to this type.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvarix.duanshipin.R;

/**
 * Bottom tab bar of the main screen (layout_item_bottom_button), included by activity_main: five tabs side by side (首页, 商家, +, 消息,
 * 我的), each with its indicator under it; unread_dot marks unread messages on ll_message.
 */
public abstract class LayoutItemBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomePage;

  @NonNull
  public final View homePageIndicator;

  @NonNull
  public final LinearLayout llDependBusiness;

  @NonNull
  public final View dependBusinessIndicator;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final View messageIndicator;

  @NonNull
  public final View unreadDot;

  @NonNull
  public final LinearLayout llMime;

  @NonNull
  public final View mimeIndicator;

  /**
   * Each view argument is stored in the field of the same name, in the order listed, and all of
   * them are expected to be non-null. _bindingComponent and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected LayoutItemBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHomePage,
      View homePageIndicator,
      LinearLayout llDependBusiness,
      View dependBusinessIndicator,
      LinearLayout llAdd,
      LinearLayout llMessage,
      View messageIndicator,
      View unreadDot,
      LinearLayout llMime,
      View mimeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHomePage = llHomePage;
    this.homePageIndicator = homePageIndicator;
    this.llDependBusiness = llDependBusiness;
    this.dependBusinessIndicator = dependBusinessIndicator;
    this.llAdd = llAdd;
    this.llMessage = llMessage;
    this.messageIndicator = messageIndicator;
    this.unreadDot = unreadDot;
    this.llMime = llMime;
    this.mimeIndicator = mimeIndicator;
  }

  @NonNull
  public static LayoutItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the new views hang under no parent. The caller
    // must add getRoot() to its own container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemBottomButtonBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout inflated from layout_item_bottom_button.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal selects the binding by the layout id R.layout.layout_item_bottom_button,
    // which is why the result can be cast to this type.
    return (LayoutItemBottomButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bottom_button, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutItemBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the same layout id as inflate, so both factory routes produce the same binding
    // type.
    return (LayoutItemBottomButtonBinding) bind(component, view, R.layout.layout_item_bottom_button);
  }
}
