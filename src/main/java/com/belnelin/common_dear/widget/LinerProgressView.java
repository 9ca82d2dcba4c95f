/*
 * Draws a horizontal bar whose filled part is a two-color linear gradient, with a centered caption
 * on top. setProgress, setBtn and the setIsPause overloads store the progress, caption and paused
 * state, then call invalidate. onDraw reads those fields; a progress of -1 or 100 paints the whole
 * bar in the gradient. onLayout supplies the size, bounds and blend mode that onDraw reads.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.R;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;

/**
 * 说明: 带文字的渐变进度条
 *
 */
public class LinerProgressView extends View {

    public Paint paint;
    public Paint trackPaint;
    public Paint borderPaint;
    public Paint textPaint;

    public int viewWidth, viewHeight;
    /**
     * Percent in 0..100 when set through setProgress. The constructors and setBtn use -1 to mean
     * no progress: onDraw then fills the whole bar with the gradient and shows preText unchanged.
     */
    public int progress;
    public int bgColor;
    public int progressColor;
    public int fontColor;
    /**
     * Caption drawn centered over the bar. While a progress is shown and paused is false, onDraw
     * overwrites it with the percentage, so a caption passed to setIsPause stays only while paused
     * is true.
     */
    public String preText;

    public int maxCount = 100;
    public LinearGradient gradient;
    public Xfermode xfermode;
    /**
     * Corner radius in pixels, read from the round attribute; 0 gives square corners.
     */
    public int roundRadius;
    public RectF bounds = new RectF();

    /**
     * Set to true by every setProgress call, even one that is then ignored. Cleared only by
     * setIsHasProgress().
     */
    public boolean hasProgress;
    public boolean paused;
    public int fontSize;
    /**
     * When true and roundRadius > 0, the leading right edge of the filled part is rounded as well
     * (API 21+ only).
     */
    public boolean fillet;

    public LinerProgressView(Context context) {
        super(context);
        progress = -1;
        fontSize = 10;
        initPaint(context);
    }

    public LinerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = -1;
        fontSize = 10;
        // SRC_ATOP keeps the destination's alpha, so the gradient lands only where the background
        // was already drawn and takes on its rounded outline.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgressView);
        bgColor = typedArray.getInt(R.styleable.MyProgressView_bgcolor, getResources().getColor(R.color.soft));
        progressColor = typedArray.getInt(R.styleable.MyProgressView_progresscolor, getResources().getColor(R.color.white));
        fontColor = (typedArray.getInt(R.styleable.MyProgressView_fontColor, getResources().getColor(R.color.white)));
        roundRadius = typedArray.getDimensionPixelSize(R.styleable.MyProgressView_round, 0);
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        // The attribute is read in pixels and divided back by scaledDensity, so fontSize holds sp;
        // onDraw turns it into pixels again through ScreenUtils.spToPx. For example, 12sp at
        // scaledDensity 2 is read as 24px and stored as 24 / 2 = 12.
        fontSize = Math.round(typedArray.getDimension(R.styleable.MyProgressView_fontSize, 10 * scaledDensity) / scaledDensity);
        fillet = typedArray.getBoolean(R.styleable.MyProgressView_progressfillet, false);
        this.preText = typedArray.getString(R.styleable.MyProgressView_textcon);
        typedArray.recycle();

