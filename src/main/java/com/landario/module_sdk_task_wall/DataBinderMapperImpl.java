/*
 * Resolves data-binding objects for the three layouts activity_wall, frag_wall and item_task_wall.
 * getDataBinder turns a global R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the tag expected for that layout,
 * and builds the matching binding class. getLayoutId does the reverse lookup from tag to R.layout
 * id, and convertBrIdToString turns a binding variable id into its name. collectDependencies
 * returns the mappers of four other packages alongside this one.
 */
package com.landario.module_sdk_task_wall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.taskwall.databinding.ActivityWallBinding;
import app.module.taskwall.databinding.FragWallBinding;
import app.module.taskwall.databinding.ItemTaskWallBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always means
   * the layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYWALL = 1;

  private static final int LAYOUT_FRAGWALL = 2;

  private static final int LAYOUT_ITEMTASKWALL = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall, LAYOUT_ACTIVITYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_wall, LAYOUT_FRAGWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_wall, LAYOUT_ITEMTASKWALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.frag_wall gives 2 and selects the frag_wall case; any layout id not
    // put in the static block gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout, so it is rejected with an
      // exception rather than null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWALL: {
          // Only the tag with the _0 suffix is accepted; any other tag on a view passed with the
          // activity_wall id throws, with the received tag in the message.
          if("layout/activity_wall_0".equals(tag)) {
            return new ActivityWallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWALL: {
          if("layout/frag_wall_0".equals(tag)) {
            return new FragWallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKWALL: {
          if("layout/item_task_wall_0".equals(tag)) {
            return new ItemTaskWallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_wall is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case for the multi-view form, so after the tag check every id falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 11 follow the alphabetical order of the names, with 0 reserved for _all.
     */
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

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag accepted there maps back to its
     * R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_wall_0", R.layout.activity_wall);
      sKeys.put("layout/frag_wall_0", R.layout.frag_wall);
      sKeys.put("layout/item_task_wall_0", R.layout.item_task_wall);
    }
  }
}
