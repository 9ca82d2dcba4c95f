/*
 * Item decoration that gives every item the same left, top, right and bottom offsets, then can set
 * the leading pair or the trailing pair to zero at edges. The edge checks use each view's adapter
 * position, compared with the span count when one is set, or with the first and last positions
 * when it is not.
 */
package com.lorvoza.flqk.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean includeStart = true;
    /**
     * There is no setter for this; it changes only when the public field is written.
     */
    public boolean includeEnd = true;
    /**
     * A value of -1 means no span count was set, and the edge checks then look only at the first
     * and last positions.
     */
    public int spanCount = -1;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Sets only includeStart, the leading edge.
     */
    public void setIncludeEdge(boolean includeStart) {
        this.includeStart = includeStart;
    }

    /**
     * 设置GridLayout的列数
     * @param spanCount 列数
     */
    public void setSpanCount(int spanCount) {
        // Zero or a negative count becomes 1, which makes every position count as both the first
        // and the last column.
        this.spanCount = spanCount <= 0 ? 1 : spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;

        if (!includeStart) {
            if (spanCount > 0) {
                // With a span count of 3, positions 0, 3 and 6 are in the first column and lose
                // their left and top offsets.
                if (parent.getChildAdapterPosition(view) % spanCount == 0) {
                    outRect.left = 0;
                    outRect.top = 0;
                }
            } else {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                    outRect.top = 0;
                }
            }
        }

        if (!includeEnd) {
            if (spanCount > 0) {
                // With a span count of 3, positions 2, 5 and 8 count as the last column;
                // getChildCount counts the child views that are currently attached, not the
                // adapter's items.
                if (parent.getChildAdapterPosition(view) == parent.getChildCount() - 1 ||
                        parent.getChildAdapterPosition(view) % spanCount == spanCount - 1) {
                    outRect.right = 0;
                    outRect.bottom = 0;
                }
            } else {
                if (parent.getChildAdapterPosition(view) == parent.getChildCount() -1) {
                    outRect.right = 0;
                    outRect.bottom = 0;
                }
            }
        }
    }
}
