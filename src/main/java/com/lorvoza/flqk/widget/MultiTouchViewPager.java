/*
 * Pager that still handles multi-finger gestures after a child has asked it not to intercept touch
 * events. It records the last value passed to requestDisallowInterceptTouchEvent. For events with
 * more than one pointer while that value is true, it lifts the request, dispatches the event and
 * then sets the request again.
 */
package com.lorvoza.flqk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

/**
 * 支持多点触摸
 */
public class MultiTouchViewPager extends LazyViewPager {
    public boolean disallowIntercept = false;

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            // Clearing the request lets ViewGroup dispatch call this pager's onInterceptTouchEvent
            // for this event; it also sets disallowIntercept to false for the moment.
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            // Setting the request again puts disallowIntercept back to true, so single-pointer
            // events that follow are still left to the child.
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The value is stored before the super call, so dispatchTouchEvent always sees the latest
        // request.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
