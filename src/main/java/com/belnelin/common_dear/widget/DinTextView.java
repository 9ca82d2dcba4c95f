/*
 * A TextView that, when constructed, switches to the application-wide robotoTypeface held by
 * BaseApplication whenever that typeface is set.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnelin.common_dear.BaseApplication;

public class DinTextView extends AppCompatTextView {
    public DinTextView(Context context) {
        this(context, null);
    }

    public DinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DinTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs);
    }

    public final void applyTypeface(Context context, AttributeSet attrs) {
        // When the shared typeface is null, the view keeps whatever typeface the theme or
        // attributes gave it. The context and attrs parameters are not read.
        Typeface typeface = BaseApplication.getInstance().robotoTypeface;
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
