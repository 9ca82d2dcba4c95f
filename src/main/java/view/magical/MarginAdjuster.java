/*
 * Wraps one view's margin layout params so callers can change its size and left or top margin one
 * value at a time. Each setter reapplies the params after its change so the view lays out again.
 */
package view.magical;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 边距控制器
 */
public class MarginAdjuster {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final View view;

    public MarginAdjuster(View view) {
        this.view = view;
        // The view must already carry MarginLayoutParams, or this cast throws a
        // ClassCastException.
        this.layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
        }
    }

    public void setHeight(float height) {
        // Rounded to the nearest pixel, so 10.5 becomes 11.
        layoutParams.height = Math.round(height);
        view.setLayoutParams(layoutParams);
    }

    public void setLeftMargin(int margin) {
        layoutParams.leftMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    public void setTopMargin(int margin) {
        layoutParams.topMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    public void setWidth(float width) {
        layoutParams.width = Math.round(width);
        view.setLayoutParams(layoutParams);
    }
}
