/*
 * Declares act_video_splite's audioText view and the VideoSpliteViewModel field, with an abstract
 * setter for a concrete binding to implement. Unlike the other bindings, inflate and bind here
 * have no overload taking a component. Both always use DataBindingUtil's default component and
 * cast the runtime's result to this type.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.VideoSpliteViewModel;

/**
 * Video and audio picking (act_video_splite): two buttons bound to the view model's pick commands,
 * audioText shows the picked audio.
 */
public abstract class ActVideoSpliteBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioText;
  /**
   * A concrete binding assigns this field directly, and getViewModel returns it unchanged.
   */
  @Bindable
  protected VideoSpliteViewModel mViewModel;

  protected ActVideoSpliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioText = audioText;
  }

  public abstract void setViewModel(@Nullable VideoSpliteViewModel viewModel);

  @Nullable
  public VideoSpliteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActVideoSpliteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActVideoSpliteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_video_splite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActVideoSpliteBinding bind(@NonNull View view) {
    return (ActVideoSpliteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_video_splite);
  }
}
