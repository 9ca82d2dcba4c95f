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
public class FetchCallback extends q3.b {

    public final ImageFetcher fetcher;
    public final UriCallback callback;
    public final Uri uri;

    public FetchCallback(ImageFetcher fetcher, UriCallback callback, Uri uri) {
        this.fetcher = fetcher;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void g(@Nullable Bitmap bitmap) {
        if (callback == null) {
            LogUtils.error("fetch", "callback == null");
            return;
        }
        // A null or recycled bitmap is only logged, and the callback gets no result from here.
        if (bitmap == null || bitmap.isRecycled()) {
            LogUtils.error("fetch", "bitmap == null");
            return;
        }
        // The copy runs on the fetcher's thread and is then posted to the main thread.
        fetcher.submit(new BitmapCopyCallable(this, bitmap));
    }

    @Override
    public void e(com.facebook.datasource.b dataSource) {
        if (callback == null) {
            return;
        }
        // A null dataSource still reaches onFailure, with a null throwable.
        Throwable throwable = dataSource != null ? dataSource.c() : null;
        callback.onFailure(uri, throwable);
    }


    @Override
    public void a(com.facebook.datasource.b<r2.a_2<t3.b>> dataSource) {
        // The base handling runs before onSuccess is sent.
        super.a(dataSource);
        if (callback == null) {
            return;
        }
        callback.onSuccess(uri);
    }
}
