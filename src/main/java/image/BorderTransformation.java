package image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.utils.ScreenUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import transform.RoundTransformation;

/**
 * 带边框的圆角图片: corners of radiusDp and a border of borderWidthDp in borderColor, both in dp.
 */
public class BorderTransformation extends BitmapTransformation {
    private final float radius;
    private final int borderColor;
    private final float borderWidth;

    public BorderTransformation(Context context, float radiusDp, int borderColor, float borderWidthDp) {
        this.radius = ScreenUtils.dpToPx(context, radiusDp);
        this.borderColor = borderColor;
        this.borderWidth = Math.max(1, ScreenUtils.dpToPx(context, borderWidthDp));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return RoundTransformation.round(pool, toTransform, radius, borderWidth, borderColor);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderTransformation && key().equals(((BorderTransformation) o).key());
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
        return "image.BorderTransformation" + radius + "_" + borderColor + "_" + borderWidth;
    }
}
