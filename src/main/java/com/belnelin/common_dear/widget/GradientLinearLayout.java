/*
 * A LinearLayout that fills its bounds with a diagonal two-color gradient from the top-left corner
 * to the bottom-right corner, with rounded corners when cornerRadius is positive. The colors are
 * parsed from the startColor and endColor strings on every draw.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GradientLinearLayout extends LinearLayout {

    public String startColor;
    public String endColor;
    public int cornerRadius;
    public Canvas canvas;

    public GradientLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default, so without this call the gradient would never be
        // painted.
        setWillNotDraw(false);
    }

    public GradientLinearLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public GradientLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background is drawn first and the gradient on top of it. Children are drawn after
        // onDraw, so they sit above the gradient.
        super.onDraw(canvas);
        this.canvas = canvas;
        int width = getWidth();
        int height = getHeight();

        // With no start color set, only the normal background is drawn.
        if (TextUtils.isEmpty(startColor)) {
            return;
        }

        Paint paint = new Paint();
        Shader mShader = new LinearGradient(0, 0, width, height,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}, null, Shader.TileMode.CLAMP);
        paint.setShader(mShader);

        // The drawRoundRect overload that takes float edges exists from API 21, so older devices
        // always get square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (cornerRadius > 0) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            } else {
                canvas.drawRect(0, 0, width, height, paint);
            }
        } else {
            canvas.drawRect(0, 0, width, height, paint);
        }
    }
}
