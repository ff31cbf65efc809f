/*
 * Declares the view-holding binding for the video news item layout. It has seven final view
 * references, set once at construction, and one bindable MessageListBean.VideoTalk.DataBean that a
 * concrete subclass pushes into those views. Callers get an instance from one of the inflate
 * overloads, which inflate R.layout.layout_item_video_news, or from bind on a view that is already
 * inflated. Every overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). The item is set through the abstract setData and read
 * back through getData.
 */
package cn.pelvarix.lib_customer_service.databinding;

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

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

public abstract class LayoutItemVideoNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView videoFirstImg;

  /**
   * Holds the last item given to setData and stays null until then; getData returns it as is.
   */
  @Bindable
  protected MessageListBean.VideoTalk.DataBean mData;

  /**
   * Receives the views the subclass has already located; because the fields are final, the view
   * references never change after construction.
   */
  protected LayoutItemVideoNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, RoundImageView avatar, TextView nickName, LinearLayout rootLayout,
      TextView summary, TextView time, ImageView videoFirstImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.avatar = avatar;
    this.nickName = nickName;
    this.rootLayout = rootLayout;
    this.summary = summary;
    this.time = time;
    this.videoFirstImg = videoFirstImg;
  }

  public abstract void setData(@Nullable MessageListBean.VideoTalk.DataBean data);

  @Nullable
  public MessageListBean.VideoTalk.DataBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemVideoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemVideoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type, so the cast holds only if the layout id
    // resolves to a subclass of this binding.
    return (LayoutItemVideoNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_video_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemVideoNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_video_news, null, false, component);
  }

  public static LayoutItemVideoNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVideoNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate overloads, this carries no @NonNull mark; the view must be the root of a
    // layout_item_video_news hierarchy for the cast to this type to hold.
    return (LayoutItemVideoNewsBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_video_news);
  }
}
