package com.belnelin.common_dear.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动滚动的列表: once started, scrolls by a few pixels every frame interval until stopped. A touch
 * pauses it, and it goes on when the finger is lifted.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private final AutoPollTask autoPollTask;
    private boolean running;
    private boolean canRun;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> reference;

        AutoPollTask(AutoPollRecyclerView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = reference.get();
            if (view != null && view.running && view.canRun) {
                view.scrollBy(2, 2);
                view.postDelayed(view.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    public void start() {
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        canRun = false;
        running = false;
        removeCallbacks(autoPollTask);
    }

    public void startPoll() {
        start();
    }

    public void stopPoll() {
        stop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    running = false;
                    removeCallbacks(autoPollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
