package sdk.core.base.util.image.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image address into a view (with Glide).
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView view) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
