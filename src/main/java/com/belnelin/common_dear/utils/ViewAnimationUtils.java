/*
 * Slides a view horizontally over 200 ms by animating translationX between 0 and an offset that
 * leaves half the view past the screen's right edge. The singleton holds no state; each call reads
 * the display width and the view's current layout.
 */
package com.belnelin.common_dear.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewAnimationUtils {
    public static ViewAnimationUtils instance = null;

    public static ViewAnimationUtils getInstance() {
        if (instance == null) {
            synchronized (ViewAnimationUtils.class) {
                if (instance == null) {
                    instance = new ViewAnimationUtils();
                }
            }
        }
        return instance;
    }

    public void slideOutToRight(Activity activity, View targetView) {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // The offset is width/2 + screenWidth - right, so the final left edge is screenWidth -
        // width/2. On a 1080-pixel screen, a 300-wide view at 0–300 moves 930 and ends at
        // 930–1230, half off screen. This holds when the parent starts at the screen's left edge,
        // since getRight is parent-relative.
        int translateDistance = screenWidth - targetView.getRight();
        ObjectAnimator transXClose = ObjectAnimator.ofFloat(targetView, "translationX",
                0, targetView.getWidth() / 2.0f + translateDistance);
        transXClose.setDuration(200);
        transXClose.start();
    }

    public void slideInFromRight(Activity activity, View targetView) {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int translateDistance = screenWidth - targetView.getRight();
        ObjectAnimator transXOpen = ObjectAnimator.ofFloat(targetView, "translationX",
                targetView.getWidth() / 2.0f + translateDistance,
                0);
        transXOpen.setDuration(200);
        transXOpen.start();
    }

}
