/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * and answers the reverse lookups the data-binding runtime asks for. A layout id is first turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is then
 * checked against the tag expected for that layout before the matching binding is built.
 * getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString turns
 * a binding variable id into its name. collectDependencies gives the runtime the mappers of two
 * other libraries, so it can resolve layouts this mapper does not know.
 */
package cn.pelvarix.lib_customer_service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.lib_customer_service.databinding.ActChatBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.ActMessageListBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.ActSysMesBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.FragmentMessageBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemFanseBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemMarkethandBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemMessageBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemShophandBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemSysmsgBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemVideoNewsBindingImpl;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemZanmeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTCHAT = 1;

  private static final int LAYOUT_ACTMESSAGELIST = 2;

  private static final int LAYOUT_ACTSYSMES = 3;

  private static final int LAYOUT_FRAGMENTMESSAGE = 4;

  private static final int LAYOUT_ITEMFANSE = 5;

  private static final int LAYOUT_ITEMMARKETHAND = 6;

  private static final int LAYOUT_ITEMMESSAGE = 7;

  private static final int LAYOUT_ITEMSHOPHAND = 8;

  private static final int LAYOUT_ITEMSYSMSG = 9;

  private static final int LAYOUT_ITEMVIDEONEWS = 10;

  private static final int LAYOUT_ITEMZANME = 11;

  /**
   * Holds eleven entries, one per layout below, keyed by R.layout resource id with the local index
   * as the value. The capacity matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chat, LAYOUT_ACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_list, LAYOUT_ACTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sys_mes, LAYOUT_ACTSYSMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_fanse, LAYOUT_ITEMFANSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_markethand, LAYOUT_ITEMMARKETHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_shophand, LAYOUT_ITEMSHOPHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sysmsg, LAYOUT_ITEMSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_news, LAYOUT_ITEMVIDEONEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_zanme, LAYOUT_ITEMZANME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, so the method skips the switch and returns null, which
    // lets another mapper handle that id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from. A null tag fails loudly here
      // instead of returning null, because it means the view did not come from a binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCHAT: {
          // Example: a view inflated from act_chat carries the tag "layout/act_chat_0". A view
          // with the act_chat id but any other tag throws below rather than getting a binding
          // built over the wrong view tree. Every case follows the same pattern.
          if ("layout/act_chat_0".equals(tag)) {
            return new ActChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMESSAGELIST: {
          if ("layout/act_message_list_0".equals(tag)) {
            return new ActMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSYSMES: {
          if ("layout/act_sys_mes_0".equals(tag)) {
            return new ActSysMesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sys_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSE: {
          if ("layout/layout_item_fanse_0".equals(tag)) {
            return new LayoutItemFanseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_fanse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETHAND: {
          if ("layout/layout_item_markethand_0".equals(tag)) {
            return new LayoutItemMarkethandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_markethand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/layout_item_message_0".equals(tag)) {
            return new LayoutItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPHAND: {
          if ("layout/layout_item_shophand_0".equals(tag)) {
            return new LayoutItemShophandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shophand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSMSG: {
          if ("layout/layout_item_sysmsg_0".equals(tag)) {
            return new LayoutItemSysmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sysmsg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEONEWS: {
          if ("layout/layout_item_video_news_0".equals(tag)) {
            return new LayoutItemVideoNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_video_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZANME: {
          if ("layout/layout_item_zanme_0".equals(tag)) {
            return new LayoutItemZanmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_zanme is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id whose first view has a tag ends at the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested holder class, so Java builds it only when a tag is first looked up
    // here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table, such as 4, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order: the base-adapters mapper first, then the mvvmbase library's mapper; the capacity
    // matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.pelvarix.library.mvvmbase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys match the BR constants: 0 (ALL) maps to "_all", 2 (VIEW_MODEL) to "viewModel" and 3
     * (ENTITY) to "entity". The initial capacity of 5 exceeds the four entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "enity");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "entity");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each key is the exact tag string compared there,
     * and each value is the layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/act_chat_0", R.layout.act_chat);
      sKeys.put("layout/act_message_list_0", R.layout.act_message_list);
      sKeys.put("layout/act_sys_mes_0", R.layout.act_sys_mes);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/layout_item_fanse_0", R.layout.layout_item_fanse);
      sKeys.put("layout/layout_item_markethand_0", R.layout.layout_item_markethand);
      sKeys.put("layout/layout_item_message_0", R.layout.layout_item_message);
      sKeys.put("layout/layout_item_shophand_0", R.layout.layout_item_shophand);
      sKeys.put("layout/layout_item_sysmsg_0", R.layout.layout_item_sysmsg);
      sKeys.put("layout/layout_item_video_news_0", R.layout.layout_item_video_news);
      sKeys.put("layout/layout_item_zanme_0", R.layout.layout_item_zanme);
    }
  }
}
