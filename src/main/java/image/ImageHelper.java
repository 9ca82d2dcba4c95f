package image;

import android.content.Context;
import android.widget.ImageView;

import app.http.ImageLoader;

/**
 * 图片加载: the same Glide helpers as app.http.ImageLoader, under the name some screens import,
 * where loadImage also takes any Context.
 */
public class ImageHelper extends ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImageFromContext(context, url, imageView);
    }
}
