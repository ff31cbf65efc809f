/*
 * Gives typed access to the base_layout_app_titlebar layout, whose RelativeLayout root is exposed
 * as rootLayout. The other exposed views are the back, more, share and scan groups with their
 * images, a shenhe group, a finish image, date and title text, and a bottom line, all as final
 * public fields. The static inflate and bind factories route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.base_layout_app_titlebar. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). BaseLayoutAppTitlebarBindingImpl resolves the
 * fourteen views and calls the protected constructor, which only stores them.
 */
package cn.pelvarix.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.R;

public abstract class BaseLayoutAppTitlebarBinding extends ViewDataBinding {
  /**
   * This is a plain View rather than a widget subclass, so only View methods are available on it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout shenheLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView dateText;

  /**
   * This is typed as AppCompatImageView, so callers work with it through image view APIs.
   */
  @NonNull
  public final AppCompatImageView finishImage;

  @NonNull
  public final TextView titleText;

  /**
   * The fourteen views come in a fixed order, and the subclass passes its array slots in exactly
   * this order. Adding or removing a view means changing both classes together.
   */
  protected BaseLayoutAppTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView backImage, ImageView moreImage,
      ImageView scanImage, ImageView shareImage, LinearLayout backLayout, LinearLayout moreLayout,
      LinearLayout scanLayout, LinearLayout shareLayout, LinearLayout shenheLayout,
      RelativeLayout rootLayout, TextView dateText, AppCompatImageView finishImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.scanImage = scanImage;
    this.shareImage = shareImage;
    this.backLayout = backLayout;
    this.moreLayout = moreLayout;
    this.scanLayout = scanLayout;
    this.shareLayout = shareLayout;
    this.shenheLayout = shenheLayout;
    // This is the root view itself, taken from slot 0 of the subclass's array.
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.finishImage = finishImage;
    this.titleText = titleText;
  }

  @NonNull
  public static BaseLayoutAppTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params for the RelativeLayout root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLayoutAppTitlebarBinding bind(@NonNull View view) {
    // The view should be the root of a base_layout_app_titlebar tree, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutAppTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_app_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutAppTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutAppTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates a detached tree with no parent, so the caller must add the root to a container
    // before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_app_titlebar, null, false, component);
  }

  @Deprecated
  public static BaseLayoutAppTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // This is the call that the one-argument bind delegates to, with the default component.
    return (BaseLayoutAppTitlebarBinding)ViewDataBinding.bind(component, view, R.layout.base_layout_app_titlebar);
  }
}
