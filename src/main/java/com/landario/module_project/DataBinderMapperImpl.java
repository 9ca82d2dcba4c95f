/*
 * Resolves data-binding objects for this module's layouts. getDataBinder turns an R.layout id into
 * a private code from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching generated binding
 * class. getLayoutId goes the other way, from that tag string back to the R.layout id, while
 * convertBrIdToString names binding variable ids. The lookup tables are static, filled once in
 * static initializers and shared by every instance. collectDependencies lists the mappers of
 * fifteen other packages.
 */
package com.landario.module_project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 32 layouts appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Changing one place without the others makes a lookup return null or 0, or
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 and run without gaps to 32. Zero is left out because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats any code not above 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBINDPAY = 2;

  private static final int LAYOUT_ACTIVITYBUBBLE = 3;

  private static final int LAYOUT_ACTIVITYCASH = 4;

  private static final int LAYOUT_ACTIVITYCASHRECORD = 5;

  private static final int LAYOUT_ACTIVITYGOLDCOIN = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORD = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYTABS = 11;

  private static final int LAYOUT_ACTIVITYTUIAWEBVIEW = 12;

  private static final int LAYOUT_DIALOGAPPREWARD = 13;

  private static final int LAYOUT_DIALOGDAKA = 14;

  private static final int LAYOUT_DIALOGLOGINERRORMSG = 15;

  private static final int LAYOUT_DIALOGNEWWELFARE = 16;

  private static final int LAYOUT_DIALOGOURAD = 17;

  private static final int LAYOUT_DIALOGOURADFINISH = 18;

  private static final int LAYOUT_DIALOGOURADNOTDONENEWSUPERWITHDRAWACTIVITY = 19;

  private static final int LAYOUT_DIALOGOURADTODAYWITHDRAWFINISH = 20;

  private static final int LAYOUT_DIALOGUSERPERMISSION = 21;

  private static final int LAYOUT_FRAGBUBBLE = 22;

  private static final int LAYOUT_FRAGCASHRECORD = 23;

  private static final int LAYOUT_FRAGMY = 24;

  private static final int LAYOUT_ITEMCASH = 25;

  private static final int LAYOUT_ITEMCASHRECORD = 26;

  private static final int LAYOUT_ITEMGOLDCOIN = 27;

  private static final int LAYOUT_ITEMMYCONFIG = 28;

  private static final int LAYOUT_ITEMMYGAME = 29;

  private static final int LAYOUT_ITEMPAYMENTHEAD = 30;

  private static final int LAYOUT_ITEMPAYMENTRECORD = 31;

  /**
   * The highest code, 32, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMSDKCONFIG = 32;

  /**
   * Public and static, so one table is shared by all instances. It is keyed by the R.layout ids
   * from the generated R class and holds the private codes above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // The order of these puts does not affect lookups. Each R.layout id is stored once, and a
    // second put for the same id would replace the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pay, LAYOUT_ACTIVITYBINDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bubble, LAYOUT_ACTIVITYBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record, LAYOUT_ACTIVITYCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_coin, LAYOUT_ACTIVITYGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_record, LAYOUT_ACTIVITYPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabs, LAYOUT_ACTIVITYTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuia_webview, LAYOUT_ACTIVITYTUIAWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_reward, LAYOUT_DIALOGAPPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daka, LAYOUT_DIALOGDAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_error_msg, LAYOUT_DIALOGLOGINERRORMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_welfare, LAYOUT_DIALOGNEWWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_our_ad, LAYOUT_DIALOGOURAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_our_ad_finish, LAYOUT_DIALOGOURADFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_our_ad_not_done_new_super_withdraw_activity, LAYOUT_DIALOGOURADNOTDONENEWSUPERWITHDRAWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_our_ad_today_withdraw_finish, LAYOUT_DIALOGOURADTODAYWITHDRAWFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_permission, LAYOUT_DIALOGUSERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bubble, LAYOUT_FRAGBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cash_record, LAYOUT_FRAGCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my, LAYOUT_FRAGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash, LAYOUT_ITEMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_record, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_coin, LAYOUT_ITEMGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_config, LAYOUT_ITEMMYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_game, LAYOUT_ITEMMYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_head, LAYOUT_ITEMPAYMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_record, LAYOUT_ITEMPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sdk_config, LAYOUT_ITEMSDKCONFIG);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of the 32
   * layouts here. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag is not the exact string tied to that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.frag_my yields 24, which is LAYOUT_FRAGMY. An id that was never put yields
    // the default 0, so the method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once, before the switch, so the check covers every case.
      // A view with no tag cannot be matched to any layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so the tag must be a String with exactly that
      // text. A tag of another type or with other text reaches the IllegalArgumentException, whose
      // message quotes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal rather than on tag compares the Object tag without
          // casting it.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityAboutUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPAY: {
          if ("layout/activity_bind_pay_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityBindPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUBBLE: {
          if ("layout/activity_bubble_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityBubbleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASH: {
          if ("layout/activity_cash_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityCashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHRECORD: {
          if ("layout/activity_cash_record_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityCashRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDCOIN: {
          if ("layout/activity_gold_coin_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityGoldCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRECORD: {
          if ("layout/activity_payment_record_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityPaymentRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABS: {
          if ("layout/activity_tabs_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUIAWEBVIEW: {
          if ("layout/activity_tuia_webview_0".equals(tag)) {
            return new com.landario.module_project.databinding.ActivityTuiaWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuia_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPREWARD: {
          if ("layout/dialog_app_reward_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogAppRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAKA: {
          if ("layout/dialog_daka_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogDakaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daka is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINERRORMSG: {
          if ("layout/dialog_login_error_msg_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogLoginErrorMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_error_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWWELFARE: {
          if ("layout/dialog_new_welfare_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogNewWelfareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOURAD: {
          if ("layout/dialog_our_ad_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogOurAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOURADFINISH: {
          if ("layout/dialog_our_ad_finish_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogOurAdFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad_finish is invalid. Received: " + tag);
        }
        // Even the longest layout name follows the same rule: its tag is "layout/" plus the layout
        // name plus "_0". That is the same key this layout has in InnerLayoutIdLookup.
        case  LAYOUT_DIALOGOURADNOTDONENEWSUPERWITHDRAWACTIVITY: {
          if ("layout/dialog_our_ad_not_done_new_super_withdraw_activity_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogOurAdNotDoneNewSuperWithdrawActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad_not_done_new_super_withdraw_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOURADTODAYWITHDRAWFINISH: {
          if ("layout/dialog_our_ad_today_withdraw_finish_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogOurAdTodayWithdrawFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad_today_withdraw_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPERMISSION: {
          if ("layout/dialog_user_permission_0".equals(tag)) {
            return new com.landario.module_project.databinding.DialogUserPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBUBBLE: {
          if ("layout/frag_bubble_0".equals(tag)) {
            return new com.landario.module_project.databinding.FragBubbleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCASHRECORD: {
          if ("layout/frag_cash_record_0".equals(tag)) {
            return new com.landario.module_project.databinding.FragCashRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cash_record is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.frag_my maps to 24 and runs this case. A root view tagged
        // "layout/frag_my_0" gets a new FragMyBinding built from the given component and view. A
        // view tagged "layout/item_cash_0" with the same layoutId throws here instead.
        case  LAYOUT_FRAGMY: {
          if ("layout/frag_my_0".equals(tag)) {
            return new com.landario.module_project.databinding.FragMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASH: {
          if ("layout/item_cash_0".equals(tag)) {
            return new com.landario.module_project.databinding.ItemCashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHRECORD: {
          if ("layout/item_cash_record_0".equals(tag)) {
            return new com.landario.module_project.databinding.ItemCashRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLDCOIN: {
          if ("layout/item_gold_coin_0".equals(tag)) {
            return new com.landario.module_project.databinding.ItemGoldCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCONFIG: {
          if ("layout/item_my_config_0".equals(tag)) {
            return new com.landario.module_project.databinding.ItemMyConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGAME: {
          if ("layout/item_my_game_0".equals(tag)) {
            return new com.landario.module_project.databinding.ItemMyGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHEAD: {
          if ("layout/item_payment_head_0".equals(tag)) {
            return new com.landario.module_project.databinding.ItemPaymentHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTRECORD: {
          if ("layout/item_payment_record_0".equals(tag)) {
            return new com.landario.module_project.databinding.ItemPaymentRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_record is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default branch, so a code with no case here
        // would fall out of the switch to the final return null.
        case  LAYOUT_ITEMSDKCONFIG: {
          if ("layout/item_sdk_config_0".equals(tag)) {
            return new com.landario.module_project.databinding.ItemSdkConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sdk_config is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId has no positive code in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns a binding or throws.
    return null;
  }

  /**
   * Overload for several root views. It returns null for a null or empty array. For a layout
   * listed here, it only checks that the first view has a tag and throws RuntimeException if not.
   * No branch constructs a binding from an array of views, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Checked before view[0] is read, which would otherwise fail on a null reference or an empty
    // array.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so layouts not listed here skip the tag check and
    // go straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout, for example "layout/item_cash_0" to R.layout.item_cash.
   * A null tag and an unknown tag both give 0, the same not-found value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The Integer is unboxed only after the null test,
    // so an unknown tag returns 0 rather than throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding id. SparseArray.get returns null for a missing
   * key, so any id outside 0 to 36 gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding a fresh instance of each dependency mapper. The
   * capacity of 15 matches the fifteen adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cyrilia.module_nanfeng.DataBinderMapperImpl());
    result.add(new com.cyrilia.module_new_super_withdraw.DataBinderMapperImpl());
    result.add(new com.cyrilia.module_task.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.landario.module_answer.DataBinderMapperImpl());
    result.add(new com.landario.module_game_bounty.DataBinderMapperImpl());
    result.add(new com.landario.module_invite.DataBinderMapperImpl());
    result.add(new com.landario.module_lantern.DataBinderMapperImpl());
    result.add(new com.landario.moudle_common_webview.DataBinderMapperImpl());
    result.add(new com.dravibex.ksvideo.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    result.add(new com.belnelin.fenronia.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding variable ids to names. It is filled once, when the class is first
   * used, with the contiguous ids 0 to 36, which matches its capacity of 37.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 holds "_all". The names after it are in sorted order, so each name's id is its
      // position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "cashEntity");
      sKeys.put(2, "close");
      sKeys.put(3, "content");
      sKeys.put(4, "eightUrl");
      sKeys.put(5, "endTimes");
      sKeys.put(6, "entity");
      sKeys.put(7, "expireAddHour");
      sKeys.put(8, "gameBountyUrl");
      sKeys.put(9, "iKnow");
      sKeys.put(10, "isShowRoll");
      sKeys.put(11, "maxTimes");
      sKeys.put(12, "model");
      // "model" and "modle" are separate entries with ids 12 and 13, so converting either id
      // returns its own spelling.
      sKeys.put(13, "modle");
      sKeys.put(14, "nickname");
      sKeys.put(15, "noRemind");
      sKeys.put(16, "picUrl");
      sKeys.put(17, "position");
      sKeys.put(18, "question");
      sKeys.put(19, "refresh");
      sKeys.put(20, "reward");
      sKeys.put(21, "stepHour");
      sKeys.put(22, "stepMillis");
      sKeys.put(23, "stepMinute");
      sKeys.put(24, "stepSecond");
      sKeys.put(25, "submit");
      sKeys.put(26, "taskDialogStep");
      sKeys.put(27, "title");
      sKeys.put(28, "toAllInviteNum");
      sKeys.put(29, "toAllReward");
      sKeys.put(30, "toCoinDetail");
      sKeys.put(31, "toCopy");
      sKeys.put(32, "toInvite");
      sKeys.put(33, "toLoadData");
      sKeys.put(34, "toLogin");
      sKeys.put(35, "type");
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Maps each layout's root tag string to its R.layout id for getLayoutId. Its keys are the same
   * literals that getDataBinder compares tags against, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Example: getLayoutId("layout/activity_about_us_0") finds this entry and returns
      // R.layout.activity_about_us, whose code in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_bind_pay_0", R.layout.activity_bind_pay);
      sKeys.put("layout/activity_bubble_0", R.layout.activity_bubble);
      sKeys.put("layout/activity_cash_0", R.layout.activity_cash);
      sKeys.put("layout/activity_cash_record_0", R.layout.activity_cash_record);
      sKeys.put("layout/activity_gold_coin_0", R.layout.activity_gold_coin);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_payment_record_0", R.layout.activity_payment_record);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tabs_0", R.layout.activity_tabs);
      sKeys.put("layout/activity_tuia_webview_0", R.layout.activity_tuia_webview);
      sKeys.put("layout/dialog_app_reward_0", R.layout.dialog_app_reward);
      sKeys.put("layout/dialog_daka_0", R.layout.dialog_daka);
      sKeys.put("layout/dialog_login_error_msg_0", R.layout.dialog_login_error_msg);
      sKeys.put("layout/dialog_new_welfare_0", R.layout.dialog_new_welfare);
      sKeys.put("layout/dialog_our_ad_0", R.layout.dialog_our_ad);
      sKeys.put("layout/dialog_our_ad_finish_0", R.layout.dialog_our_ad_finish);
      sKeys.put("layout/dialog_our_ad_not_done_new_super_withdraw_activity_0", R.layout.dialog_our_ad_not_done_new_super_withdraw_activity);
      sKeys.put("layout/dialog_our_ad_today_withdraw_finish_0", R.layout.dialog_our_ad_today_withdraw_finish);
      sKeys.put("layout/dialog_user_permission_0", R.layout.dialog_user_permission);
      sKeys.put("layout/frag_bubble_0", R.layout.frag_bubble);
      sKeys.put("layout/frag_cash_record_0", R.layout.frag_cash_record);
      sKeys.put("layout/frag_my_0", R.layout.frag_my);
      sKeys.put("layout/item_cash_0", R.layout.item_cash);
      sKeys.put("layout/item_cash_record_0", R.layout.item_cash_record);
      sKeys.put("layout/item_gold_coin_0", R.layout.item_gold_coin);
      sKeys.put("layout/item_my_config_0", R.layout.item_my_config);
      sKeys.put("layout/item_my_game_0", R.layout.item_my_game);
      sKeys.put("layout/item_payment_head_0", R.layout.item_payment_head);
      sKeys.put("layout/item_payment_record_0", R.layout.item_payment_record);
      // Last of the 32 entries, one for each LAYOUT_ constant and each case in getDataBinder.
      sKeys.put("layout/item_sdk_config_0", R.layout.item_sdk_config);
    }
  }
}
