/*
 * Records the on-screen rectangles of the items in a RecyclerView with a GridLayoutManager, or in
 * a ListView, into a shared static list indexed by adapter position. capture fills the list and
 * uses padList to give off-screen positions zeroed entries; getViewParams reads one entry and
 * clear empties the list. Each capture that reaches the measuring step replaces the whole list, so
 * later reads see only the most recent capture.
 */
package view.magical;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class ViewPositionHelper {
    public static final List<ViewParams> viewParamsList = new ArrayList<>();

    public static void clear() {
        if (viewParamsList.size() > 0) {
            viewParamsList.clear();
        }
    }

    public static void capture(ViewGroup parent, int toolBarHeight) {
        List<View> viewList = new ArrayList<>();
        int childCount;
        if (parent instanceof RecyclerView) {
            childCount = ((RecyclerView) parent).getChildCount();
        } else if (parent instanceof ListView) {
            childCount = ((ListView) parent).getChildCount();
        } else {
            // Any other container type is rejected before anything is recorded.
            throw new IllegalArgumentException(parent.getClass().getCanonicalName() + " Must be " + RecyclerView.class + " or " + ListView.class);
        }

        for (int i = 0; i < childCount; i++) {
            View view;
            if (parent instanceof RecyclerView) {
                view = ((RecyclerView) parent).getChildAt(i);
            } else {
                view = ((ListView) parent).getChildAt(i);
            }
            if (view != null) {
                viewList.add(view);
            }
        }
        int startIndex, endIndex, totalCount;
        if (parent instanceof RecyclerView) {
            // The layout manager must be a GridLayoutManager, since other types make this cast
            // throw. A missing layout manager returns without touching the list.
            GridLayoutManager layoutManager = (GridLayoutManager) ((RecyclerView) parent).getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            totalCount = layoutManager.getItemCount();
            startIndex = layoutManager.findFirstVisibleItemPosition();
            endIndex = layoutManager.findLastVisibleItemPosition();
        } else {
            ListView listView = (ListView) parent;
            ListAdapter adapter = listView.getAdapter();
            if (adapter == null) {
                return;
            }
            totalCount = adapter.getCount();
            startIndex = listView.getFirstVisiblePosition();
            endIndex = listView.getLastVisiblePosition();
        }
        // Clamps an end position past the item count to the last index.
        if (endIndex > totalCount) endIndex = totalCount - 1;
        // Padding makes the list index match the adapter position of each item.
        padList(viewList, totalCount, startIndex, endIndex);
        viewParamsList.clear();
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            ViewParams viewParams = new ViewParams();
            if (view == null) {
                viewParams.setLeft(0);
                viewParams.setTop(0);
                viewParams.setWidth(0);
                viewParams.setHeight(0);
            } else {
                int[] loc = new int[2];
                view.getLocationOnScreen(loc);
                viewParams.setLeft(loc[0]);
                // Subtracting the toolbar height makes the top relative to the area below the
                // toolbar. For example, screen y 400 with a 120px toolbar gives 280.
                viewParams.setTop(loc[1] - toolBarHeight);
                viewParams.setWidth(view.getWidth());
                viewParams.setHeight(view.getHeight());
            }
            viewParamsList.add(viewParams);
        }
    }

    // 在不可见的位置补 null，使列表下标与条目位置对应
    public static void padList(List<View> viewList, int totalSize, int startIndex, int endIndex) {
        // Example: with 10 items and positions 3 to 6 visible as 4 views, three nulls go in front
        // and 10 - 1 - 6 = 3 go at the end, giving 10 entries.
        if (startIndex > 0) {
            for (int i = startIndex; i >= 1; i--) {
                viewList.add(0, null);
            }
        }
        if (endIndex < totalSize) {
            for (int i = totalSize - 1 - endIndex; i >= 1; i--) {
                viewList.add(null);
            }
        }
    }

    public static ViewParams getViewParams(int index) {
        // Indexes past the end return null rather than throwing.
        if (viewParamsList.size() > index) {
            return viewParamsList.get(index);
        }
        return null;
    }
}
