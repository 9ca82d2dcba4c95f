/*
 * Draws a circular progress ring: a filled translucent disc with a gradient arc on top, whose
 * sweep is set through setCircleAngle. onSizeChanged records the size minus padding, onDraw paints
 * the disc and then the arc, and setCircleAngle stores the angle and calls invalidate to redraw.
 */
package com.dravibex.ksvideo.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CustomVideoView extends View {
    public Paint bgPaint;
    public Paint progressPaint;

    public int viewWidth = 0;
    public int viewHeight = 0;

    public final int startColor = Color.parseColor("#FFC963");
    public final int endColor = Color.parseColor("#FF944E");

    /**
     * The sweep in degrees, drawn clockwise from the top (-90); a value of 360 closes the ring.
     */
    public int circleAngle = 0;

    public CustomVideoView(Context context) {
        super(context);
        initPaints();
    }

    public CustomVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CustomVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void drawProgress(Canvas canvas) {
        // An inset of 7 is half the stroke width of 14, so the stroke stays inside the disc. For
        // example, viewWidth 100 and viewHeight 120 give radius 50 and the rect (7, 17, 93, 103).
        float padding = 7;
        float radius = viewWidth / 2f;
        RectF progressRect = new RectF(padding, ((viewHeight / 2f) - radius) + padding, viewWidth - padding, ((viewHeight / 2f) + radius) - padding);
        canvas.drawArc(progressRect, -90, circleAngle, false, progressPaint);
    }

    public final void drawBackground(Canvas canvas) {
        // The radius comes from the width, so on a view taller than it is wide the disc is centred
        // vertically.
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, viewWidth / 2f, bgPaint);
    }

    public final void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#4d000000"));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        progressPaint = new Paint();
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // SRC_ATOP draws the arc only where pixels already exist, which is over the disc.
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        int[] colors = new int[]{startColor, endColor};
        SweepGradient shader = new SweepGradient(viewWidth / 2f, viewHeight / 2f, colors, null);
        progressPaint.setShader(shader);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(14);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc must be drawn first so the SRC_ATOP arc has pixels to draw on.
        drawBackground(canvas);
        drawProgress(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w - getPaddingLeft() - getPaddingEnd();
        viewHeight = h - getPaddingTop() - getPaddingBottom();
    }

    public void setCircleAngle(int circleAngle) {
        this.circleAngle = circleAngle;
        invalidate();
    }
}
