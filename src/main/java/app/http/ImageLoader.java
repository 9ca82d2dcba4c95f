/*
 * Loads images into ImageViews with Glide; each load builds RequestOptions that share the static
 * placeholder and error resources and then starts the request. The variants differ in three ways.
 * The source is a URL string, a File or a GIF. The shape applied after a center crop is a border,
 * rounded corners through one of three transformations, or a circle. The context guard also
 * varies: Activity versions skip the load when the activity is null or finishing. Context versions
 * only require a non-null context, and one of them also checks for finishing when it is handed an
 * Activity.
 */
package app.http;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnelin.common_dear.utils.ScreenUtils;

import java.io.File;

import image.BorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import transform.ColorRoundTransformation;
import transform.RoundTransformation;

public class ImageLoader {

    /**
     * Both values are read each time a request is built, so assign them before loading; a change
     * affects only later loads.
     */
    public static int placeholderRes;
    public static int errorRes;

    /**
     * Center-crops first so the border transformation works on the already-cropped bitmap.
     * Padding, colour and radius go to BorderTransformation unchanged, with no dp conversion here.
     */
    public static void loadUrlBorderedImage(Activity context, String url, ImageView imageView, float padding, @ColorInt int borderColor, float cornerRadius) {
        // Skipping a finishing activity avoids starting a Glide load bound to a lifecycle that is
        // ending. A null activity is skipped as well.
        if (context != null
                && !context.isFinishing()) {
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), new BorderTransformation(context, padding, borderColor, cornerRadius));
            RequestOptions opts = RequestOptions
                    .bitmapTransform(multi)
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    /**
     * Uses the same crop-and-border pipeline as the URL version, but the source is a local File.
     */
    public static void loadFileBorderedImage(Activity context, File file, ImageView imageView, float padding, @ColorInt int borderColor, float cornerRadius) {
        if (context != null
                && !context.isFinishing()) {
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), new BorderTransformation(context, padding, borderColor, cornerRadius));
            RequestOptions opts = RequestOptions
                    .bitmapTransform(multi)
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .load(file)
                    .apply(opts)
                    .into(imageView);
        }
    }

    /**
     * The int cornerRadius is passed to RoundTransformation unchanged, unlike the float-radius
     * methods below, which convert from dp.
     */
    public static void loadCroppedImage(Activity context, String url, ImageView imageView, int cornerRadius) {
        if (context != null
                && !context.isFinishing()) {
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), new RoundTransformation(cornerRadius));
            RequestOptions opts = RequestOptions
                    .bitmapTransform(multi)
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    public static void loadBorderedImage(Activity context, String url, ImageView imageView, float cornerRadius, @ColorInt int color) {
        if (context != null
                && !context.isFinishing()) {
            // The radius goes through ScreenUtils.dpToPx before ColorRoundTransformation receives
            // it, so callers pass dp.
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), new ColorRoundTransformation(ScreenUtils.dpToPx(context, cornerRadius), color));
            RequestOptions opts = RequestOptions
                    .bitmapTransform(multi)
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    public static void loadRoundedImage(Activity context, String url, ImageView imageView, float cornerRadius) {
        if (context != null
                && !context.isFinishing()) {
            // A margin of 0 with CornerType.ALL rounds all four corners flush with the edge of the
            // cropped image. The radius is converted with dpToPx first.
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dpToPx(context, cornerRadius), 0, RoundedCornersTransformation.CornerType.ALL));
            RequestOptions opts = RequestOptions
                    .bitmapTransform(multi)
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    public static void loadRoundedImageFromContext(Context context, String url, ImageView imageView, float cornerRadius) {
        // Accepts any Context: an Application context passes straight through, while an Activity
        // is rejected only if it is finishing.
        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
            }
            // Uses dpToPxFromContext because the context here need not be an Activity.
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dpToPxFromContext(context, cornerRadius), 0, RoundedCornersTransformation.CornerType.ALL));
            RequestOptions opts = RequestOptions
                    .bitmapTransform(multi)
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    /**
     * No transformation is set, so Glide keeps its default fitting for the ImageView's scale type.
     */
    public static void loadImage(Activity context, String url, ImageView imageView) {
        if (context != null
                && !context.isFinishing()) {
            RequestOptions opts = new RequestOptions()
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    public static void loadImageFromContext(Context context, String url, ImageView imageView) {
        // Only null is rejected; a finishing Activity passed in as a Context still starts a load.
        if (context != null) {
            RequestOptions opts = new RequestOptions()
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    public static void loadCircleImageFromContext(Context context, String url, ImageView imageView) {
        if (context != null) {
            // The circle crop yields a round bitmap. HIGH priority lets these loads be scheduled
            // ahead of normal-priority ones.
            RequestOptions opts = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(placeholderRes)
                    .error(errorRes)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    /**
     * Activity-guarded twin of loadCircleImageFromContext, with identical options.
     */
    public static void loadCircleImage(Activity context, String url, ImageView imageView) {
        if (context != null
                && !context.isFinishing()) {
            RequestOptions opts = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(placeholderRes)
                    .error(errorRes)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }

    /**
     * The bordered load under the name the answer lists use: radius, border colour, border width.
     */
    public static void loadRoundImage(Activity context, String url, ImageView imageView, float radiusDp, @ColorInt int borderColor, float borderWidthDp) {
        loadUrlBorderedImage(context, url, imageView, radiusDp, borderColor, borderWidthDp);
    }

    /**
     * An animated GIF from a URL, with the same placeholder and error images.
     */
    public static void loadGifImage(Context context, String url, ImageView imageView) {
        // Only null is rejected, with no finishing check. asGif makes Glide decode the source as
        // an animated GIF, so a source that is not a GIF ends in the error drawable.
        if (context != null) {
            RequestOptions opts = new RequestOptions()
                    .placeholder(placeholderRes)
                    .error(errorRes);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(opts)
                    .into(imageView);
        }
    }
}
