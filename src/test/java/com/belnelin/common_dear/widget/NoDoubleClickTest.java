package com.belnelin.common_dear.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plain Android application: the widgets need no program start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoDoubleClickTest {

    private final List<View> views = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final List<String> clicks = new ArrayList<>();

    private void tapAll() {
        for (View view : views) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each widget drops a second tap within its interval (1 s, on the wall clock it reads) and takes one after it. */
    @Test
    public void secondTapWithinTheIntervalIsDropped() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        activity.setContentView(screen);
        for (Class<? extends View> type : Arrays.asList(NoDoubleClickTextView.class, NoDoubleClickLinearLayout.class,
                NoDoubleClickImageView.class, NoDoubleClickFrameLayout.class, NoDoubleClickRelativeLayout.class,
                NoDoubleClickButton.class, NoDoubleClickRoundedImageView.class, NoDoubleClickConstrainLayout.class,
                NoDoubleClickLinearLayoutCompat.class)) {
            View view = type.getConstructor(Context.class).newInstance(activity);
            view.setOnClickListener(v -> clicks.add(type.getSimpleName()));
            screen.addView(view, 10, 10);
            views.add(view);
            names.add(type.getSimpleName());
        }
        shadowOf(Looper.getMainLooper()).idle();

        tapAll();
        tapAll();
        assertEquals(names, clicks);
        Thread.sleep(1000);
        tapAll();
        assertEquals(names, clicks.subList(names.size(), clicks.size()));
    }
}
