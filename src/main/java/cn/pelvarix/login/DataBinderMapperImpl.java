/*
 * Connects this module's three layout resources to their generated binding classes for the data
 * binding runtime. getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching Impl. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString names BR ids.
 * collectDependencies lists the mappers of other modules that are consulted next to this one. All
 * lookup tables are static and filled once, in static initializers.
 */
package cn.pelvarix.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.login.databinding.UserloginActForgetPasswordBindingImpl;
import cn.pelvarix.login.databinding.UserloginActLoginBindingImpl;
import cn.pelvarix.login.databinding.UserloginActRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_USERLOGINACTFORGETPASSWORD = 1;

  private static final int LAYOUT_USERLOGINACTLOGIN = 2;

  private static final int LAYOUT_USERLOGINACTREGISTER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userlogin_act_forget_password, LAYOUT_USERLOGINACTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userlogin_act_login, LAYOUT_USERLOGINACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userlogin_act_register, LAYOUT_USERLOGINACTREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules give 0 here, skip the whole block and end at the final return null.
    if(localizedLayoutId > 0) {
      // The tag must match exactly: a root tagged "layout/userlogin_act_login_0" with the login
      // layout id yields UserloginActLoginBindingImpl, while any other tag for that id throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERLOGINACTFORGETPASSWORD: {
          if ("layout/userlogin_act_forget_password_0".equals(tag)) {
            return new UserloginActForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlogin_act_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGINACTLOGIN: {
          if ("layout/userlogin_act_login_0".equals(tag)) {
            return new UserloginActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlogin_act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGINACTREGISTER: {
          if ("layout/userlogin_act_register_0".equals(tag)) {
            return new UserloginActRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlogin_act_register is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is built from several roots, so this overload throws if the first
    // view has no tag and otherwise returns null for every input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag and an unknown tag both map to 0, and no known tag maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup, for example 4, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.pelvarix.library.mvvmbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested holders, these tables are built only when first used, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.layoutId, "layoutId");
      sKeys.put(BR.recycleId, "recycleId");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/userlogin_act_forget_password_0", R.layout.userlogin_act_forget_password);
      sKeys.put("layout/userlogin_act_login_0", R.layout.userlogin_act_login);
      sKeys.put("layout/userlogin_act_register_0", R.layout.userlogin_act_register);
    }
  }
}
