/*
 * Holds typed references to the nine id'd views of a works row plus a bindable VideoListBean, and
 * offers static factories that inflate or bind that layout. The view fields are set once by the
 * constructor a subclass calls. The video is set through the abstract setVideo, which the concrete
 * subclass implements to store the bean and schedule a rebind, and it is read with getVideo. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which cast the result.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.VideoListBean;

/**
 * Row of the signed-in user's works (layout_item_work): cover, title and like count come from the video.
 */
public abstract class LayoutItemWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout auditSucLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  /**
   * This is an observable property. It stays null until setVideo is called.
   */
  @Bindable
  protected VideoListBean video;

  /**
   * Each view argument goes into the field of the same name, in order. The first two arguments
   * pass unchanged to ViewDataBinding.
   */
  protected LayoutItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage,
      TextView titleText,
      ImageView deleteImage,
      ImageView locationImage,
      TextView cityText,
      TextView timeText,
      LinearLayout auditSucLayout,
      LinearLayout statusLayout,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.deleteImage = deleteImage;
    this.locationImage = locationImage;
    this.cityText = cityText;
    this.timeText = timeText;
    this.auditSucLayout = auditSucLayout;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  /**
   * Null is accepted. The implementation clears the bound texts and the cover URL on the next
   * pass.
   */
  public abstract void setVideo(@Nullable VideoListBean video);

  @Nullable
  public VideoListBean getVideo() {
    // Returns the last value given to setVideo, or null if it was never called.
    return video;
  }

  @NonNull
  public static LayoutItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the row is attached to nothing until the caller
    // adds getRoot().
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemWorkBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from layout_item_work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_item_work selects this binding, so the cast holds.
    return (LayoutItemWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_work, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutItemWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemWorkBinding) bind(component, view, R.layout.layout_item_work);
  }
}
