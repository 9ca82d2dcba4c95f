package span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan showing a drawable, or a drawable resource, in text.
 */
public class DrawableSpan extends ImageSpan {
    public DrawableSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }
}
