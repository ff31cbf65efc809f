/*
 * Declares the data-binding class for the uploadvideo_act_upload_home layout. It holds a final
 * reference to each of the layout's views: text views, icons, linear and relative layouts, the
 * record button, section progress bar, seek bar, GL surface view and bottom list view. It also
 * holds a bindable UploadHomeViewModel. The constructor only stores what a concrete subclass
 * passes in, in the declared parameter order. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the shorter
 * ones supply DataBindingUtil's default component.
 */
package com.example.lib_upload_video.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_upload_video.R;
import com.example.lib_upload_video.viewModel.UploadHomeViewModel;
import com.example.lib_upload_video.widget.ListBottomView;
import com.example.lib_upload_video.widget.RecordButton;
import com.example.lib_upload_video.widget.qiniuyun.SectionProgressBar;

public abstract class UploadvideoActUploadHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ListBottomView bottomView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final TextView label1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SectionProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView label5;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final ImageView icon4;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected UploadHomeViewModel viewModel;

  protected UploadvideoActUploadHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ListBottomView bottomView, ImageView icon1,
      ImageView icon2, ImageView icon3, LinearLayout layout1, LinearLayout layout2,
      LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6,
      LinearLayout layout7, LinearLayout layout8, TextView label1, RelativeLayout relativeLayout1,
      TextView label2, TextView label3, TextView label4, RecordButton recordButton,
      RelativeLayout relativeLayout2, SectionProgressBar progressBar, SeekBar seekBar,
      TextView label5, GLSurfaceView glSurfaceView, TextView label6, TextView label7,
      TextView label8, TextView label9, TextView label10, TextView label11, ImageView icon4) {
    // Passes the component, root view and count of observed local fields to ViewDataBinding; the
    // view fields below are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes to the field of the same name, so a subclass must pass views in exactly
    // the declared order; two same-typed views swapped in the call would still compile but point
    // fields at the wrong widgets.
    this.titleText = titleText;
    this.bottomView = bottomView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.label1 = label1;
    this.relativeLayout1 = relativeLayout1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.recordButton = recordButton;
    this.relativeLayout2 = relativeLayout2;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.label5 = label5;
    this.glSurfaceView = glSurfaceView;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.icon4 = icon4;
  }

  @NonNull
  public static UploadvideoActUploadHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadvideoActUploadHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UploadvideoActUploadHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from uploadvideo_act_upload_home rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public UploadHomeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract; storing the value and any rebinding are left to the subclass.
   */
  public abstract void setViewModel(@Nullable UploadHomeViewModel viewModel);

  @Deprecated
  @NonNull
  public static UploadvideoActUploadHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on the binding created for this layout id being of this type.
    return (UploadvideoActUploadHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uploadvideo_act_upload_home, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UploadvideoActUploadHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (UploadvideoActUploadHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uploadvideo_act_upload_home, null, false, _bindingComponent);
  }

  @Deprecated
  public static UploadvideoActUploadHomeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Applies the same cast as the inflate path, this time to a view that already exists.
    return (UploadvideoActUploadHomeBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.uploadvideo_act_upload_home);
  }
}
