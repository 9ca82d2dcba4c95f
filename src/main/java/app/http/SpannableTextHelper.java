package app.http;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the coloured, sized and clickable parts of the screens' texts. Each span covers the first
 * place the given part occurs; a link part missing from the text is appended. The screens reach it
 * as INSTANCE, instance or def, and the Kotlin pages through the static createSpan/appendSpan.
 */
public class SpannableTextHelper {

    public static final SpannableTextHelper INSTANCE = new SpannableTextHelper();
    public static final SpannableTextHelper instance = INSTANCE;
    public static final SpannableTextHelper def = INSTANCE;

    public SpannableString highlightText(String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(part);
        if (start >= 0 && !part.isEmpty()) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * The part in the colour and at sizeSp.
     */
    public SpannableString buildColorSpan(String text, String part, int color, int sizeSp) {
        SpannableString span = highlightText(text, part, color);
        int start = text.indexOf(part);
        if (start >= 0 && !part.isEmpty()) {
            span.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public SpannableString highlight(String text, String part, int color, int sizeSp) {
        return buildColorSpan(text, part, color, sizeSp);
    }

    public SpannableString buildMultiColorSpan(String text, String[] parts, int color) {
        SpannableString span = new SpannableString(text);
        for (String part : parts) {
            int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    public SpannableString buildLinkSpan(String text, String link, Function1<View, Unit> onClick, int color, boolean underline) {
        return appendLinkSpan(new SpannableString(text), link, onClick, color, underline);
    }

    public SpannableString buildLinkText(String text, String link, Function1<View, Unit> onClick, int color, boolean underline) {
        return buildLinkSpan(text, link, onClick, color, underline);
    }

    /**
     * Adds a link on the part to the text's spans; a part the text lacks is appended first.
     */
    public SpannableString appendLinkSpan(SpannableString base, String link, Function1<View, Unit> onClick, int color, boolean underline) {
        SpannableString span = base;
        int start = base.toString().indexOf(link);
        if (start < 0) {
            span = new SpannableString(base.toString() + link);
            copySpans(base, span);
            start = base.length();
        }
        span.setSpan(new LinkSpan(onClick, color, underline), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public SpannableString appendLinkText(SpannableString base, String link, Function1<View, Unit> onClick, int color, boolean underline) {
        return appendLinkSpan(base, link, onClick, color, underline);
    }

    public static SpannableString createSpan(String text, String link, Function1<View, Unit> onClick, int color) {
        return INSTANCE.buildLinkSpan(text, link, onClick, color, false);
    }

    public static SpannableString appendSpan(SpannableString base, String link, Function1<View, Unit> onClick, int color) {
        return INSTANCE.appendLinkSpan(base, link, onClick, color, false);
    }

    public static void copySpans(SpannableString from, SpannableString to) {
        for (Object s : from.getSpans(0, from.length(), Object.class)) {
            to.setSpan(s, from.getSpanStart(s), from.getSpanEnd(s), from.getSpanFlags(s));
        }
    }

    public static class LinkSpan extends ClickableSpan {
        public final Function1<View, Unit> onClick;
        public final int color;
        public final boolean underline;

        public LinkSpan(Function1<View, Unit> onClick, int color, boolean underline) {
            this.onClick = onClick;
            this.color = color;
            this.underline = underline;
        }

        @Override
        public void onClick(View widget) {
            if (onClick != null) {
                onClick.invoke(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(underline);
        }
    }
}
