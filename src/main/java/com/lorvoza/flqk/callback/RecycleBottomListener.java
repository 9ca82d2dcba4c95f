/*
 * Tracks a RecyclerView's vertical scroll to drive the UI around it. On every scroll callback it
 * reports bottom, threshold and top states through empty hook methods that subclasses override. It
 * also enables the pull-to-refresh only at the very top. It hides or restores an optional top view
 * and bottom view depending on scroll direction. Direction comes from comparing the current
 * vertical offset with lastScrollOffset, which is saved at the end of each callback. Bottom-view
 * changes go straight to TaskManager, while top-view changes are delayed through a lazily created
 * Handler.
 */
package com.lorvoza.flqk.callback;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.task.TaskManager;

public class RecycleBottomListener extends RecyclerView.OnScrollListener {

    public SwipeRefreshLayout refreshLayout;
    public View bottomContainer;
    public View bottomView;
    /**
     * Offset recorded at the end of the previous onScrolled; it starts at 0, so the first scroll
     * that yields a positive offset counts as moving up.
     */
    public int lastScrollOffset;
    public Interpolator showInterpolator;
    public Interpolator hideInterpolator;
    /**
     * Created by initHandler on the first directional scroll while topView is set; it carries only
     * what values 0 (hide) and 1 (restore).
     */
    public Handler scrollHandler;
    public View topView;

    public RecycleBottomListener() {
    }

    public RecycleBottomListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }

    public final void initHandler() {
        // The no-argument Handler binds to the calling thread's Looper, so messages run on
        // whichever thread first scrolls with topView set.
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any what other than 1 hides the top view; both branches use showInterpolator.
                if (msg.what==1){
                    TaskManager.getInstance().restoreViewDown(topView, showInterpolator);
                }else{
                    TaskManager.getInstance().hideViewDown(topView, showInterpolator);
                }
            }
        };
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Evaluated on every scroll callback, so onReachBottom or onLeaveBottom fires repeatedly,
        // not only when the state flips.
        if (isAtBottom(recyclerView)) {
            onReachBottom();
        } else {
            onLeaveBottom();
        }
        //滚动阈值改变
        onScrollThresholdChanged(isScrolledFarEnough(recyclerView));
        //顶部状态变化
        onTopStateChanged(recyclerView.computeVerticalScrollOffset() == 0);
        if (refreshLayout != null) {
            // Pull-to-refresh is allowed only when the offset is exactly 0, so it cannot start
            // from mid-list.
            refreshLayout.setEnabled(recyclerView.computeVerticalScrollOffset() == 0);
        }
        if (recyclerView.computeVerticalScrollOffset() > lastScrollOffset) {//上滑中
            if (topView != null) {
                if (scrollHandler == null) {
                    initHandler();
                }
                // Dropping the pending hide before reposting it means steady upward scrolling
                // keeps pushing the hide back; it runs about 100 ms after the last upward event. A
                // pending restore (what 1) is not removed here, so a quick reversal runs both in
                // queue order.
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0, 100);
            }

            if (bottomView != null) {
                TaskManager.getInstance().hideViewUp(bottomView, bottomContainer, hideInterpolator);
            }
        } else if (recyclerView.computeVerticalScrollOffset() < lastScrollOffset) {//下滑中
            if (topView != null) {
                if (scrollHandler == null) {
                    initHandler();
                }
                scrollHandler.removeMessages(1);
                scrollHandler.sendEmptyMessageDelayed(1, 100);
            }

            if (bottomView != null) {
                // When the offset is unchanged (for example a horizontal-only scroll), neither
                // branch runs and both views keep their state.
                TaskManager.getInstance().restoreViewUp(bottomView, bottomContainer, hideInterpolator);
            }
        }

        // Must stay last, because both direction checks above compare against the previous offset.
        lastScrollOffset = recyclerView.computeVerticalScrollOffset();
    }

    //检查列表是否已经到底部
    public final boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        // True when the visible extent plus the offset reaches the total range; for example, an
        // extent of 800 plus an offset of 1200 against a range of 2000 gives 2000 >= 2000, so the
        // list is at the bottom.
        return recyclerView.computeVerticalScrollExtent() + recyclerView
                .computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    //检查列表是否已经滚过阈值
    public final boolean isScrolledFarEnough(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // Strictly greater, so an offset of 1200 reports false and 1201 reports true.
        return recyclerView.computeVerticalScrollOffset() > 1200;
    }

    /**
     * Empty hooks that subclasses override; each is called on every onScrolled.
     */
    public void onReachBottom() {

    }

    public void onLeaveBottom() {

    }

    public void onScrollThresholdChanged(boolean far) {

    }

    public void onTopStateChanged(boolean top) {

    }
}
