package com.belnelin.common_dear.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.RelativeLayout;

/**
 * 说明: view/button点击的时候，快速点击两次的拦截 (as NoDoubleClickLinearLayoutCompat): an ACTION_UP
 * within clickInterval ms of the last accepted one is consumed, so no click fires.
 */
public class NoDoubleClickRelativeLayout extends RelativeLayout {
    public long lastClickTime;
    public int clickInterval = 1000;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) < clickInterval) {
                return true;
            }
            lastClickTime = curClickTime;
        }
        return super.onTouchEvent(event);
    }

    public NoDoubleClickRelativeLayout(Context context) {
        super(context);
    }

    public NoDoubleClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
