/*
 * A clickable text span that forwards clicks to a listener and passes itself, so the listener can
 * read its fields. It draws its text in a fixed colour, with optional underline and bold and a
 * transparent background.
 */
package com.belnelin.common_dear.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ListenerClickableSpan extends ClickableSpan {

    public OnSpanClickListener listener;
    public int textColor;//点击前正常状态下文字颜色
    public boolean underlined;//是否有下划线
    public boolean bold;//是否加粗

    public ListenerClickableSpan(int textColor, OnSpanClickListener listener) {
        this.textColor = textColor;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onSpanClick(widget, this);
        } else {
            LogUtils.error("ClickableSpan", "listener was null");
        }

    }

    public interface OnSpanClickListener<T extends ListenerClickableSpan> {
        void onSpanClick(View target, T s);
    }

    /**
     * 控制点击前文字的颜色
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // These settings run after super.updateDrawState, so the configured colour and underline
        // choice replace the default link colour and underline.
        ds.setColor(textColor);
        ds.clearShadowLayer();
        if (underlined) {
            ds.setUnderlineText(true);// 是否有下划线
        } else {
            ds.setUnderlineText(false);// 是否有下划线
        }
        if (bold) {
            // Fake bold is only ever switched on here; when bold is false, the paint's existing
            // setting is left unchanged.
            ds.setFakeBoldText(true);//加粗
        }
        ds.bgColor = Color.TRANSPARENT;

    }

    public ListenerClickableSpan(int textColor,boolean underlined, boolean bold,OnSpanClickListener listener) {
        this.textColor = textColor;
        this.underlined = underlined;
        this.bold = bold;
        this.listener = listener;
    }
}
