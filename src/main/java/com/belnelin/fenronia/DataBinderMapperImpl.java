/*
 * Resolves this module's layouts to data binding classes for androidx data binding. A layout
 * resource id is first turned into a local constant through layoutIds, and then the root view's
 * tag picks the binding class. collectDependencies lists the mappers of the other modules so that
 * the framework can search them as well. The two inner lookups map BR ids to property names and
 * layout tags back to layout ids.
 */
package com.belnelin.fenronia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.shanyan.databinding.ShanyanCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be above zero, because SparseIntArray.get returns 0 for unknown keys and 0 is read as
   * "not this module's layout".
   */
  private static final int LAYOUT_SHANYANCENTERACTIVITY = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fenronia_center_activity, LAYOUT_SHANYANCENTERACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0 and falls through to return null, which lets the framework
    // try the dependency mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records the layout name and a variant suffix and is required to choose the
      // binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHANYANCENTERACTIVITY: {
          // Only the "_0" variant tag is accepted, and any other tag on this layout throws rather
          // than returning null.
          if ("layout/fenronia_center_activity_0".equals(tag)) {
            return new ShanyanCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fenronia_center_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case handles the multi-view form, so a known layout with a tagged first view still
      // returns null, while a missing tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "entity");
      sKeys.put(3, "iKnow");
      sKeys.put(4, "noRemind");
      sKeys.put(5, "picUrl");
      sKeys.put(6, "position");
      sKeys.put(7, "taskDialogStep");
      sKeys.put(8, "title");
      sKeys.put(9, "toLoadData");
      sKeys.put(10, "toLogin");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fenronia_center_activity_0", com.belnelin.fenronia.R.layout.fenronia_center_activity);
    }
  }
}
