/*
 * Holds typed references to the fourteen views of the comment row layout plus one bindable
 * CommentBean, and offers static factories that inflate or bind that layout. The view fields are
 * set once by the constructor that a subclass calls. The bean is written only through the abstract
 * setBean, whose implementation also flags the binding dirty and notifies listeners, and it is
 * read back through getBean. The factory overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, which perform the cast.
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
import com.pelvarix.duanshipin.bean.CommentBean;

/**
 * Row of the comment list (layout_item_comment). CommenAdapter fills every view itself.
 */
public abstract class LayoutItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mRootLayout;

  @NonNull
  public final ImageView mAvatarView;

  @NonNull
  public final TextView mNameText;

  @NonNull
  public final TextView mInnerAuthorText;

  @NonNull
  public final TextView mBuyText;

  @NonNull
  public final TextView mTimeText;

  @NonNull
  public final TextView mContentText;

  @NonNull
  public final ImageView mHeartIcon;

  @NonNull
  public final TextView mHeartText;

  @NonNull
  public final TextView mAuthorZanText;

  @NonNull
  public final LinearLayout mChildContainer;

  @NonNull
  public final TextView mExpandText;

  @NonNull
  public final ImageView mCommentDownIcon;

  @NonNull
  public final LinearLayout mAddViewContainer;

  /**
   * This is an observable property. Updating it through setBean keeps the dirty flag and the
   * change notification in step with the stored value.
   */
  @Bindable
  protected CommentBean bean;

  /**
   * Each view argument goes into the field of the same name, in the order listed.
   * _bindingComponent and _localFieldCount pass unchanged to ViewDataBinding.
   */
  protected LayoutItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mRootLayout,
      ImageView mAvatarView,
      TextView mNameText,
      TextView mInnerAuthorText,
      TextView mBuyText,
      TextView mTimeText,
      TextView mContentText,
      ImageView mHeartIcon,
      TextView mHeartText,
      TextView mAuthorZanText,
      LinearLayout mChildContainer,
      TextView mExpandText,
      ImageView mCommentDownIcon,
      LinearLayout mAddViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = mRootLayout;
    this.mAvatarView = mAvatarView;
    this.mNameText = mNameText;
    this.mInnerAuthorText = mInnerAuthorText;
    this.mBuyText = mBuyText;
    this.mTimeText = mTimeText;
    this.mContentText = mContentText;
    this.mHeartIcon = mHeartIcon;
    this.mHeartText = mHeartText;
    this.mAuthorZanText = mAuthorZanText;
    this.mChildContainer = mChildContainer;
    this.mExpandText = mExpandText;
    this.mCommentDownIcon = mCommentDownIcon;
    this.mAddViewContainer = mAddViewContainer;
  }

  /**
   * Null is accepted. The concrete subclass stores the value and schedules a rebind.
   */
  public abstract void setBean(@Nullable CommentBean bean);

  @Nullable
  public CommentBean getBean() {
    // Returns the last value passed to setBean, or null if setBean was never called.
    return bean;
  }

  @NonNull
  public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the row is not added to any parent. A list
    // adapter normally supplies the parent through the three-argument overload instead.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemCommentBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout inflated from layout_item_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The binding is chosen by the layout id R.layout.layout_item_comment, which is why the cast
    // to this type holds.
    return (LayoutItemCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_comment, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemCommentBinding) bind(component, view, R.layout.layout_item_comment);
  }
}
