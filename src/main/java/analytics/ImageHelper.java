package analytics;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a drawable resource into a view, under the name the banners use (see ImageLoader).
 */
public class ImageHelper {

    public static void loadResource(Context context, int resId, ImageView target) {
        ImageLoader.loadImageRes(context, resId, target);
    }
}
