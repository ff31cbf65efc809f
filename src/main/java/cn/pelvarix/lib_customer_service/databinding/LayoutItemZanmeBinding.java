/*
 * Declares the binding for the layout_item_zanme item: five final view references and one bindable
 * MessageListBean.ZanMe.DataBean that a concrete subclass copies into them. Instances come from
 * the inflate overloads, which inflate R.layout.layout_item_zanme, or from bind on an existing
 * view. Overloads without a component argument forward to their counterpart with
 * DataBindingUtil.getDefaultComponent(). Unlike the video news binding, this one has no public
 * field for the root LinearLayout.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;

public abstract class LayoutItemZanmeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView videoFirstImg;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected MessageListBean.ZanMe.DataBean mData;

  /**
   * avatar is typed as a plain ImageView, so any ImageView subclass in the layout fits this
   * parameter.
   */
  protected LayoutItemZanmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView nickName, TextView summary, TextView time,
      ImageView videoFirstImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickName = nickName;
    this.summary = summary;
    this.time = time;
    this.videoFirstImg = videoFirstImg;
  }

  public abstract void setData(@Nullable MessageListBean.ZanMe.DataBean data);

  @Nullable
  public MessageListBean.ZanMe.DataBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemZanmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemZanmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemZanmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type, which holds only if the layout id yields a subclass
    // of this binding.
    return (LayoutItemZanmeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_zanme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemZanmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemZanmeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_zanme, null, false, component);
  }

  public static LayoutItemZanmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemZanmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_item_zanme hierarchy for the cast to this
    // type to hold.
    return (LayoutItemZanmeBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_zanme);
  }
}
