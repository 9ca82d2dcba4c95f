/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * A layout id from R.layout is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then picks and checks the binding class to build.
 * InnerLayoutIdLookup gives the reverse path from a tag string to a layout id, and InnerBrLookup
 * turns binding variable ids into their names. collectDependencies hands over the mappers of the
 * libraries this module builds on, so their layouts can be resolved as well.
 */
package com.landario.module_game_bounty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import e.q.j.d.AdditionDetailActivityBinding;
import e.q.j.d.AdditionDetailItemBinding;
import e.q.j.d.AdditionDetailItemRowBinding;
import e.q.j.d.GameBountyActivityBinding;
import e.q.j.d.GameBountyBangItemBinding;
import e.q.j.d.GameBountyHeadDetailBinding;
import e.q.j.d.GameBountyItemBinding;
import e.q.j.d.GameBountyRuleItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initializers, so an instance of this
 * mapper holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_ACTIVITYADDITIONDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGAMEBOUNTY = 2;

  private static final int LAYOUT_HEADGAMEBOUNTYDETAIL = 3;

  private static final int LAYOUT_ITEMADDITIONDETAIL = 4;

  private static final int LAYOUT_ITEMADDITIONDETAILITEM = 5;

  private static final int LAYOUT_ITEMGAMEBOUNTY = 6;

  private static final int LAYOUT_ITEMGAMEBOUNTYBANG = 7;

  private static final int LAYOUT_ITEMGAMEBOUNTYRULE = 8;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ codes; the capacity of 8 matches the eight
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addition_detail, LAYOUT_ACTIVITYADDITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_bounty, LAYOUT_ACTIVITYGAMEBOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_game_bounty_detail, LAYOUT_HEADGAMEBOUNTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addition_detail, LAYOUT_ITEMADDITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addition_detail_item, LAYOUT_ITEMADDITIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_bounty, LAYOUT_ITEMGAMEBOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_bounty_bang, LAYOUT_ITEMGAMEBOUNTYBANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_bounty_rule, LAYOUT_ITEMGAMEBOUNTYRULE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_game_bounty gives 6 and reaches its case in the switch, while a
    // layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and must be set; a missing tag throws before any
      // binding class is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact layout tag string. Any other tag on a known layout throws
      // IllegalArgumentException naming the received tag, rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDITIONDETAIL: {
          if ("layout/activity_addition_detail_0".equals(tag)) {
            return new AdditionDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEBOUNTY: {
          if ("layout/activity_game_bounty_0".equals(tag)) {
            return new GameBountyActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_bounty is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADGAMEBOUNTYDETAIL: {
          if ("layout/head_game_bounty_detail_0".equals(tag)) {
            return new GameBountyHeadDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for head_game_bounty_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDITIONDETAIL: {
          if ("layout/item_addition_detail_0".equals(tag)) {
            return new AdditionDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDITIONDETAILITEM: {
          if ("layout/item_addition_detail_item_0".equals(tag)) {
            return new AdditionDetailItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addition_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEBOUNTY: {
          if ("layout/item_game_bounty_0".equals(tag)) {
            return new GameBountyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_bounty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEBOUNTYBANG: {
          if ("layout/item_game_bounty_bang_0".equals(tag)) {
            return new GameBountyBangItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_bounty_bang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEBOUNTYRULE: {
          if ("layout/item_game_bounty_rule_0".equals(tag)) {
            return new GameBountyRuleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_bounty_rule is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and for a known layout only the first
   * view's tag is checked for presence. No binding is built on this path, so every call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag yields 0, the same result as an unknown tag, so callers see 0 as meaning no
    // layout in this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in InnerBrLookup, for example 12 and above or
    // negative ids, so the result may be null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; the capacity of 5 matches the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 11 are mapped to their names. Id 0 is "_all", and the remaining
   * names run in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "entity");
      sKeys.put(3, "iKnow");
      sKeys.put(4, "model");
      sKeys.put(5, "noRemind");
      sKeys.put(6, "picUrl");
      sKeys.put(7, "position");
      sKeys.put(8, "taskDialogStep");
      sKeys.put(9, "title");
      sKeys.put(10, "toLoadData");
      sKeys.put(11, "toLogin");
    }
  }

  /**
   * Reverse of the switch in getDataBinder: each tag string accepted there maps back to its
   * R.layout id. The eight keys here and the eight cases there must stay in step when a layout is
   * added or renamed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_addition_detail_0", com.landario.module_game_bounty.R.layout.activity_addition_detail);
      sKeys.put("layout/activity_game_bounty_0", com.landario.module_game_bounty.R.layout.activity_game_bounty);
      sKeys.put("layout/head_game_bounty_detail_0", com.landario.module_game_bounty.R.layout.head_game_bounty_detail);
      sKeys.put("layout/item_addition_detail_0", com.landario.module_game_bounty.R.layout.item_addition_detail);
      sKeys.put("layout/item_addition_detail_item_0", com.landario.module_game_bounty.R.layout.item_addition_detail_item);
      sKeys.put("layout/item_game_bounty_0", com.landario.module_game_bounty.R.layout.item_game_bounty);
      sKeys.put("layout/item_game_bounty_bang_0", com.landario.module_game_bounty.R.layout.item_game_bounty_bang);
      sKeys.put("layout/item_game_bounty_rule_0", com.landario.module_game_bounty.R.layout.item_game_bounty_rule);
    }
  }
}
