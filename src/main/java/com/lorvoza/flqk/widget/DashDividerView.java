/*
 * Draws one dashed line through the middle of the view, horizontal or vertical, using attributes
 * read from the DividerView styleable. The constructor turns the dash length, gap, stroke width,
 * colour and orientation into a stroked Paint with a DashPathEffect, and onDraw draws the line
 * across the view's current size.
 */
package com.lorvoza.flqk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.kwad.sdk.widget.DividerView;
import com.lorvoza.flqk.R;

public class DashDividerView extends View {
    public Paint paint;
    public int orientation;

    public DashDividerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read below by position 0 to 4, so the order of the attributes in that
        // styleable decides which value each read gets.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.DividerView, 0, 0);

        int dashLength;
        int gapLength;
        int strokeWidth;
        int dashColor;

        try {
            // The default dash and gap are 5 pixels each, and the stroke width defaults to 3
            // pixels.
            int defaultDashSize = 5;
            dashLength = typedArray.getDimensionPixelSize(
                    0, defaultDashSize);
            gapLength = typedArray.getDimensionPixelSize(
                    1, defaultDashSize);
            strokeWidth = typedArray.getDimensionPixelSize(
                    2, 3);

            int defaultDashColor = Color.BLACK;
            dashColor = typedArray.getColor(
                    3, defaultDashColor);

            orientation = typedArray.getInt(4,
                    DividerView.ORIENTATION_HORIZONTAL);
        } finally {
            // Recycling in finally returns the TypedArray even when one of the reads throws.
            typedArray.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dashColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // With the defaults, the line alternates 5 pixels drawn with 5 pixels skipped; a phase of
        // 0 means it starts with a dash.
        paint.setPathEffect(new DashPathEffect(new float[] {dashLength, gapLength}, 0));
    }

    @Override public void onDraw(Canvas canvas) {
        // Any orientation value other than the horizontal constant draws a vertical line.
        if (orientation == DividerView.ORIENTATION_HORIZONTAL) {
            float center = getHeight() * 0.5f;
            canvas.drawLine(0, center, getWidth(), center, paint);
        } else {
            float center = getWidth() * 0.5f;
            canvas.drawLine(center, 0, center, getHeight(), paint);
        }
    }
}
