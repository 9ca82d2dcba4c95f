/*
 * A text view that paints its own bar and centered caption in place of TextView's drawing, since
 * onDraw never calls super. The bar is drawn as a full background first. When progress is 0 or
 * more, a second pass inside a layer fills the done part in bgColor over a progressColor base.
 * setProgress, setBtn, setText and the setIsPause overloads change progress, caption and paused
 * state and then invalidate. onMeasure records the size that the bar uses.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.Xfermode;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.utils.LogUtils;

public class MyProgressView extends AppCompatTextView {

    public Paint bgPaint, textPaint, progressPaint;

    public int viewWidth, viewHeight;
    /**
     * 0..100 when set through setProgress. -1 (the constructors and setBtn) skips the bar pass and
     * shows text unchanged.
     */
    public int progress;
    public int bgColor;
    public int progressColor;
    public int fontColor;
    /**
     * Caption drawn by onDraw, separate from TextView's own text. While progress is 0 or more and
     * paused is false, it is overwritten with the percentage.
     */
    public String text;

    public Xfermode xfermode;
    public int roundRadius;
    public boolean hasProgress;
    public boolean paused;
    public int fontSize;
    public boolean fillet;
    public boolean boldText;

    public int greyColor;

    public MyProgressView(Context context) {
        super(context);
        bgColor = getResources().getColor(R.color.soft);
        progressColor = getResources().getColor(R.color.white);
        fontColor = (getResources().getColor(R.color.white));
        greyColor = (getResources().getColor(R.color.commen_999999));
        roundRadius = 0;
        progress = -1;
        fontSize = 10;
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        bgColor = getResources().getColor(R.color.soft);
        progressColor = getResources().getColor(R.color.white);
        fontColor = (getResources().getColor(R.color.white));
        greyColor = (getResources().getColor(R.color.commen_999999));
        roundRadius = 0;
        progress = -1;
        fontSize = 10;

        // SRC_ATOP clips the done part to the base drawn in the layer. The one-argument
        // constructor leaves this null, which setXfermode treats as normal source-over.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgressView);
        bgColor = typedArray.getInt(R.styleable.MyProgressView_bgcolor, getResources().getColor(R.color.soft));
        progressColor = typedArray.getInt(R.styleable.MyProgressView_progresscolor, getResources().getColor(R.color.white));
        fontColor = (typedArray.getInt(R.styleable.MyProgressView_fontColor, getResources().getColor(R.color.white)));
        roundRadius = typedArray.getDimensionPixelSize(R.styleable.MyProgressView_round, 0);
        // Kept in pixels and passed straight to setTextSize; the default is 12px, and 10px in the
        // one-argument constructor.
        fontSize = typedArray.getDimensionPixelSize(R.styleable.MyProgressView_fontSize, 12);
        fillet = typedArray.getBoolean(R.styleable.MyProgressView_progressfillet, false);
        boldText = typedArray.getBoolean(R.styleable.MyProgressView_text_bold, false);
        this.text = typedArray.getString(R.styleable.MyProgressView_textcon);
        typedArray.recycle();
    }

    public boolean getIsHasProgress() {
        return hasProgress;
    }

    public String getPreStr() {
        return text;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        bgPaint = null;
        progressPaint = null;
        textPaint = null;

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int roundRadius = this.roundRadius;
        canvas.drawColor(0);

        if (bgPaint == null) {
            bgPaint = new Paint();
            bgPaint.setAntiAlias(true);//抗锯齿
        }
        // With progress above 0 the layer covers this anyway. At 0 or -1 the bar's visible
        // background is bgColor.
        bgPaint.setColor(progress > 0 ? progressColor : bgColor);
        /* 把控件的背景部分画出来
         *
         */
        bgPaint.setStyle(Paint.Style.FILL);
        // The float overload of drawRoundRect needs API 21. Below that, or with radius 0, a square
        // rectangle is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && roundRadius > 0) {
            canvas.drawRoundRect(0, 0, viewWidth, viewHeight, roundRadius, roundRadius, bgPaint);
        } else {
            canvas.drawRect(0, 0, viewWidth, viewHeight, bgPaint);
        }
        bgPaint.setXfermode(xfermode);
        if (progress > -1) {
            if (progressPaint == null) {
                progressPaint = new Paint();
                progressPaint.setAntiAlias(true);//抗锯齿
            }
            // For example, progress 25 on a 200px bar gives 0.25 * 200 + 0.5 = 50.5, which becomes
            // 50.
            int progressWidth = (int) ((progress * 1.0f / 100) * viewWidth + 0.5f);

            int saveFlags = Canvas.ALL_SAVE_FLAG;
            // The layer makes SRC_ATOP blend only with the base drawn inside it.
            int flag = canvas.saveLayer(null, null, saveFlags);
            /*
             * 把控件的背景部分画出来
             * 支持圆角背景
             */
            progressPaint.setColor(progressColor);
            // Base of the bar in progressColor; it stays visible as the part not yet done.
            canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), roundRadius, roundRadius, progressPaint);
            //更加圆角设置,对进度绘制应用
            progressPaint.setXfermode(xfermode);
            // The done part uses bgColor here, the reverse of the background pass.
            progressPaint.setColor(bgColor);
            progressPaint.setStyle(Paint.Style.FILL);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fillet && roundRadius > 0) {
                    // A full-width rectangle shifted so its right edge is at progressWidth, for
                    // example -150..50. Only its leading corners are inside the view and get
                    // rounded.
                    canvas.drawRoundRect(new RectF(progressWidth - viewWidth, 0, progressWidth, viewHeight), roundRadius, roundRadius, progressPaint);
                } else {
                    canvas.drawRoundRect(new RectF(progressWidth - viewWidth, 0, progressWidth, viewHeight), 0, 0, progressPaint);
                }
            } else {
                canvas.drawRect(0, 0, progressWidth, viewHeight, progressPaint);
            }

            // Shows the live percentage unless paused, in which case the caption from setIsPause
            // stays.
            if (!paused)
                text = progress + "%";

            progressPaint.setXfermode(null);
            canvas.restoreToCount(flag);
        }
        if (!TextUtils.isEmpty(text)) {
            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTextAlign(Paint.Align.LEFT);
                // Size, color and boldness are fixed when the paint is created. It is rebuilt only
                // after onDetachedFromWindow clears it, so setBgColor and similar calls don't
                // change the text.
                textPaint.setTextSize(fontSize);
                textPaint.setColor(fontColor);
                textPaint.setAntiAlias(true);
                if (boldText)
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            float width = textPaint.measureText(text);
            //取得width:字符串的宽度
            float textX = (float) (getWidth() - width) / 2;

            Paint.FontMetrics fm = textPaint.getFontMetrics();

            // Centers the glyph box vertically. For example, ascent -18 and descent 4 give dy = 7,
            // so a 40px view puts the baseline at 27.
            float dy = (Math.abs(fm.ascent) - fm.descent) / 2;
            //基线Y轴
            float baseLineY = getHeight() / 2 + dy;

            canvas.drawText(text, textX, baseLineY, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setProgress(int progress) {
        this.hasProgress = true;
        // Same rules as in LinerProgressView: an equal value is skipped except 0, negatives
        // return, and values above 100 become 100. hasProgress is set before any check.
        if (progress == 0 || progress != this.progress) {
            if (progress < 0)
                return;
            this.paused = false;
            LogUtils.error("progress", progress + "");
            if (progress > 100)
                progress = 100;
            else if (progress <= 0)
                progress = 0;

            this.progress = progress;
            invalidate();
        }
    }

    public void setBtn(String strbtn) {
        this.progress = -1;
        this.text = strbtn;
        invalidate();
    }

    /**
     * A String argument picks this overload over TextView's setText(CharSequence). It sets the
     * drawn caption and drops any progress, as setBtn does.
     */
    public void setText(String strbtn) {
        setBtn(strbtn);
    }

    public void setIsPause(boolean paused, String text) {
        this.text = text;
        this.paused = paused;
        invalidate();
    }

    public void setIsPause(boolean paused, String text, int progress) {
        // No clamping: the value is stored as given.
        this.progress = progress;
        this.text = text;
        this.paused = paused;
        invalidate();
    }

    public void setIsHasProgress() {
        this.hasProgress = false;
    }

    /**
     * bgColor is the base when progress is 0 or -1 and the done part when progress is above 0.
     */
    public void setBgColor(int color) {
        this.bgColor = color;
        invalidate();
    }

}
