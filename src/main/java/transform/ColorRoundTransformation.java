package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 带边框的圆角: rounds the corners by radius px and draws a 2 px border in color.
 */
public class ColorRoundTransformation extends BitmapTransformation {
    private static final float BORDER_WIDTH = 2f;
    private final int radius;
    private final int color;

    public ColorRoundTransformation(int radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return RoundTransformation.round(pool, toTransform, radius, BORDER_WIDTH, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorRoundTransformation && ((ColorRoundTransformation) o).radius == radius
                && ((ColorRoundTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    private String key() {
        return "transform.ColorRoundTransformation" + radius + "_" + color;
    }
}
