package app.http;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import app.callback.UriCallback;

import com.belnelin.common_dear.utils.LogUtils;

/**
 * Holds what is needed to answer one request. With a null callback every handler returns without
 * effect.
 */
public class FetchCallback extends com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber {

    public final ImageFetcher fetcher;
    public final UriCallback callback;
    public final Uri uri;

    public FetchCallback(ImageFetcher fetcher, UriCallback callback, Uri uri) {
        this.fetcher = fetcher;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void onNewResultImpl(@Nullable Bitmap bitmap) {
        if (callback == null) {
            LogUtils.error("fetch", "callback == null");
            return;
        }
        // A null or recycled bitmap is only logged, and the callback gets no result from here.
        if (bitmap == null || bitmap.isRecycled()) {
            LogUtils.error("fetch", "bitmap == null");
            return;
        }
        // The pipeline may release the bitmap once this returns, so a copy is taken here first.
        // The callable then runs on the fetcher's thread and is posted to the main thread.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap copy = bitmap.copy(config, false);
        if (copy == null) {
            LogUtils.error("fetch", "bitmap copy == null");
            return;
        }
        fetcher.submit(new BitmapCopyCallable(this, copy));
    }

    @Override
    public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {
        if (callback == null) {
            return;
        }
        // A null dataSource still reaches onFailure, with a null throwable.
        Throwable throwable = dataSource != null ? dataSource.getFailureCause() : null;
        callback.onFailure(uri, throwable);
    }


    @Override
    public void onCancellation(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
        // The base handling runs before the callback is told (its first stage, which the share names onCancel).
        super.onCancellation(dataSource);
        if (callback == null) {
            return;
        }
        callback.onSuccess(uri);
    }
}
