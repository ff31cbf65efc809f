/*
 * Lets the data binding framework build a binding for each of this module's three layouts from an
 * inflated view or a tag. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal that layout's expected tag string
 * before the matching binding class is constructed. getLayoutId does the reverse, from tag to
 * resource id, and convertBrIdToString turns BR ids into variable names. collectDependencies
 * returns the two other mappers this module depends on.
 */
package com.example.lib_upload_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.lib_upload_video.databinding.UploadvideoActEditVideoBindingImpl;
import com.example.lib_upload_video.databinding.UploadvideoActUploadHomeBindingImpl;
import com.example.lib_upload_video.databinding.UploadvideoDialogSpeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not one of these three.
   */
  private static final int LAYOUT_UPLOADVIDEOACTEDITVIDEO = 1;

  private static final int LAYOUT_UPLOADVIDEOACTUPLOADHOME = 2;

  private static final int LAYOUT_UPLOADVIDEODIALOGSPEED = 3;

  /**
   * Keyed by R.layout resource id, with the local constant as the value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uploadvideo_act_edit_video, LAYOUT_UPLOADVIDEOACTEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uploadvideo_act_upload_home, LAYOUT_UPLOADVIDEOACTUPLOADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uploadvideo_dialog_speed, LAYOUT_UPLOADVIDEODIALOGSPEED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table maps to 0, so the method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws a RuntimeException, and a tag that names a different layout throws
      // IllegalArgumentException. Only the exact string for the layout yields a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UPLOADVIDEOACTEDITVIDEO: {
          // Example: R.layout.uploadvideo_act_edit_video maps to 1, so the root's tag must be
          // exactly "layout/uploadvideo_act_edit_video_0".
          if ("layout/uploadvideo_act_edit_video_0".equals(tag)) {
            return new UploadvideoActEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uploadvideo_act_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADVIDEOACTUPLOADHOME: {
          if ("layout/uploadvideo_act_upload_home_0".equals(tag)) {
            return new UploadvideoActUploadHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uploadvideo_act_upload_home is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADVIDEODIALOGSPEED: {
          if ("layout/uploadvideo_dialog_speed_0".equals(tag)) {
            return new UploadvideoDialogSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uploadvideo_dialog_speed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only insists that the first view has a tag, and it returns
    // null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.pelvarix.library.mvvmbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants, except that id 0 is named "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "videoEditing");
      sKeys.put(3, "speed");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/uploadvideo_act_edit_video_0", R.layout.uploadvideo_act_edit_video);
      sKeys.put("layout/uploadvideo_act_upload_home_0", R.layout.uploadvideo_act_upload_home);
      sKeys.put("layout/uploadvideo_dialog_speed_0", R.layout.uploadvideo_dialog_speed);
    }
  }
}
