package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerStop extends ViewPager {
    public TaskManager listener;
    public boolean noScroll = true;

    public ViewPagerStop(Context context) {
        super(context);
    }

    public ViewPagerStop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger down stops the TaskManager, and lifting it or a cancelled gesture starts it
        // again. The event still reaches the pager either way.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setListen(TaskManager listener) {
        this.listener = listener;
    }

    /** What a touch pauses (stop on finger down) and resumes (start on lift), such as an auto scroll. */
    public interface TaskManager {
        void start();

        void stop();
    }
}
