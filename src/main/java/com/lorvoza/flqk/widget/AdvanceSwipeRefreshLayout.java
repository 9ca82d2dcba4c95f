/*
 * SwipeRefreshLayout that lets a delegate stop it from intercepting touch events. Each event is
 * first offered to the delegate; if the delegate returns true, the layout does not intercept and
 * the child keeps the event. With no delegate set, interception works as in SwipeRefreshLayout.
 */
package com.lorvoza.flqk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 拦截触摸事件前先询问委托，委托返回 true 时不拦截
 */

public class AdvanceSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    public ViewConfiguration mViewConfiguration;

    public AdvanceSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AdvanceSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewConfiguration = ViewConfiguration.get(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (delegate != null && delegate.onPreInterceptTouchEvent(ev)) {
            // Returning false leaves the event to the children and skips SwipeRefreshLayout's own
            // handling for this event.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    // 委托接口，返回 true 时不拦截该事件
    public interface OnPreInterceptTouchEventDelegate {
        boolean onPreInterceptTouchEvent(MotionEvent ev);
    }

    public OnPreInterceptTouchEventDelegate delegate;

    // 设置拦截前的回调
    public void setOnPreInterceptTouchEventDelegate(OnPreInterceptTouchEventDelegate delegate) {
        this.delegate = delegate;
    }
}
