/*
 * Draws a circular progress indicator: a filled background disc with a round-capped gradient arc
 * on top, whose sweep comes from setCircleAngle. Every constructor builds both paints through
 * initPaints. onSizeChanged stores the padded content size and rebuilds the gradient around its
 * centre, and onDraw paints the disc and then the arc from that shared state. Until the first
 * onSizeChanged both sizes are 0, so nothing visible is drawn.
 */
package com.lorvoza.flqk.ksvideo.custom;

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

/**
 * 自定义进度条
 */
public class CustomVideoView extends View {

    public Paint backgroundPaint;
    public Paint progressPaint;

    /**
     * Content size after padding is subtracted, set in onSizeChanged; the drawing methods read
     * only these, not getWidth or getHeight.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    // 起始渐变色
    public final int startColor = Color.parseColor("#FFC963");
    // 终止渐变色
    public final int endColor = Color.parseColor("#FF944E");
    //以0点钟方向为起点的当前角度值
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


    /**
     * 画进度条外圈
     *
     * @param canvas
     */
    public final void drawProgress(Canvas canvas) {
        // The oval is a square of side viewWidth centred vertically and inset by 7 px, half the 14
        // px stroke, so the stroke stays inside the disc; e.g. 100x120 content gives r = 50 and
        // oval (7, 17, 93, 103). The arc starts at -90 degrees, the top, and sweeps circleAngle
        // degrees clockwise.
        float r = viewWidth / 2F;
        RectF oval = new RectF(7 , viewHeight / 2F - r + 7
                , viewWidth  - 7, viewHeight / 2F + r - 7);
        canvas.drawArc(oval, -90, circleAngle, false, progressPaint);
    }


    /**
     * 画背景色
     *
     * @param canvas
     */
    public final void drawBackground(Canvas canvas) {
        canvas.drawCircle(viewWidth / 2F, viewHeight / 2F, viewWidth / 2F, backgroundPaint);
    }

    /**
     * 画笔工具
     */
    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#4d000000"));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        progressPaint = new Paint();
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        int[] mColors = {startColor, endColor};
        // Built while viewWidth and viewHeight are still 0, so its centre is the top-left corner;
        // onSizeChanged replaces this shader with one centred on the content.
        SweepGradient sweepGradient = new SweepGradient(viewWidth / 2F, viewHeight / 2F, mColors, null);
        progressPaint.setShader(sweepGradient);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);

        progressPaint.setStrokeWidth(14F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //背景色
        drawBackground(canvas);
        //进度条外圈
        drawProgress(canvas);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w - getPaddingLeft() - getPaddingEnd();
        viewHeight = h - getPaddingTop() - getPaddingBottom();
        progressPaint.setShader(new SweepGradient(viewWidth / 2F, viewHeight / 2F, new int[]{startColor, endColor}, null));
    }

    public void setCircleAngle(int circleAngle){
        this.circleAngle = circleAngle;
        invalidate();
    }
}
