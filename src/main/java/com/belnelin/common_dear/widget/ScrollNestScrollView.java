package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The NestedScrollView that the scrolling pages use.
 */
public class ScrollNestScrollView extends NestedScrollView {

    public ScrollNestScrollView(Context context) {
        super(context);
    }

    public ScrollNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
