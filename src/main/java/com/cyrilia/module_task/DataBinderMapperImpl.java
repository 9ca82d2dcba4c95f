/*
 * Routes data-binding requests for this module's nineteen layouts to their binding classes. A
 * static SparseIntArray turns an Android layout resource id into a small local id. getDataBinder
 * switches on that local id and checks the root view's tag against the expected "layout/<name>_0"
 * string before it constructs the matching binding. Two nested tables answer the reverse
 * questions: tag string to layout resource id, and binding-variable id to variable name.
 * collectDependencies hands the framework eight further mappers, and layouts that are not
 * registered here get null from this class.
 */
package com.cyrilia.module_task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.task.module.databinding.ActivityTabSelectBindingImpl;
import app.task.module.databinding.ActivityTaskPlayedBindingImpl;
import app.task.module.databinding.DialogTaskMyCplBindingImpl;
import app.task.module.databinding.FragTaskGameBindingImpl;
import app.task.module.databinding.FragmentTabSelectBindingImpl;
import app.task.module.databinding.FragmentTaskCplBindingImpl;
import app.task.module.databinding.ItemTaskCateBindingImpl;
import app.task.module.databinding.ItemTaskCateWithdrawHistoryBindingImpl;
import app.task.module.databinding.ItemTaskCplBindingImpl;
import app.task.module.databinding.ItemTaskCplTagBindingImpl;
import app.task.module.databinding.ItemTaskGameConfigBindingImpl;
import app.task.module.databinding.ItemTaskHotBindingImpl;
import app.task.module.databinding.ItemTaskMyCplBindingImpl;
import app.task.module.databinding.ItemTaskMyCplNoMoreBindingImpl;
import app.task.module.databinding.ItemTaskMyPlayedBindingImpl;
import app.task.module.databinding.ItemTaskPlayedBindingImpl;
import app.task.module.databinding.ItemTaskPlayedMoreBindingImpl;
import app.task.module.databinding.ItemTaskRecommendBindingImpl;
import app.task.module.databinding.ItemTaskSdkConfigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in class initialisers, so instances hold no state
 * of their own and any number of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not one of
   * ours". Adding a layout needs a new constant here, a put in the static block below, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYTABSELECT = 1;

  private static final int LAYOUT_ACTIVITYTASKPLAYED = 2;

  private static final int LAYOUT_DIALOGTASKMYCPL = 3;

  private static final int LAYOUT_FRAGTASKGAME = 4;

  private static final int LAYOUT_FRAGMENTTABSELECT = 5;

  private static final int LAYOUT_FRAGMENTTASKCPL = 6;

  private static final int LAYOUT_ITEMTASKCATE = 7;

  private static final int LAYOUT_ITEMTASKCATEWITHDRAWHISTORY = 8;

  private static final int LAYOUT_ITEMTASKCPL = 9;

  private static final int LAYOUT_ITEMTASKCPLTAG = 10;

  private static final int LAYOUT_ITEMTASKGAMECONFIG = 11;

  private static final int LAYOUT_ITEMTASKHOT = 12;

  private static final int LAYOUT_ITEMTASKMYCPL = 13;

  private static final int LAYOUT_ITEMTASKMYCPLNOMORE = 14;

  private static final int LAYOUT_ITEMTASKMYPLAYED = 15;

  private static final int LAYOUT_ITEMTASKPLAYED = 16;

  private static final int LAYOUT_ITEMTASKPLAYEDMORE = 17;

  private static final int LAYOUT_ITEMTASKRECOMMEND = 18;

  private static final int LAYOUT_ITEMTASKSDKCONFIG = 19;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the initial capacity of
   * 19 equals the number of puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each resource id is put once; if two puts shared a resource id, the later one would silently
    // overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_select, LAYOUT_ACTIVITYTABSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_played, LAYOUT_ACTIVITYTASKPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_my_cpl, LAYOUT_DIALOGTASKMYCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_game, LAYOUT_FRAGTASKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_select, LAYOUT_FRAGMENTTABSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_cpl, LAYOUT_FRAGMENTTASKCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_cate, LAYOUT_ITEMTASKCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_cate_withdraw_history, LAYOUT_ITEMTASKCATEWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_cpl, LAYOUT_ITEMTASKCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_cpl_tag, LAYOUT_ITEMTASKCPLTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_game_config, LAYOUT_ITEMTASKGAMECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_hot, LAYOUT_ITEMTASKHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_my_cpl, LAYOUT_ITEMTASKMYCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_my_cpl_no_more, LAYOUT_ITEMTASKMYCPLNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_my_played, LAYOUT_ITEMTASKMYPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_played, LAYOUT_ITEMTASKPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_played_more, LAYOUT_ITEMTASKPLAYEDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_recommend, LAYOUT_ITEMTASKRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_sdk_config, LAYOUT_ITEMTASKSDKCONFIG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not registered here, get yields 0, the test below fails and the method falls
    // through to return null. For example, R.layout.item_task_hot yields 12, which selects the
    // LAYOUT_ITEMTASKHOT case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the view passed in, which is treated as the layout root; a registered
      // layout whose root has no tag is a hard error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/" plus the resource name plus
      // "_0", otherwise an IllegalArgumentException carrying the received tag is thrown, so a root
      // with an unexpected tag fails loudly instead of being bound.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTABSELECT: {
          // Example: the tag "layout/activity_tab_select_0" builds ActivityTabSelectBindingImpl,
          // while "layout/activity_tab_select_1" or a non-String tag reaches the throw below,
          // because equals compares the literal against the Object tag.
          if ("layout/activity_tab_select_0".equals(tag)) {
            return new ActivityTabSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKPLAYED: {
          if ("layout/activity_task_played_0".equals(tag)) {
            return new ActivityTaskPlayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_played is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKMYCPL: {
          if ("layout/dialog_task_my_cpl_0".equals(tag)) {
            return new DialogTaskMyCplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_my_cpl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTASKGAME: {
          if ("layout/frag_task_game_0".equals(tag)) {
            return new FragTaskGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_task_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSELECT: {
          if ("layout/fragment_tab_select_0".equals(tag)) {
            return new FragmentTabSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCPL: {
          if ("layout/fragment_task_cpl_0".equals(tag)) {
            return new FragmentTaskCplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_cpl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCATE: {
          if ("layout/item_task_cate_0".equals(tag)) {
            return new ItemTaskCateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCATEWITHDRAWHISTORY: {
          if ("layout/item_task_cate_withdraw_history_0".equals(tag)) {
            return new ItemTaskCateWithdrawHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_cate_withdraw_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCPL: {
          if ("layout/item_task_cpl_0".equals(tag)) {
            return new ItemTaskCplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_cpl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCPLTAG: {
          if ("layout/item_task_cpl_tag_0".equals(tag)) {
            return new ItemTaskCplTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_cpl_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKGAMECONFIG: {
          if ("layout/item_task_game_config_0".equals(tag)) {
            return new ItemTaskGameConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_game_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKHOT: {
          if ("layout/item_task_hot_0".equals(tag)) {
            return new ItemTaskHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMYCPL: {
          if ("layout/item_task_my_cpl_0".equals(tag)) {
            return new ItemTaskMyCplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_my_cpl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMYCPLNOMORE: {
          if ("layout/item_task_my_cpl_no_more_0".equals(tag)) {
            return new ItemTaskMyCplNoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_my_cpl_no_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMYPLAYED: {
          if ("layout/item_task_my_played_0".equals(tag)) {
            return new ItemTaskMyPlayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_my_played is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPLAYED: {
          if ("layout/item_task_played_0".equals(tag)) {
            return new ItemTaskPlayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_played is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPLAYEDMORE: {
          if ("layout/item_task_played_more_0".equals(tag)) {
            return new ItemTaskPlayedMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_played_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKRECOMMEND: {
          if ("layout/item_task_recommend_0".equals(tag)) {
            return new ItemTaskRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKSDKCONFIG: {
          if ("layout/item_task_sdk_config_0".equals(tag)) {
            return new ItemTaskSdkConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_sdk_config is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no local mapping, since each of the nineteen cases above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array cannot supply a root tag, so it is answered with null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts this mapper registers.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, so none of this module's layouts is produced
    // from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag yields, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because HashMap.get returns null for a missing key.
    // Example: "layout/item_task_cpl_0" gives R.layout.item_task_cpl, while
    // "layout/item_task_cpl_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 22 resolve to a variable name; for example, 13 gives "reward". Any other id returns
    // null because SparseArray.get yields null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below; the list is built fresh on each call, so
    // every call yields new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The list keeps the order of these adds, starting with the data-binding library's own base
    // adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cyrilia.module_new_super_withdraw.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.landario.module_sdk_task_wall.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    result.add(new com.belnelin.fenronia.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 holds "_all", and the other 22 names follow in alphabetical order, so each id comes
   * from its name's position in that order.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 23 equals the entries 0 through 22 put below.
     */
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
   * Inverse of the tag checks in getDataBinder: each key is exactly the tag its switch case
   * accepts, and each value is the resource id that maps to the same local id. Changing a tag in
   * one place without the other makes getLayoutId and getDataBinder disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * One entry for each of the 19 layouts, matching the capacity given here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_tab_select_0", com.cyrilia.module_task.R.layout.activity_tab_select);
      sKeys.put("layout/activity_task_played_0", com.cyrilia.module_task.R.layout.activity_task_played);
      sKeys.put("layout/dialog_task_my_cpl_0", com.cyrilia.module_task.R.layout.dialog_task_my_cpl);
      sKeys.put("layout/frag_task_game_0", com.cyrilia.module_task.R.layout.frag_task_game);
      sKeys.put("layout/fragment_tab_select_0", com.cyrilia.module_task.R.layout.fragment_tab_select);
      sKeys.put("layout/fragment_task_cpl_0", com.cyrilia.module_task.R.layout.fragment_task_cpl);
      sKeys.put("layout/item_task_cate_0", com.cyrilia.module_task.R.layout.item_task_cate);
      sKeys.put("layout/item_task_cate_withdraw_history_0", com.cyrilia.module_task.R.layout.item_task_cate_withdraw_history);
      sKeys.put("layout/item_task_cpl_0", com.cyrilia.module_task.R.layout.item_task_cpl);
      sKeys.put("layout/item_task_cpl_tag_0", com.cyrilia.module_task.R.layout.item_task_cpl_tag);
      sKeys.put("layout/item_task_game_config_0", com.cyrilia.module_task.R.layout.item_task_game_config);
      sKeys.put("layout/item_task_hot_0", com.cyrilia.module_task.R.layout.item_task_hot);
      sKeys.put("layout/item_task_my_cpl_0", com.cyrilia.module_task.R.layout.item_task_my_cpl);
      sKeys.put("layout/item_task_my_cpl_no_more_0", com.cyrilia.module_task.R.layout.item_task_my_cpl_no_more);
      sKeys.put("layout/item_task_my_played_0", com.cyrilia.module_task.R.layout.item_task_my_played);
      sKeys.put("layout/item_task_played_0", com.cyrilia.module_task.R.layout.item_task_played);
      sKeys.put("layout/item_task_played_more_0", com.cyrilia.module_task.R.layout.item_task_played_more);
      sKeys.put("layout/item_task_recommend_0", com.cyrilia.module_task.R.layout.item_task_recommend);
      sKeys.put("layout/item_task_sdk_config_0", com.cyrilia.module_task.R.layout.item_task_sdk_config);
    }
  }
}
