/*
 * Maps this module's data-binding layouts to their generated binding classes. Each layout resource
 * id is given a type number from 1 to 9 in LAYOUT_TYPES. getDataBinder looks that number up,
 * checks that the root view's tag equals the expected "layout/<name>_0" string, and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag to id, through LayoutTags, and
 * convertBrIdToString names binding variables through BrIdNames. collectDependencies adds the
 * mappers of two other libraries so that their layouts resolve as well.
 */
package com.belnelin.common_dear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.databinding.DialogAskToBindBindingImpl;
import com.belnelin.common_dear.databinding.DialogCommomSimpleBindingImpl;
import com.belnelin.common_dear.databinding.DialogNoMoneyBindingImpl;
import com.belnelin.common_dear.databinding.HeadTaskBindingImpl;
import com.belnelin.common_dear.databinding.ItemGameBountyNoMoreBindingImpl;
import com.belnelin.common_dear.databinding.ItemViewErrorBindingImpl;
import com.belnelin.common_dear.databinding.ItemViewNoLoginBindingImpl;
import com.belnelin.common_dear.databinding.ItemViewNothingBindingImpl;
import com.belnelin.common_dear.databinding.PaymentItemViewNothingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> binding type used in getDataBinder
  public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(9);

  static {
    LAYOUT_TYPES.put(R.layout.dialog_ask_to_bind, 1);
    LAYOUT_TYPES.put(R.layout.dialog_commom_simple, 2);
    LAYOUT_TYPES.put(R.layout.dialog_no_money, 3);
    LAYOUT_TYPES.put(R.layout.head_task, 4);
    LAYOUT_TYPES.put(R.layout.item_game_bounty_no_more, 5);
    LAYOUT_TYPES.put(R.layout.item_view_error, 6);
    LAYOUT_TYPES.put(R.layout.item_view_no_login, 7);
    LAYOUT_TYPES.put(R.layout.item_view_nothing, 8);
    LAYOUT_TYPES.put(R.layout.payment_item_view_nothing, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below: the androidx base adapters
    // mapper and the com.chad.library mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for an id with no entry, e.g. 3.
    return BrIdNames.NAMES.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.head_task gives 4, so the view's tag must be "layout/head_task_0" and
    // a HeadTaskBindingImpl is returned. A layout not in the table gives 0 and falls through to
    // return null.
    int type = LAYOUT_TYPES.get(layoutId);
    if (type > 0) {
      Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so the call fails with a
      // RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (type) {
        case 1:
          // Only the _0 tag for each layout is accepted; any other tag raises
          // IllegalArgumentException with the received tag in the message.
          if (!"layout/dialog_ask_to_bind_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_ask_to_bind is invalid. Received: " + tag);
          }
          return new DialogAskToBindBindingImpl(component, view);
        case 2:
          if (!"layout/dialog_commom_simple_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_commom_simple is invalid. Received: " + tag);
          }
          return new DialogCommomSimpleBindingImpl(component, view);
        case 3:
          if (!"layout/dialog_no_money_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_no_money is invalid. Received: " + tag);
          }
          return new DialogNoMoneyBindingImpl(component, view);
        case 4:
          if (!"layout/head_task_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_task is invalid. Received: " + tag);
          }
          return new HeadTaskBindingImpl(component, view);
        case 5:
          if (!"layout/item_game_bounty_no_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_game_bounty_no_more is invalid. Received: " + tag);
          }
          return new ItemGameBountyNoMoreBindingImpl(component, view);
        case 6:
          if (!"layout/item_view_error_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_view_error is invalid. Received: " + tag);
          }
          return new ItemViewErrorBindingImpl(component, view);
        case 7:
          if (!"layout/item_view_no_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_view_no_login is invalid. Received: " + tag);
          }
          return new ItemViewNoLoginBindingImpl(component, view);
        case 8:
          if (!"layout/item_view_nothing_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_view_nothing is invalid. Received: " + tag);
          }
          return new ItemViewNothingBindingImpl(component, view);
        case 9:
          if (!"layout/payment_item_view_nothing_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for payment_item_view_nothing is invalid. Received: " + tag);
          }
          return new PaymentItemViewNothingBindingImpl(component, view);
        // Reached only if a type is added to LAYOUT_TYPES without a matching case here; the method
        // then returns null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer id = LayoutTags.IDS.get(tag);
    return id != null ? id : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding and always returns null. It throws only when the layout
    // is listed in LAYOUT_TYPES and the first view has no tag.
    if (views != null && views.length != 0 && LAYOUT_TYPES.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // layout tag -> layout resource id
  public static class LayoutTags {
    /**
     * Keys must match exactly the tags that getDataBinder checks, with one entry for each layout
     * in LAYOUT_TYPES.
     */
    public static final HashMap<String, Integer> IDS = new HashMap<>(9);

    static {
      IDS.put("layout/dialog_ask_to_bind_0", R.layout.dialog_ask_to_bind);
      IDS.put("layout/dialog_commom_simple_0", R.layout.dialog_commom_simple);
      IDS.put("layout/dialog_no_money_0", R.layout.dialog_no_money);
      IDS.put("layout/head_task_0", R.layout.head_task);
      IDS.put("layout/item_game_bounty_no_more_0", R.layout.item_game_bounty_no_more);
      IDS.put("layout/item_view_error_0", R.layout.item_view_error);
      IDS.put("layout/item_view_no_login_0", R.layout.item_view_no_login);
      IDS.put("layout/item_view_nothing_0", R.layout.item_view_nothing);
      IDS.put("layout/payment_item_view_nothing_0", R.layout.payment_item_view_nothing);
    }
  }

  // BR id -> variable name
  public static class BrIdNames {
    /**
     * Read by convertBrIdToString; any id outside 0 to 2 maps to null.
     */
    public static final SparseArray<String> NAMES = new SparseArray<>(3);

    static {
      NAMES.put(0, "_all");
      NAMES.put(1, "toLoadData");
      NAMES.put(2, "toLogin");
    }
  }
}
