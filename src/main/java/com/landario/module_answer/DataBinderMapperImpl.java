/*
 * Connects this module's two data-binding layouts to their binding classes. A layout id is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must then
 * match the expected tag string before the binding is built. getLayoutId maps a tag back to the
 * layout id, and convertBrIdToString maps binding variable ids to their names. collectDependencies
 * returns the mappers of the libraries and shared modules, so bindings defined there can also be
 * resolved.
 */
package com.landario.module_answer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.answer.databinding.ActivityAnswerDetailBindingImpl;
import app.modules.answer.databinding.ItemAnswerDataDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYANSWERDETAIL = 1;

  private static final int LAYOUT_ITEMANSWERDATADETAIL = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_module_answer_detail, LAYOUT_ACTIVITYANSWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_data_detail, LAYOUT_ITEMANSWERDATADETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unknown layout id falls through to
    // return null. The local constants start at 1 to keep 0 free for "not found".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout needs a tag on its root view. A missing tag throws a RuntimeException,
        // and a tag that doesn't match throws an IllegalArgumentException that includes the tag it
        // received.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERDETAIL: {
          if ("layout/activity_module_answer_detail_0".equals(tag)) {
            return new ActivityAnswerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_module_answer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERDATADETAIL: {
          if ("layout/item_answer_data_detail_0".equals(tag)) {
            return new ItemAnswerDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_data_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout the first view still has to have a
    // tag, and after that check every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag or a tag that isn't in InnerLayoutIdLookup gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names. For example, 4 is "model", the variable the
     * activity fills through binding.setModel.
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
     * The keys are the same tag strings that getDataBinder checks, so a tag accepted there
     * resolves to the same layout id here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_module_answer_detail_0", R.layout.activity_module_answer_detail);
      sKeys.put("layout/item_answer_data_detail_0", R.layout.item_answer_data_detail);
    }
  }
}
