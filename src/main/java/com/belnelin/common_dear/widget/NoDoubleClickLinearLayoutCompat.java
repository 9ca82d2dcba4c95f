/*
 * A LinearLayoutCompat that swallows a release arriving within clickInterval milliseconds of the
 * last accepted one, so a quick second tap does not reach the normal click handling.
 */
package com.belnelin.common_dear.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.belnelin.common_dear.R;

/**
 * 说明: view/button点击的时候，快速点击两次的拦截
 *
 */
public class NoDoubleClickLinearLayoutCompat extends LinearLayoutCompat {
    public long lastClickTime;
    public int clickInterval = 1000;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                long curClickTime = System.currentTimeMillis();
                // Consuming the up without calling super keeps the click from firing. For example,
                // with 1000ms, ups at 5000 and 5600: the second is dropped and lastClickTime stays
                // 5000, so one at 6100 passes.
                if ((curClickTime - lastClickTime) < clickInterval) {
                    return true;
                } else {
                    lastClickTime = curClickTime;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public NoDoubleClickLinearLayoutCompat(Context context) {
        super(context);
    }

    public NoDoubleClickLinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(
                attrs, R.styleable.NoDoubleClickLinearLayout);
        // Interval in milliseconds from ll_click_time, default 1000; the three-argument
        // constructor keeps 1000.
        clickInterval = ta.getInt(R.styleable.NoDoubleClickLinearLayout_ll_click_time, 1000);
    }

    public NoDoubleClickLinearLayoutCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
