/*
 * Connects this app's data-bound layouts to their generated binding classes through parallel
 * tables that must stay in step: LAYOUT_NAMES, the id-to-index SparseIntArray, the tag-to-id
 * HashMap and the switch in getDataBinder. getDataBinder turns a layout id into a 1-based index,
 * checks the inflated root view's tag against the name at that index, then constructs the binding.
 * getLayoutId runs the other way, from a tag string back to the layout id. convertBrIdToString
 * names the variable ids declared in BR. The id lookup is filled when this class loads, while the
 * two nested holder classes fill their maps only on first use.
 */
package com.pelvarix.duanshipin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the app's bound layouts to their bindings, by R.layout id and by root tag
 * "layout/<name>_0". Unknown ids give null or 0, so the mappers from collectDependencies get their turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Position i holds the layout whose lookup index is i + 1. getDataBinder uses the name at that
   * position both to build the tag it expects and to word its error message, so reordering this
   * array without renumbering the lookup would make valid views fail the tag check.
   */
  private static final String[] LAYOUT_NAMES = {
      "act_about_xld",
      "act_ad_play",
      "act_ad_share",
      "act_add_xld_address",
      "act_assest_wallet",
      "act_attention_fans",
      "act_auth",
      "act_ayth_pay",
      "act_change_bind",
      "act_change_info",
      "act_change_password",
      "act_contribute",
      "act_conversion",
      "act_custom_scan",
      "act_extra_currency",
      "act_find_good",
      "act_fresh_bean",
      "act_fresh_friend_honor",
      "act_green_treasure",
      "act_home_search",
      "act_input",
      "act_inviter_fans",
      "act_mime_name_card",
      "act_mine_videolist",
      "act_my_balance",
      "act_publish",
      "act_publish_final",
      "act_recharge",
      "act_report",
      "act_robot_history",
      "act_robot_list",
      "act_search",
      "act_select_city",
      "act_setting",
      "act_share_ronu_record",
      "act_splash_ad",
      "act_transfer_account",
      "act_user_info",
      "act_user_space",
      "act_video_audit",
      "act_video_new_detail",
      "act_videoedit",
      "act_wallet_detail",
      "act_web_view",
      "act_with_draeal",
      "act_xlz",
      "activity_auth_audit",
      "activity_main",
      "activity_xld_address",
      "base_mining_status",
      "frag_attention_fans",
      "frag_depend_business",
      "frag_home",
      "frag_inner_home",
      "fragment_depend_business_inner",
      "fragment_home_list",
      "fragment_home_result",
      "fragment_like",
      "fragment_list",
      "fragment_living",
      "fragment_mime",
      "fragment_mine_video",
      "fragment_publish",
      "fragment_result",
      "fragment_search",
      "fragment_xlc",
      "fragmnet_find_good_list",
      "item_daily_gold",
      "item_search_city",
      "layout_depend_businness_center",
      "layout_item_bottom_button",
      "layout_item_comment",
      "layout_item_contribute",
      "layout_item_depend_business_top",
      "layout_item_hot_search",
      "layout_item_inviter",
      "layout_item_likes",
      "layout_item_new_video_home",
      "layout_item_robot",
      "layout_item_robot_hitstory",
      "layout_item_ronu_record",
      "layout_item_video_home",
      "layout_item_videogoods",
      "layout_item_work",
      "layout_item_xlc",
      "layout_item_xld_address",
      "layout_item_xlz_list",
      "layout_search_history",
      "act_video_splite"};

  /** Maps R.layout ids to 1-based indexes into LAYOUT_NAMES; SparseIntArray.get gives 0 for absent keys. */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Indexes start at 1 rather than 0, because SparseIntArray.get returns 0 for a missing key,
    // and 0 has to mean that the layout is not one of this class's layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_xld, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ad_play, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ad_share, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_xld_address, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_assest_wallet, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_attention_fans, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ayth_pay, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_bind, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_info, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_password, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contribute, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_conversion, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_custom_scan, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_extra_currency, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_find_good, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fresh_bean, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fresh_friend_honor, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_green_treasure, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_home_search, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_input, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inviter_fans, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mime_name_card, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_videolist, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_balance, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_publish, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_publish_final, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recharge, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_report, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_robot_history, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_robot_list, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_city, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share_ronu_record, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash_ad, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_transfer_account, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_info, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_space, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_audit, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_new_detail, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_videoedit, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_wallet_detail, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web_view, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_with_draeal, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_xlz, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_audit, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xld_address, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_mining_status, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_attention_fans, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_depend_business, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_inner_home, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depend_business_inner, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_result, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_living, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mime, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_video, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xlc, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_find_good_list, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_gold, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_city, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_depend_businness_center, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bottom_button, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_comment, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_contribute, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_depend_business_top, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_hot_search, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_inviter, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_likes, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_new_video_home, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_robot, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_robot_hitstory, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ronu_record, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_home, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_videogoods, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_work, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_xlc, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_xld_address, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_xlz_list, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_history, 88);
    // The last index, 89, equals the number of names, so every index from 1 to 89 reads a valid
    // position in LAYOUT_NAMES.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_splite, 89);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.act_ad_play maps to
   * index 2, which reads the name "act_ad_play". The view's tag must then be
   * "layout/act_ad_play_0", and case 2 returns a new ActAdPlayBindingImpl built from the component
   * and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not among this class's layouts, such as one belonging to another module,
    // comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the id is one of this class's 89 layouts. Anything else skips
    // straight to the null return at the end.
    if (localizedLayoutId > 0) {
      // The tag is checked before any binding is constructed, so a mismatched view never reaches a
      // BindingImpl constructor.
      final Object tag = view.getTag();
      // For a layout id this class owns, a view with no tag is treated as an error, not a miss. It
      // throws instead of returning null, so the view is never passed on to another mapper.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The index is 1-based, so one is subtracted. For example, index 89 reads LAYOUT_NAMES[88],
      // which is "act_video_splite".
      String name = LAYOUT_NAMES[localizedLayoutId - 1];
      // equals is called on the built string, so a tag that is not a String fails the comparison.
      // For example, a view inflated for act_ad_play but tagged "layout/act_ad_share_0" throws
      // with the message "The tag for act_ad_play is invalid. Received: layout/act_ad_share_0".
      if (!("layout/" + name + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
      }
      // Each case number must match the value put for the same layout in the static block. Case n
      // builds the class whose name is LAYOUT_NAMES[n - 1] in camel case followed by BindingImpl;
      // for example, case 42, act_videoedit, builds ActVideoeditBindingImpl.
      switch (localizedLayoutId) {
        case 1: return new ActAboutXldBindingImpl(component, view);
        case 2: return new ActAdPlayBindingImpl(component, view);
        case 3: return new ActAdShareBindingImpl(component, view);
        case 4: return new ActAddXldAddressBindingImpl(component, view);
        case 5: return new ActAssestWalletBindingImpl(component, view);
        case 6: return new ActAttentionFansBindingImpl(component, view);
        case 7: return new ActAuthBindingImpl(component, view);
        case 8: return new ActAythPayBindingImpl(component, view);
        case 9: return new ActChangeBindBindingImpl(component, view);
        case 10: return new ActChangeInfoBindingImpl(component, view);
        case 11: return new ActChangePasswordBindingImpl(component, view);
        case 12: return new ActContributeBindingImpl(component, view);
        case 13: return new ActConversionBindingImpl(component, view);
        case 14: return new ActCustomScanBindingImpl(component, view);
        case 15: return new ActExtraCurrencyBindingImpl(component, view);
        case 16: return new ActFindGoodBindingImpl(component, view);
        case 17: return new ActFreshBeanBindingImpl(component, view);
        case 18: return new ActFreshFriendHonorBindingImpl(component, view);
        case 19: return new ActGreenTreasureBindingImpl(component, view);
        case 20: return new ActHomeSearchBindingImpl(component, view);
        case 21: return new ActInputBindingImpl(component, view);
        case 22: return new ActInviterFansBindingImpl(component, view);
        case 23: return new ActMimeNameCardBindingImpl(component, view);
        case 24: return new ActMineVideolistBindingImpl(component, view);
        case 25: return new ActMyBalanceBindingImpl(component, view);
        case 26: return new ActPublishBindingImpl(component, view);
        case 27: return new ActPublishFinalBindingImpl(component, view);
        case 28: return new ActRechargeBindingImpl(component, view);
        case 29: return new ActReportBindingImpl(component, view);
        case 30: return new ActRobotHistoryBindingImpl(component, view);
        case 31: return new ActRobotListBindingImpl(component, view);
        case 32: return new ActSearchBindingImpl(component, view);
        case 33: return new ActSelectCityBindingImpl(component, view);
        case 34: return new ActSettingBindingImpl(component, view);
        case 35: return new ActShareRonuRecordBindingImpl(component, view);
        case 36: return new ActSplashAdBindingImpl(component, view);
        case 37: return new ActTransferAccountBindingImpl(component, view);
        case 38: return new ActUserInfoBindingImpl(component, view);
        case 39: return new ActUserSpaceBindingImpl(component, view);
        case 40: return new ActVideoAuditBindingImpl(component, view);
        case 41: return new ActVideoNewDetailBindingImpl(component, view);
        case 42: return new ActVideoeditBindingImpl(component, view);
        case 43: return new ActWalletDetailBindingImpl(component, view);
        case 44: return new ActWebViewBindingImpl(component, view);
        case 45: return new ActWithDraealBindingImpl(component, view);
        case 46: return new ActXlzBindingImpl(component, view);
        case 47: return new ActivityAuthAuditBindingImpl(component, view);
        case 48: return new ActivityMainBindingImpl(component, view);
        case 49: return new ActivityXldAddressBindingImpl(component, view);
        case 50: return new BaseMiningStatusBindingImpl(component, view);
        case 51: return new FragAttentionFansBindingImpl(component, view);
        case 52: return new FragDependBusinessBindingImpl(component, view);
        case 53: return new FragHomeBindingImpl(component, view);
        case 54: return new FragInnerHomeBindingImpl(component, view);
        case 55: return new FragmentDependBusinessInnerBindingImpl(component, view);
        case 56: return new FragmentHomeListBindingImpl(component, view);
        case 57: return new FragmentHomeResultBindingImpl(component, view);
        case 58: return new FragmentLikeBindingImpl(component, view);
        case 59: return new FragmentListBindingImpl(component, view);
        case 60: return new FragmentLivingBindingImpl(component, view);
        case 61: return new FragmentMimeBindingImpl(component, view);
        case 62: return new FragmentMineVideoBindingImpl(component, view);
        case 63: return new FragmentPublishBindingImpl(component, view);
        case 64: return new FragmentResultBindingImpl(component, view);
        case 65: return new FragmentSearchBindingImpl(component, view);
        case 66: return new FragmentXlcBindingImpl(component, view);
        case 67: return new FragmnetFindGoodListBindingImpl(component, view);
        case 68: return new ItemDailyGoldBindingImpl(component, view);
        case 69: return new ItemSearchCityBindingImpl(component, view);
        case 70: return new LayoutDependBusinnessCenterBindingImpl(component, view);
        case 71: return new LayoutItemBottomButtonBindingImpl(component, view);
        case 72: return new LayoutItemCommentBindingImpl(component, view);
        case 73: return new LayoutItemContributeBindingImpl(component, view);
        case 74: return new LayoutItemDependBusinessTopBindingImpl(component, view);
        case 75: return new LayoutItemHotSearchBindingImpl(component, view);
        case 76: return new LayoutItemInviterBindingImpl(component, view);
        case 77: return new LayoutItemLikesBindingImpl(component, view);
        case 78: return new LayoutItemNewVideoHomeBindingImpl(component, view);
        case 79: return new LayoutItemRobotBindingImpl(component, view);
        case 80: return new LayoutItemRobotHitstoryBindingImpl(component, view);
        case 81: return new LayoutItemRonuRecordBindingImpl(component, view);
        case 82: return new LayoutItemVideoHomeBindingImpl(component, view);
        case 83: return new LayoutItemVideogoodsBindingImpl(component, view);
        case 84: return new LayoutItemWorkBindingImpl(component, view);
        case 85: return new LayoutItemXlcBindingImpl(component, view);
        case 86: return new LayoutItemXldAddressBindingImpl(component, view);
        case 87: return new LayoutItemXlzListBindingImpl(component, view);
        case 88: return new LayoutSearchHistoryBindingImpl(component, view);
        // This is the last case. The switch has no default, so an index outside 1 to 89 falls
        // through to the null return.
        case 89: return new ActVideoSpliteBindingImpl(component, view);
      }
    }
    // Every index from 1 to 89 has a case, so this return is reached only when the lookup gave 0.
    return null;
  }

  /**
   * Always returns null, so a multi-root request is never resolved by this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has several root views.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. For example, "layout/act_ad_play_0" gives
   * R.layout.act_ad_play, while a tag with a different suffix, such as "layout/act_ad_play_1", has
   * no entry and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the holder's map is not filled
    // by a null lookup.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer, so a missing key yields null here. Returning that null directly as
    // an int would throw on unboxing, which is why the conditional maps it to 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name. The keys are the BR ids 0, 2 and 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks. For example, 2 gives "viewModel" and 3
    // gives "item", while 1 has no entry and gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A new list is built on each call. It holds the androidx base-adapter mapper and the mappers of
   * four other modules, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.pelvarix.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.pelvarix.login.DataBinderMapperImpl());
    result.add(new cn.pelvarix.lib_customer_service.DataBinderMapperImpl());
    // A layout id that is not in this class's tables gets 0 from the lookup and null from
    // getDataBinder here, leaving it to the mappers in this list.
    result.add(new com.example.lib_upload_video.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class: its static block runs when sKeys is first read, in the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three ids registered below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // BR._all is 0. Id 1 is not registered here, so it has no name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.item, "item");
    }
  }

  /**
   * A holder class like InnerBrLookup. Its map of 89 tags is filled on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The key is the tag string and the value is the R.layout id, the inverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Each key is "layout/" plus a LAYOUT_NAMES entry plus "_0", the same string getDataBinder
      // compares with the view's tag. A key spelled differently here than in LAYOUT_NAMES would
      // make getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/act_about_xld_0", R.layout.act_about_xld);
      sKeys.put("layout/act_ad_play_0", R.layout.act_ad_play);
      sKeys.put("layout/act_ad_share_0", R.layout.act_ad_share);
      sKeys.put("layout/act_add_xld_address_0", R.layout.act_add_xld_address);
      sKeys.put("layout/act_assest_wallet_0", R.layout.act_assest_wallet);
      sKeys.put("layout/act_attention_fans_0", R.layout.act_attention_fans);
      sKeys.put("layout/act_auth_0", R.layout.act_auth);
      sKeys.put("layout/act_ayth_pay_0", R.layout.act_ayth_pay);
      sKeys.put("layout/act_change_bind_0", R.layout.act_change_bind);
      sKeys.put("layout/act_change_info_0", R.layout.act_change_info);
      sKeys.put("layout/act_change_password_0", R.layout.act_change_password);
      sKeys.put("layout/act_contribute_0", R.layout.act_contribute);
      sKeys.put("layout/act_conversion_0", R.layout.act_conversion);
      sKeys.put("layout/act_custom_scan_0", R.layout.act_custom_scan);
      sKeys.put("layout/act_extra_currency_0", R.layout.act_extra_currency);
      sKeys.put("layout/act_find_good_0", R.layout.act_find_good);
      sKeys.put("layout/act_fresh_bean_0", R.layout.act_fresh_bean);
      sKeys.put("layout/act_fresh_friend_honor_0", R.layout.act_fresh_friend_honor);
      sKeys.put("layout/act_green_treasure_0", R.layout.act_green_treasure);
      sKeys.put("layout/act_home_search_0", R.layout.act_home_search);
      sKeys.put("layout/act_input_0", R.layout.act_input);
      sKeys.put("layout/act_inviter_fans_0", R.layout.act_inviter_fans);
      sKeys.put("layout/act_mime_name_card_0", R.layout.act_mime_name_card);
      sKeys.put("layout/act_mine_videolist_0", R.layout.act_mine_videolist);
      sKeys.put("layout/act_my_balance_0", R.layout.act_my_balance);
      sKeys.put("layout/act_publish_0", R.layout.act_publish);
      sKeys.put("layout/act_publish_final_0", R.layout.act_publish_final);
      sKeys.put("layout/act_recharge_0", R.layout.act_recharge);
      sKeys.put("layout/act_report_0", R.layout.act_report);
      sKeys.put("layout/act_robot_history_0", R.layout.act_robot_history);
      sKeys.put("layout/act_robot_list_0", R.layout.act_robot_list);
      sKeys.put("layout/act_search_0", R.layout.act_search);
      sKeys.put("layout/act_select_city_0", R.layout.act_select_city);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_share_ronu_record_0", R.layout.act_share_ronu_record);
      sKeys.put("layout/act_splash_ad_0", R.layout.act_splash_ad);
      sKeys.put("layout/act_transfer_account_0", R.layout.act_transfer_account);
      sKeys.put("layout/act_user_info_0", R.layout.act_user_info);
      sKeys.put("layout/act_user_space_0", R.layout.act_user_space);
      sKeys.put("layout/act_video_audit_0", R.layout.act_video_audit);
      sKeys.put("layout/act_video_new_detail_0", R.layout.act_video_new_detail);
      sKeys.put("layout/act_videoedit_0", R.layout.act_videoedit);
      sKeys.put("layout/act_wallet_detail_0", R.layout.act_wallet_detail);
      sKeys.put("layout/act_web_view_0", R.layout.act_web_view);
      sKeys.put("layout/act_with_draeal_0", R.layout.act_with_draeal);
      sKeys.put("layout/act_xlz_0", R.layout.act_xlz);
      sKeys.put("layout/activity_auth_audit_0", R.layout.activity_auth_audit);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_xld_address_0", R.layout.activity_xld_address);
      sKeys.put("layout/base_mining_status_0", R.layout.base_mining_status);
      sKeys.put("layout/frag_attention_fans_0", R.layout.frag_attention_fans);
      sKeys.put("layout/frag_depend_business_0", R.layout.frag_depend_business);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_inner_home_0", R.layout.frag_inner_home);
      sKeys.put("layout/fragment_depend_business_inner_0", R.layout.fragment_depend_business_inner);
      sKeys.put("layout/fragment_home_list_0", R.layout.fragment_home_list);
      sKeys.put("layout/fragment_home_result_0", R.layout.fragment_home_result);
      sKeys.put("layout/fragment_like_0", R.layout.fragment_like);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_living_0", R.layout.fragment_living);
      sKeys.put("layout/fragment_mime_0", R.layout.fragment_mime);
      sKeys.put("layout/fragment_mine_video_0", R.layout.fragment_mine_video);
      sKeys.put("layout/fragment_publish_0", R.layout.fragment_publish);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_xlc_0", R.layout.fragment_xlc);
      sKeys.put("layout/fragmnet_find_good_list_0", R.layout.fragmnet_find_good_list);
      sKeys.put("layout/item_daily_gold_0", R.layout.item_daily_gold);
      sKeys.put("layout/item_search_city_0", R.layout.item_search_city);
      sKeys.put("layout/layout_depend_businness_center_0", R.layout.layout_depend_businness_center);
      sKeys.put("layout/layout_item_bottom_button_0", R.layout.layout_item_bottom_button);
      sKeys.put("layout/layout_item_comment_0", R.layout.layout_item_comment);
      sKeys.put("layout/layout_item_contribute_0", R.layout.layout_item_contribute);
      sKeys.put("layout/layout_item_depend_business_top_0", R.layout.layout_item_depend_business_top);
      sKeys.put("layout/layout_item_hot_search_0", R.layout.layout_item_hot_search);
      sKeys.put("layout/layout_item_inviter_0", R.layout.layout_item_inviter);
      sKeys.put("layout/layout_item_likes_0", R.layout.layout_item_likes);
      sKeys.put("layout/layout_item_new_video_home_0", R.layout.layout_item_new_video_home);
      sKeys.put("layout/layout_item_robot_0", R.layout.layout_item_robot);
      sKeys.put("layout/layout_item_robot_hitstory_0", R.layout.layout_item_robot_hitstory);
      sKeys.put("layout/layout_item_ronu_record_0", R.layout.layout_item_ronu_record);
      sKeys.put("layout/layout_item_video_home_0", R.layout.layout_item_video_home);
      sKeys.put("layout/layout_item_videogoods_0", R.layout.layout_item_videogoods);
      sKeys.put("layout/layout_item_work_0", R.layout.layout_item_work);
      sKeys.put("layout/layout_item_xlc_0", R.layout.layout_item_xlc);
      sKeys.put("layout/layout_item_xld_address_0", R.layout.layout_item_xld_address);
      sKeys.put("layout/layout_item_xlz_list_0", R.layout.layout_item_xlz_list);
      sKeys.put("layout/layout_search_history_0", R.layout.layout_search_history);
      // act_video_splite is last here, last in LAYOUT_NAMES and last in the id lookup, at index
      // 89. A layout added after it needs a matching name, index, case and tag entry in every one
      // of these tables.
      sKeys.put("layout/act_video_splite_0", R.layout.act_video_splite);
    }
  }
}
