/*
 * Maps layout ids and layout tags to data-binding classes for this module. getDataBinder looks up
 * a layout id in layoutIds, then matches the root view's tag to pick the binding class. Ids not
 * listed return null, and the mappers from collectDependencies cover layouts from other libraries
 * and modules. InnerLayoutIdLookup turns a tag back into a layout id, and InnerBrLookup turns a
 * binding variable id into its name.
 */
package com.landario.module_lantern;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLANTERN = 1;

  /**
   * Maps a resource layout id to a local constant; get returns 0 for unknown ids, which the
   * greater-than-zero checks treat as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_lantern, LAYOUT_ACTIVITYLANTERN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANTERN: {
          // Only the exact tag layout/activity_lantern_0 is accepted; any other tag on this layout
          // throws.
          if ("layout/activity_lantern_0".equals(tag)) {
            return new lib.feature.lantern.databinding.ActivityLanternBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lantern is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array form serves layouts with several root views; none are registered here, so after
    // the tag check the switch matches nothing and null is returned.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is the _all entry; the remaining ids name binding variables in alphabetical order.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_lantern_0", R.layout.activity_lantern);
    }
  }
}