        initPaint(context);
    }

    public LinerProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progress = -1;
        fontSize = 10;

        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public boolean getIsHasProgress() {
        return hasProgress;
    }

    public String getPreStr() {
        return preText;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // textPaint is built lazily in onDraw, so clearing it here makes it rebuilt with the
        // current fontColor and fontSize after the view is attached again.
        trackPaint = null;
        borderPaint = null;
        textPaint = null;

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gradient runs diagonally from the top-left to the bottom-right of the size known at
        // the first draw. It is then reused, so a later resize keeps that first span.
        if (gradient == null)
            gradient = new LinearGradient(0, 0, viewWidth,
                    viewHeight,
                    new int[]{getResources().getColor(R.color.commen_FF8474), getResources().getColor(R.color.commen_F55C50)
                    },
                    null,
                    Shader.TileMode.CLAMP);

        // Pixel width of the filled part, rounded to nearest. For example, progress 40 on a 300px
        // bar gives 0.4 * 300 + 0.5 = 120.5, which becomes 120.
        int progressWidth = (int) ((progress * 1.0f / 100) * viewWidth + 0.5f);
        // An offscreen layer makes SRC_ATOP blend only against the background drawn inside it, not
        // against whatever lies under the view; restoreToCount later merges it back.
        int flag = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

        // The full (100) and idle (-1) states skip the two-pass blend and paint the whole bounds
        // in the gradient.
        if (progress == 100 || progress == -1) {
            paint.setShader(gradient);
            canvas.drawRoundRect(bounds, roundRadius, roundRadius, paint);
        } else {
            //绘制背景
            paint.setShader(null);
            // The shader is cleared first because a paint with a shader ignores its color.
            paint.setColor(progressColor);

            // First pass: the whole bar in progressColor, which remains visible as the unfilled
            // part.
            RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
            canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);

            paint.setXfermode(xfermode);
            paint.setShader(gradient);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fillet && roundRadius > 0) {
                    // A full-width rectangle shifted left so its right edge sits at progressWidth,
                    // for example -180..120 in the 120px case. Only its right corners fall inside
                    // the view, so only the leading edge gets rounded.
                    RectF rectF1 = new RectF(progressWidth - viewWidth, 0, progressWidth, viewHeight);
                    canvas.drawRoundRect(rectF1, roundRadius, roundRadius, paint);
                } else {
                    RectF rectF1 = new RectF(progressWidth - viewWidth, 0, progressWidth, viewHeight);
                    canvas.drawRoundRect(rectF1, 0, 0, paint);
                }
            } else {
                // Below API 21 the filled part is a plain rectangle starting at 0, clipped by
                // SRC_ATOP to the background's corners.
                canvas.drawRect(0, 0, progressWidth, viewHeight, paint);
            }
        }

        // Replaces the caption with the live percentage, e.g. "40%". While paused, the caption
        // given to setIsPause is kept instead.
        if (!paused && progress != -1)
            preText = progress + "%";

        // The blend mode is reset before the next draw, where the full-bar branch and the
        // background pass must paint normally.
        paint.setXfermode(null);
        canvas.restoreToCount(flag);

        LogUtils.error("text-----", preText + "");
        if (!TextUtils.isEmpty(preText)) {
            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTextAlign(Paint.Align.LEFT);
                // Size and color are fixed when the paint is created; later changes apply only
                // after onDetachedFromWindow clears it.
                textPaint.setTextSize(ScreenUtils.spToPx(BaseApplication.getInstance(), fontSize));
                textPaint.setColor(fontColor);
            }
            /**取得width:字符串的宽度*/
            float width = textPaint.measureText(preText);
            // Centers the caption horizontally from its measured width.
            float textX = (float) (getWidth() - width) / 2;

            Paint.FontMetrics fm = textPaint.getFontMetrics();

            // Moves the baseline so the glyph box is centered vertically. For example, ascent -20
            // and descent 5 give dy = 7.5; with height 40 the baseline lands at 20 + 7.5 = 27.5.
            float dy = (Math.abs(fm.ascent) - fm.descent) / 2;
            //基线Y轴
            float baseLineY = getHeight() / 2 + dy;

            canvas.drawText(preText, textX, baseLineY, textPaint);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

        viewHeight = bottom - top;
        viewWidth = right - left;

        bounds.set(0, 0, viewWidth, viewHeight);
    }

    public void setProgress(int progress) {
        this.hasProgress = true;
        // Repeating the same value is skipped, except 0, which always redraws. Negative values
        // return without any change besides hasProgress.
        if (progress == 0 || progress != this.progress) {
            if (progress < 0) {
                return;
            }
            this.paused = false;
            LogUtils.error("progress", progress + "");
            // Clamps to 0..100; for example, 150 becomes 100 and is drawn as the full gradient.
            // Negatives have already returned, so only 0 reaches the lower branch.
            if (progress > 100)
                progress = 100;
            else if (progress <= 0)
                progress = 0;

            this.progress = progress;
            invalidate();

        }
    }

    public void setBtn(String strbtn) {
        // Switches to caption mode: -1 makes onDraw paint the full gradient and keep strbtn as the
        // text.
        this.progress = -1;
        this.preText = strbtn;
        invalidate();
    }

    public void setIsPause(boolean paused, String preText) {
        this.preText = preText;
        this.paused = paused;
        invalidate();
    }

    /**
     * 暂停的时候恢复进度
     *
     * @param paused
     * @param preText
     * @param progress
     */
    public void setIsPause(boolean paused, String preText, int progress) {
        // Stores progress as given, without the clamping and negative check that setProgress
        // applies.
        this.progress = progress;
        this.preText = preText;
        this.paused = paused;

        invalidate();
    }

    public void setIsHasProgress() {
        this.hasProgress = false;
    }

}
