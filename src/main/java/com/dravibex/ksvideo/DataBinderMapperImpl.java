/*
 * Maps layout ids to binding classes for five layouts of this module, and leaves every other
 * layout to the mappers of its dependency modules. A layout id is first turned into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against
 * the expected tag string before building the matching binding. getLayoutId works the other way,
 * from tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. All tables are static and filled once by static
 * initializers.
 */
package com.dravibex.ksvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import module.video.base.databinding.DialogGetRewardBinding;
import module.video.base.databinding.FragKsContentBinding;
import module.video.base.databinding.FragKsFindBinding;
import module.video.base.databinding.FragKsHotBinding;
import module.video.base.databinding.FragKsVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGGETREWARD = 1;

  private static final int LAYOUT_FRAGKSCONTENT = 2;

  private static final int LAYOUT_FRAGKSFIND = 3;

  private static final int LAYOUT_FRAGKSHOT = 4;

  private static final int LAYOUT_FRAGKSVIDEO = 5;

  /**
   * Keys are layout ids and values are the LAYOUT_* indexes; the capacity of 5 matches the five
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_reward, LAYOUT_DIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ks_content, LAYOUT_FRAGKSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ks_find, LAYOUT_FRAGKSFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ks_hot, LAYOUT_FRAGKSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ks_video, LAYOUT_FRAGKSVIDEO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances, one per dependency module, so that
    // lookups which miss here can be answered by those mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the switch and returns null. For example, the
    // frag_ks_hot id gives 4, which builds FragKsHotBinding if the tag is "layout/frag_ks_hot_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout a null tag is an error and throws, rather than returning null as a miss
      // would.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGETREWARD: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // and reaches the IllegalArgumentException, which names the received tag.
          if ("layout/dialog_get_reward_0".equals(tag)) {
            return new DialogGetRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGKSCONTENT: {
          if ("layout/frag_ks_content_0".equals(tag)) {
            return new FragKsContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ks_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGKSFIND: {
          if ("layout/frag_ks_find_0".equals(tag)) {
            return new FragKsFindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ks_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGKSHOT: {
          if ("layout/frag_ks_hot_0".equals(tag)) {
            return new FragKsHotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ks_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGKSVIDEO: {
          if ("layout/frag_ks_video_0".equals(tag)) {
            return new FragKsVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ks_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked for null; no binding is built from
    // the array, so the method ends in null.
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
    // A null tag and an unknown tag both give 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/frag_ks_find_0" yields the frag_ks_find layout id, while
    // "layout/frag_ks_find_1" is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds "_all", and ids 1 to 11 hold the variable names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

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
      sKeys.put(11, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The key strings must match the tag literals in getDataBinder exactly, or a tag resolved here
     * would fail the check there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_get_reward_0", R.layout.dialog_get_reward);
      sKeys.put("layout/frag_ks_content_0", R.layout.frag_ks_content);
      sKeys.put("layout/frag_ks_find_0", R.layout.frag_ks_find);
      sKeys.put("layout/frag_ks_hot_0", R.layout.frag_ks_hot);
      sKeys.put("layout/frag_ks_video_0", R.layout.frag_ks_video);
    }
  }
}
