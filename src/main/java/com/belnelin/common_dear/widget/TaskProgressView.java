/*
 * Draws a circular progress indicator in four layers: a light grey disc, a pie wedge starting at
 * 12 o'clock and sized by progress over total, a white disc inset by 3dp, and the text
 * "progress/total" centred on top. Because the white disc covers the middle of the wedge, only a
 * 3dp ring of progress colour shows at the edge. setProgress stores both counts, turns them into a
 * sweep angle, and calls invalidate so that onDraw repaints. Until setProgress is first called,
 * the sweep stays 0 while the text already shows the default 12/42.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.R;
import com.belnelin.common_dear.utils.ScreenUtils;

public class TaskProgressView extends View {
    public int progress = 12;
    public int total = 42;

    /**
     * In Canvas arc angles, 0 is 3 o'clock and angles grow clockwise, so -90 starts the wedge at
     * 12 o'clock.
     */
    public float startAngle = -90;
    public float sweepAngle = 0;
    public Context context;

    public TaskProgressView(Context context) {
        super(context);
        this.context = context;
    }

    public TaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setProgress(int grogress, int tt) {
        this.progress = grogress;
        this.total = tt;

        // Scales the fraction to degrees. For example, 12 of 42 gives 12 * 360 / 42 ≈ 102.86
        // degrees, and progress equal to total gives a full 360.
        float g = progress * 360.0f * 1.0f / total;
        this.sweepAngle = g;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the width sets the circle's centre and radius, so the circle is sized as if the
        // view were square; the height is used only to place the text.
        int width = getMeasuredWidth();


        ///空的背景
        Paint bgPaint = new Paint();
        bgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#eaeaea"));
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2, width / 2, width / 2, bgPaint);

        ////////圆圈的
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF oval3 = new RectF();
        paint.setColor(getResources().getColor(R.color.soft));
        paint.setStyle(Paint.Style.FILL);
        oval3.set(0, 0, width, width);
        // With useCenter true the arc is filled as a pie slice back to the centre, so the white
        // disc drawn next is needed to turn it into a ring.
        canvas.drawArc(oval3, startAngle, sweepAngle, true, paint);

        //////////中心部分的白色
        Paint bgPaint2 = new Paint();
        bgPaint2.setFlags(Paint.ANTI_ALIAS_FLAG);
        bgPaint2.setColor(getResources().getColor(R.color.white));
        bgPaint2.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2, width / 2, width / 2 - ScreenUtils.dpToPx(context, 3), bgPaint2);

        //////文字
        String info = progress + "/" + total;
        Paint tvPaint = new Paint();
        tvPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        tvPaint.setTextAlign(Paint.Align.LEFT);
        tvPaint.setTextSize(ScreenUtils.spToPx(BaseApplication.getInstance(), 14));
        tvPaint.setColor(getResources().getColor(R.color.black));
        Typeface tf = BaseApplication.getInstance().robotoTypeface;
        if (tf != null) {
            tvPaint.setTypeface(tf);
        }
        float textEvX = (getWidth() - tvPaint.measureText(info)) / 2;
        Paint.FontMetrics fontMetrics = tvPaint.getFontMetrics();
        // The baseline is shifted from the vertical centre by half of (|ascent| - descent) so the
        // glyphs sit centred. For example, with ascent -40 and descent 10 the baseline is height/2
        // + 15.
        canvas.drawText(info, textEvX, getHeight() / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2, tvPaint);
    }
}
