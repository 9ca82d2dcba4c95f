/*
 * Loads images into views with Glide from a resource id, URL or Uri, or as a GIF, optionally
 * applying request options. Each loader casts the context to Activity and skips the load when that
 * activity is finishing, then lets Glide fetch and set the image. The methods at the end are short
 * names that forward to these loaders unchanged.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.utils.LogUtils;

/**
 * 图片加载，包括gif图片的加载
 */

public class ImageLoader {

    /**
     * 使用Glide来加载资源图片
     * @param context 指定的上下文
     * @param resId 指定的资源文件
     * @param target 指定的target
     */
    public static void loadImageRes(Context context, final int resId, ImageView target) {
        // The cast means a non-Activity Context, such as the application context, throws
        // ClassCastException here; a finishing activity gets no request, so no load starts for a
        // screen that is closing.
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(resId).into(target);
        }
    }

    /**
     * 使用Glide加载网络图片
     * @param context 指定的上下文
     * @param url 指定的网络图片的url
     * @param target 指定的target
     */
    public static void loadImageUrl(Context context, String url, ImageView target) {
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(url).into(target);
        }
    }

    /**
     * 使用Glide加载圆角的图片
     * @param context 指定的上下文
     * @param url 指定的网络图片的url
     * @param ImageView 指定的圆角的ImageView
     */
    public static void loadRoundedImageUrl(Context context, String url, RoundedImageView ImageView) {
        if (!((Activity) context).isFinishing()) {
            // No transform is requested here, so the rounded shape comes from the RoundedImageView
            // itself.
            Glide.with(context).load(url).into(ImageView);
        }
    }

    public static void loadImageUri(Context context, Uri uri, ImageView target) {
        if (!((Activity) context).isFinishing()) {
            // Same guard as the other loaders; the Uri is passed to Glide as given.
            Glide.with(context).load(uri).into(target);
        }
    }

    /**
     * 使用Glide，添加属性来加载资源文件
     * @param context 指定的上下文
     * @param resId 指定的资源文件
     * @param target 指定加载的ImageView
     * @param requestOptions 设置的请求参数
     */
    public static void loadImageResWithOptions(Context context, final int resId, ImageView target,
                                               final RequestOptions requestOptions) {
        if (!((Activity) context).isFinishing()) {
            // The options are applied on top of the request, so settings such as placeholders or
            // transforms come only from requestOptions.
            Glide.with(context).load(resId).apply(requestOptions).into(target);
        }
    }

    /**
     * 使用Glide，添加属性来加载网络url
     * @param context 指定的上下文
     * @param url 网络图片的URL
     * @param target 指定加载的ImageView
     * @param requestOptions 指定的请求参数
     */
    public static void loadImageUrlWithOptions(Context context, String url, ImageView target,
                                               final RequestOptions requestOptions) {
        if (!((Activity) context).isFinishing()) {
            Glide.with(context).load(url).apply(requestOptions).into(target);
        }
    }

    /**
     * 使用Glide加载Gif动图资源
     * @param context 指定的上下文
     * @param resId 指定的资源文件
     * @param target 指定加载的ImageView
     */
    public static void loadGifRes(Context context, final int resId, ImageView target) {
        if (!((Activity) context).isFinishing()) {
            // asGif asks Glide to decode the resource as an animated GifDrawable rather than a
            // static image.
            RequestBuilder<GifDrawable> gifDrawableRequestBuilder = Glide.with(context).asGif().load(resId);
            gifDrawableRequestBuilder.into(target);
        }
    }

    /**
     * 使用Glide加载网络gif动图
     * @param context 指定的上下文
     * @param url 加载的网络gif图片的url
     * @param target 指定加载的ImageView
     */
    public static void loadGifUrl(Context context, String url, ImageView target) {
        if (!((Activity) context).isFinishing()) {
            // Logs at error level on every GIF URL load.
            LogUtils.error("加载GIF图片", "加载GIF图片");
            Glide.with(context).asGif().load(url).into(target);
        }
    }

    // ---- the names the screens call these loads by ----

    public static void loadImage(Context context, String url, ImageView target) {
        // The overload is picked by argument type: a String goes to the URL loader, an int (below)
        // to the resource loader.
        loadImageUrl(context, url, target);
    }

    public static void loadImage(Context context, int resId, ImageView target) {
        loadImageRes(context, resId, target);
    }

    public static void loadGif(Context context, String url, ImageView target) {
        loadGifUrl(context, url, target);
    }

    /**
     * loadAvatar, loadComment and loadRoundedImage all run the same rounded-view URL load.
     */
    public static void loadAvatar(Context context, String url, RoundedImageView target) {
        loadRoundedImageUrl(context, url, target);
    }

    public static void loadComment(Context context, String url, RoundedImageView target) {
        loadRoundedImageUrl(context, url, target);
    }

    public static void loadRoundedImage(Context context, String url, RoundedImageView target) {
        loadRoundedImageUrl(context, url, target);
    }

    /**
     * The option variants pass the options unchanged to the matching loader.
     */
    public static void loadResImage(Context context, int resId, ImageView target, RequestOptions requestOptions) {
        loadImageResWithOptions(context, resId, target, requestOptions);
    }

    public static void loadUrlImage(Context context, String url, ImageView target, RequestOptions requestOptions) {
        loadImageUrlWithOptions(context, url, target, requestOptions);
    }
}
