package sdk.common.base.helper.image.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows an image (an address or a picked content uri) in a view (with Glide).
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void display(String url, ImageView view) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
