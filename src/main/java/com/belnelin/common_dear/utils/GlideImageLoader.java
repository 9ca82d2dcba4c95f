/*
 * Implements ImageEngine with Glide through one shared instance, skipping every call when
 * NetworkUtils reports no connection. Album and grid loads are skipped only when offline and the
 * URL is a network URL, so local files still load offline; those two also decode to a fixed size
 * and show a placeholder while loading.
 */
package com.belnelin.common_dear.utils;

import android.content.Context;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnelin.common_dear.R;

import com.luck.picture.lib.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates the instance once even with concurrent callers.
     */
    private static final class InstanceHolder {
        private static final GlideImageLoader instance = new GlideImageLoader();
    }

    /**
     * bannerImageLoader
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!NetworkUtils.isNetworkConnected(context))
            return;
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void resumeRequests(Context context) {
        if (!NetworkUtils.isNetworkConnected(context))
            return;
        // Pause and resume are also skipped while offline, so neither has any effect without a
        // connection.
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pauseRequests(Context context) {
        if (!NetworkUtils.isNetworkConnected(context))
            return;
        Glide.with(context).pauseRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!NetworkUtils.isNetworkConnected(context) && URLUtil.isNetworkUrl(url))
            return;
        // override 180x180 with sizeMultiplier 0.5 asks for about 90x90 pixels, which are then
        // center-cropped and given 8 px rounded corners.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!NetworkUtils.isNetworkConnected(context) && URLUtil.isNetworkUrl(url))
            return;
        // Grid thumbnails are requested at 200x200 and center-cropped.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView view, String url, int maxWidth, int maxHeight) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(view);
    }
}
