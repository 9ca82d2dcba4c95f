/*
 * Resolves data-binding requests for this module's withdraw screens, dialogs and list items.
 * getDataBinder turns a framework layout id into a local index through layoutIds, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding class,
 * throwing when the tag differs. getLayoutId goes the other way, from a tag to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. Layouts
 * of other modules are not handled here; collectDependencies lists the mappers that sit beside
 * this one.
 */
package com.cyrilia.module_new_super_withdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.withdraw.databinding.ActivityNewSuperWithdrawBindingImpl;
import app.modules.withdraw.databinding.ActivityNewSuperWithdrawH5DownloadBindingImpl;
import app.modules.withdraw.databinding.DialogCanNotWithdrawNswBindingImpl;
import app.modules.withdraw.databinding.DialogHowFinishNswBindingImpl;
import app.modules.withdraw.databinding.DialogLeaveNswBindingImpl;
import app.modules.withdraw.databinding.DialogNewSuperWithdrawH5DownloadBindingImpl;
import app.modules.withdraw.databinding.DialogOurAdNswBindingImpl;
import app.modules.withdraw.databinding.DialogRewardNswBindingImpl;
import app.modules.withdraw.databinding.DialogRuleNswBindingImpl;
import app.modules.withdraw.databinding.DialogTimeNswBindingImpl;
import app.modules.withdraw.databinding.DialogTomorrowNswBindingImpl;
import app.modules.withdraw.databinding.FragmentNewSuperWithdrawBindingImpl;
import app.modules.withdraw.databinding.ItemDayNswBindingImpl;
import app.modules.withdraw.databinding.ItemTaskDatiNswBindingImpl;
import app.modules.withdraw.databinding.ItemTaskDefaultYouxiNswBindingImpl;
import app.modules.withdraw.databinding.ItemTaskOnceYouxiNswBindingImpl;
import app.modules.withdraw.databinding.ItemTaskShanhuNswBindingImpl;
import app.modules.withdraw.databinding.ItemTaskSousuoNswBindingImpl;
import app.modules.withdraw.databinding.ItemTaskVideoNswBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. Any layout id missing from
    // layoutIds gets null from this class, so those layouts rely on these other mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.landario.module_game_bounty.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    result.add(new com.belnelin.fenronia.DataBinderMapperImpl());
    return result;
  }

  /**
   * These are local indexes 1 to 19, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout this class does not bind.
   * Adding a layout needs a new index here, a layoutIds entry, an InnerLayoutIdLookup entry and a
   * switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYNEWSUPERWITHDRAW = 1;
  private static final int LAYOUT_ACTIVITYNEWSUPERWITHDRAWH5DOWNLOAD = 2;
  private static final int LAYOUT_DIALOGCANNOTWITHDRAWNSW = 3;
  private static final int LAYOUT_DIALOGHOWFINISHNSW = 4;
  private static final int LAYOUT_DIALOGLEAVENSW = 5;
  private static final int LAYOUT_DIALOGNEWSUPERWITHDRAWH5DOWNLOAD = 6;
  private static final int LAYOUT_DIALOGOURADNSW = 7;
  private static final int LAYOUT_DIALOGREWARDNSW = 8;
  private static final int LAYOUT_DIALOGRULENSW = 9;
  private static final int LAYOUT_DIALOGTIMENSW = 10;
  private static final int LAYOUT_DIALOGTOMORROWNSW = 11;
  private static final int LAYOUT_FRAGMENTNEWSUPERWITHDRAW = 12;
  private static final int LAYOUT_ITEMDAYNSW = 13;
  private static final int LAYOUT_ITEMTASKDATINSW = 14;
  private static final int LAYOUT_ITEMTASKDEFAULTYOUXINSW = 15;
  private static final int LAYOUT_ITEMTASKONCEYOUXINSW = 16;
  private static final int LAYOUT_ITEMTASKSHANHUNSW = 17;
  private static final int LAYOUT_ITEMTASKSOUSUONSW = 18;
  private static final int LAYOUT_ITEMTASKVIDEONSW = 19;

  /**
   * Keys are R.layout ids and values are the local indexes above. The capacity of 19 fits the 19
   * entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Filled once when the class loads. A second put with the same key would replace the earlier
    // index, so each R.layout id appears once.
    layoutIds.put(R.layout.activity_new_super_withdraw, LAYOUT_ACTIVITYNEWSUPERWITHDRAW);
    layoutIds.put(R.layout.activity_new_super_withdraw_h5_download, LAYOUT_ACTIVITYNEWSUPERWITHDRAWH5DOWNLOAD);
    layoutIds.put(R.layout.dialog_can_not_withdraw_nsw, LAYOUT_DIALOGCANNOTWITHDRAWNSW);
    layoutIds.put(R.layout.dialog_how_finish_nsw, LAYOUT_DIALOGHOWFINISHNSW);
    layoutIds.put(R.layout.dialog_leave_nsw, LAYOUT_DIALOGLEAVENSW);
    layoutIds.put(R.layout.dialog_new_super_withdraw_h5_download, LAYOUT_DIALOGNEWSUPERWITHDRAWH5DOWNLOAD);
    layoutIds.put(R.layout.dialog_our_ad_nsw, LAYOUT_DIALOGOURADNSW);
    layoutIds.put(R.layout.dialog_reward_nsw, LAYOUT_DIALOGREWARDNSW);
    layoutIds.put(R.layout.dialog_rule_nsw, LAYOUT_DIALOGRULENSW);
    layoutIds.put(R.layout.dialog_time_nsw, LAYOUT_DIALOGTIMENSW);
    layoutIds.put(R.layout.dialog_tomorrow_nsw, LAYOUT_DIALOGTOMORROWNSW);
    layoutIds.put(R.layout.fragment_new_super_withdraw, LAYOUT_FRAGMENTNEWSUPERWITHDRAW);
    layoutIds.put(R.layout.item_day_nsw, LAYOUT_ITEMDAYNSW);
    layoutIds.put(R.layout.item_task_dati_nsw, LAYOUT_ITEMTASKDATINSW);
    layoutIds.put(R.layout.item_task_default_youxi_nsw, LAYOUT_ITEMTASKDEFAULTYOUXINSW);
    layoutIds.put(R.layout.item_task_once_youxi_nsw, LAYOUT_ITEMTASKONCEYOUXINSW);
    layoutIds.put(R.layout.item_task_shanhu_nsw, LAYOUT_ITEMTASKSHANHUNSW);
    layoutIds.put(R.layout.item_task_sousuo_nsw, LAYOUT_ITEMTASKSOUSUONSW);
    layoutIds.put(R.layout.item_task_video_nsw, LAYOUT_ITEMTASKVIDEONSW);
  }

  /**
   * Takes the root view of one inflated layout and its R.layout id. The bindingComponent is passed
   * unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id this module does not own, get returns 0 and the method falls through to
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. A view inflated without a tag fails here
      // with a RuntimeException rather than being matched to a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the _0 tag of its own layout. For example,
        // R.layout.dialog_rule_nsw maps to index 9, so a view tagged "layout/dialog_rule_nsw_0"
        // yields DialogRuleNswBindingImpl, and any other tag throws an IllegalArgumentException
        // that names the received tag.
        case  LAYOUT_ACTIVITYNEWSUPERWITHDRAW: {
          // equals is called on the literal, so a tag that is not an equal String, such as an
          // Integer, fails the check and reaches the throw.
          if ("layout/activity_new_super_withdraw_0".equals(tag)) {
            return new ActivityNewSuperWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_super_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSUPERWITHDRAWH5DOWNLOAD: {
          if ("layout/activity_new_super_withdraw_h5_download_0".equals(tag)) {
            return new ActivityNewSuperWithdrawH5DownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_super_withdraw_h5_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANNOTWITHDRAWNSW: {
          if ("layout/dialog_can_not_withdraw_nsw_0".equals(tag)) {
            return new DialogCanNotWithdrawNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_can_not_withdraw_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOWFINISHNSW: {
          if ("layout/dialog_how_finish_nsw_0".equals(tag)) {
            return new DialogHowFinishNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_how_finish_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVENSW: {
          if ("layout/dialog_leave_nsw_0".equals(tag)) {
            return new DialogLeaveNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSUPERWITHDRAWH5DOWNLOAD: {
          if ("layout/dialog_new_super_withdraw_h5_download_0".equals(tag)) {
            return new DialogNewSuperWithdrawH5DownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_super_withdraw_h5_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOURADNSW: {
          if ("layout/dialog_our_ad_nsw_0".equals(tag)) {
            return new DialogOurAdNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDNSW: {
          if ("layout/dialog_reward_nsw_0".equals(tag)) {
            return new DialogRewardNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRULENSW: {
          if ("layout/dialog_rule_nsw_0".equals(tag)) {
            return new DialogRuleNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rule_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMENSW: {
          if ("layout/dialog_time_nsw_0".equals(tag)) {
            return new DialogTimeNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOMORROWNSW: {
          if ("layout/dialog_tomorrow_nsw_0".equals(tag)) {
            return new DialogTomorrowNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tomorrow_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSUPERWITHDRAW: {
          if ("layout/fragment_new_super_withdraw_0".equals(tag)) {
            return new FragmentNewSuperWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_super_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYNSW: {
          if ("layout/item_day_nsw_0".equals(tag)) {
            return new ItemDayNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_day_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDATINSW: {
          if ("layout/item_task_dati_nsw_0".equals(tag)) {
            return new ItemTaskDatiNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_dati_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDEFAULTYOUXINSW: {
          if ("layout/item_task_default_youxi_nsw_0".equals(tag)) {
            return new ItemTaskDefaultYouxiNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_default_youxi_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKONCEYOUXINSW: {
          if ("layout/item_task_once_youxi_nsw_0".equals(tag)) {
            return new ItemTaskOnceYouxiNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_once_youxi_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKSHANHUNSW: {
          if ("layout/item_task_shanhu_nsw_0".equals(tag)) {
            return new ItemTaskShanhuNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_shanhu_nsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKSOUSUONSW: {
          if ("layout/item_task_sousuo_nsw_0".equals(tag)) {
            return new ItemTaskSousuoNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_sousuo_nsw is invalid. Received: " + tag);
        }
        // The cases cover every index from 1 to 19, and each one either returns a binding or
        // throws.
        case  LAYOUT_ITEMTASKVIDEONSW: {
          if ("layout/item_task_video_nsw_0".equals(tag)) {
            return new ItemTaskVideoNswBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_video_nsw is invalid. Received: " + tag);
        }
      }
    }
    // Because every index from 1 to 19 returns or throws in the switch, this null is reached only
    // when layoutIds had no entry for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Only the first view's tag is
    // checked, and the switch below has no cases. A known layout id with a tagged first view
    // therefore also ends in null, while an untagged first view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0. For example, "layout/item_day_nsw_1" is not a key and returns
    // 0, while "layout/item_day_nsw_0" returns R.layout.item_day_nsw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 22, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of variable ids 0 to 22, with _all at 0 and the rest in alphabetical order. The
   * numbering is specific to this mapper; for example, content is 2 here but 1 in the
   * module_nanfeng mapper.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "close");
      sKeys.put(2, "content");
      sKeys.put(3, "eightUrl");
      sKeys.put(4, "entity");
      sKeys.put(5, "expireAddHour");
      sKeys.put(6, "gameBountyUrl");
      sKeys.put(7, "iKnow");
      sKeys.put(8, "model");
      sKeys.put(9, "nickname");
      sKeys.put(10, "noRemind");
      sKeys.put(11, "picUrl");
      sKeys.put(12, "position");
      sKeys.put(13, "reward");
      sKeys.put(14, "stepHour");
      sKeys.put(15, "stepMillis");
      sKeys.put(16, "stepMinute");
      sKeys.put(17, "stepSecond");
      sKeys.put(18, "taskDialogStep");
      sKeys.put(19, "title");
      sKeys.put(20, "toLoadData");
      sKeys.put(21, "toLogin");
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Holds the inverse of the tags checked in getDataBinder, and each key is the exact string one
   * case accepts. A key changed here without its case, or the reverse, makes getLayoutId and
   * getDataBinder disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 19 fits one entry for each layout in layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_new_super_withdraw_0", R.layout.activity_new_super_withdraw);
      sKeys.put("layout/activity_new_super_withdraw_h5_download_0", R.layout.activity_new_super_withdraw_h5_download);
      sKeys.put("layout/dialog_can_not_withdraw_nsw_0", R.layout.dialog_can_not_withdraw_nsw);
      sKeys.put("layout/dialog_how_finish_nsw_0", R.layout.dialog_how_finish_nsw);
      sKeys.put("layout/dialog_leave_nsw_0", R.layout.dialog_leave_nsw);
      sKeys.put("layout/dialog_new_super_withdraw_h5_download_0", R.layout.dialog_new_super_withdraw_h5_download);
      sKeys.put("layout/dialog_our_ad_nsw_0", R.layout.dialog_our_ad_nsw);
      sKeys.put("layout/dialog_reward_nsw_0", R.layout.dialog_reward_nsw);
      sKeys.put("layout/dialog_rule_nsw_0", R.layout.dialog_rule_nsw);
      sKeys.put("layout/dialog_time_nsw_0", R.layout.dialog_time_nsw);
      sKeys.put("layout/dialog_tomorrow_nsw_0", R.layout.dialog_tomorrow_nsw);
      sKeys.put("layout/fragment_new_super_withdraw_0", R.layout.fragment_new_super_withdraw);
      sKeys.put("layout/item_day_nsw_0", R.layout.item_day_nsw);
      sKeys.put("layout/item_task_dati_nsw_0", R.layout.item_task_dati_nsw);
      sKeys.put("layout/item_task_default_youxi_nsw_0", R.layout.item_task_default_youxi_nsw);
      sKeys.put("layout/item_task_once_youxi_nsw_0", R.layout.item_task_once_youxi_nsw);
      sKeys.put("layout/item_task_shanhu_nsw_0", R.layout.item_task_shanhu_nsw);
      sKeys.put("layout/item_task_sousuo_nsw_0", R.layout.item_task_sousuo_nsw);
      sKeys.put("layout/item_task_video_nsw_0", R.layout.item_task_video_nsw);
    }
  }
}
