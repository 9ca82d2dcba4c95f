/*
 * Span that makes a stretch of text an underlined, clickable link and forwards each click to the
 * given listener.
 */
package app.http;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorvoza.flqk.R;

public class LinkClickableSpan extends ClickableSpan implements View.OnClickListener {

    public final View.OnClickListener clickListener;
    public Activity activity;

    public LinkClickableSpan(Activity act, View.OnClickListener listener) {
        this.clickListener = listener;
        activity = act;
    }

    @Override
    public void onClick(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour comes from the activity's resources, so the activity must be non-null
        // whenever the span is drawn.
        ds.setColor(activity.getResources().getColor(R.color.color_1062A5));
        ds.setUnderlineText(true);
    }

}
