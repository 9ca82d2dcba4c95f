/*
 * Makes RecyclerView smooth scrolls end with the target item's start edge aligned to the list's
 * start edge, rather than scrolling only as far as needed to bring it into view.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 说明: 滚动置顶布局
 *
 */
public class LinkageLayoutManager extends LinearLayoutManager {

    public LinkageLayoutManager(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinkageLayoutManager(Context context, int orientation,
                                boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller smoothScroller = new SnapToStartScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class SnapToStartScroller extends LinearSmoothScroller {
        public SnapToStartScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return (boxStart - viewStart);
        }
    }
}
