/*
 * Maps this library's layout resources to their data binding classes for the data binding
 * framework. Each layout gets a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder uses that number to pick a case, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the binding class. getLayoutId goes the other way, from
 * a tag back to the resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves
 * variable ids through InnerBrLookup. collectDependencies adds the androidx base adapters mapper
 * as a further mapper.
 */
package cn.pelvarix.library.mvvmbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.databinding.BaseDialogAdoptBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogConfirmTransPaawordBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogCustomeBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogExchangeRobotBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogLayoutCaptchBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogLayoutGameBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogLayoutLogoutBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogLayoutSlideBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogLogoutBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogNewFileBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseDialogTextBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutProgressWheelBindingImpl;
import cn.pelvarix.library.mvvmbase.databinding.BaseRobotAtcDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_BASEDIALOGADOPT = 1;

  private static final int LAYOUT_BASEDIALOGCONFIRMTRANSPAAWORD = 2;

  private static final int LAYOUT_BASEDIALOGCUSTOME = 3;

  private static final int LAYOUT_BASEDIALOGEXCHANGEROBOT = 4;

  private static final int LAYOUT_BASEDIALOGLAYOUTCAPTCH = 5;

  private static final int LAYOUT_BASEDIALOGLAYOUTGAME = 6;

  private static final int LAYOUT_BASEDIALOGLAYOUTLOGOUT = 7;

  private static final int LAYOUT_BASEDIALOGLAYOUTSLIDE = 8;

  private static final int LAYOUT_BASEDIALOGLOGOUT = 9;

  private static final int LAYOUT_BASEDIALOGNEWFILE = 10;

  private static final int LAYOUT_BASEDIALOGTEXT = 11;

  private static final int LAYOUT_BASELAYOUTAPPTITLEBAR = 12;

  private static final int LAYOUT_BASELAYOUTPROGRESSWHEEL = 13;

  private static final int LAYOUT_BASEROBOTATCDIALOG = 14;

  /**
   * The initial capacity of 14 matches the fourteen layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are R.layout ids and values are local numbers. A new layout needs an entry here, a
    // constant, a switch case and a tag entry in InnerLayoutIdLookup, or getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_adopt, LAYOUT_BASEDIALOGADOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_confirm_trans_paaword, LAYOUT_BASEDIALOGCONFIRMTRANSPAAWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_custome, LAYOUT_BASEDIALOGCUSTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_exchange_robot, LAYOUT_BASEDIALOGEXCHANGEROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_layout_captch, LAYOUT_BASEDIALOGLAYOUTCAPTCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_layout_game, LAYOUT_BASEDIALOGLAYOUTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_layout_logout, LAYOUT_BASEDIALOGLAYOUTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_layout_slide, LAYOUT_BASEDIALOGLAYOUTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_logout, LAYOUT_BASEDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_new_file, LAYOUT_BASEDIALOGNEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_text, LAYOUT_BASEDIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_app_titlebar, LAYOUT_BASELAYOUTAPPTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_progress_wheel, LAYOUT_BASELAYOUTPROGRESSWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_robot_atc_dialog, LAYOUT_BASEROBOTATCDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id never put into the table yields 0, skips the whole block and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout inflated without a root tag is rejected with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the tag of its layout with the _0 suffix. Any other tag for a
        // known layout throws IllegalArgumentException, naming the layout and the tag received.
        case  LAYOUT_BASEDIALOGADOPT: {
          // The literal is the receiver of equals, so a tag that is not an equal String, of any
          // type, fails the check and throws below.
          if ("layout/base_dialog_adopt_0".equals(tag)) {
            return new BaseDialogAdoptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_adopt is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCONFIRMTRANSPAAWORD: {
          if ("layout/base_dialog_confirm_trans_paaword_0".equals(tag)) {
            return new BaseDialogConfirmTransPaawordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_confirm_trans_paaword is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCUSTOME: {
          if ("layout/base_dialog_custome_0".equals(tag)) {
            return new BaseDialogCustomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_custome is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGEXCHANGEROBOT: {
          if ("layout/base_dialog_exchange_robot_0".equals(tag)) {
            return new BaseDialogExchangeRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_exchange_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGLAYOUTCAPTCH: {
          if ("layout/base_dialog_layout_captch_0".equals(tag)) {
            return new BaseDialogLayoutCaptchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_layout_captch is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGLAYOUTGAME: {
          if ("layout/base_dialog_layout_game_0".equals(tag)) {
            return new BaseDialogLayoutGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_layout_game is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGLAYOUTLOGOUT: {
          if ("layout/base_dialog_layout_logout_0".equals(tag)) {
            return new BaseDialogLayoutLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_layout_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGLAYOUTSLIDE: {
          if ("layout/base_dialog_layout_slide_0".equals(tag)) {
            return new BaseDialogLayoutSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_layout_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGLOGOUT: {
          if ("layout/base_dialog_logout_0".equals(tag)) {
            return new BaseDialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGNEWFILE: {
          if ("layout/base_dialog_new_file_0".equals(tag)) {
            return new BaseDialogNewFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_new_file is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGTEXT: {
          if ("layout/base_dialog_text_0".equals(tag)) {
            return new BaseDialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTAPPTITLEBAR: {
          if ("layout/base_layout_app_titlebar_0".equals(tag)) {
            return new BaseLayoutAppTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_app_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTPROGRESSWHEEL: {
          if ("layout/base_layout_progress_wheel_0".equals(tag)) {
            return new BaseLayoutProgressWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_progress_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEROBOTATCDIALOG: {
          if ("layout/base_robot_atc_dialog_0".equals(tag)) {
            return new BaseRobotAtcDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_robot_atc_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since every known local number has a case that
    // either returns or throws.
    return null;
  }

  /**
   * This multi-root variant returns null for a null or empty array. For a known layout it throws
   * when the first view has no tag, and it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/base_dialog_text_0" returns R.layout.base_dialog_text, while
    // "layout/base_dialog_text_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since "_all" under key 0 is the only entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one further mapper, the androidx base adapters one, so bindings it covers can
    // be resolved alongside this library's layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on the first use of convertBrIdToString, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse table, from tag to R.layout id, is built the first time getLayoutId uses it. Its
   * keys must match the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Only the _0 tag of each layout is present, which matches the single tag each getDataBinder
      // case accepts.
      sKeys.put("layout/base_dialog_adopt_0", R.layout.base_dialog_adopt);
      sKeys.put("layout/base_dialog_confirm_trans_paaword_0", R.layout.base_dialog_confirm_trans_paaword);
      sKeys.put("layout/base_dialog_custome_0", R.layout.base_dialog_custome);
      sKeys.put("layout/base_dialog_exchange_robot_0", R.layout.base_dialog_exchange_robot);
      sKeys.put("layout/base_dialog_layout_captch_0", R.layout.base_dialog_layout_captch);
      sKeys.put("layout/base_dialog_layout_game_0", R.layout.base_dialog_layout_game);
      sKeys.put("layout/base_dialog_layout_logout_0", R.layout.base_dialog_layout_logout);
      sKeys.put("layout/base_dialog_layout_slide_0", R.layout.base_dialog_layout_slide);
      sKeys.put("layout/base_dialog_logout_0", R.layout.base_dialog_logout);
      sKeys.put("layout/base_dialog_new_file_0", R.layout.base_dialog_new_file);
      sKeys.put("layout/base_dialog_text_0", R.layout.base_dialog_text);
      sKeys.put("layout/base_layout_app_titlebar_0", R.layout.base_layout_app_titlebar);
      sKeys.put("layout/base_layout_progress_wheel_0", R.layout.base_layout_progress_wheel);
      sKeys.put("layout/base_robot_atc_dialog_0", R.layout.base_robot_atc_dialog);
    }
  }
}
