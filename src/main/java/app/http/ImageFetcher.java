/*
 * Loads images through Fresco's pipeline and delivers a copied bitmap to a UriCallback on the main
 * thread. fetchBitmap subscribes a FetchCallback, which copies the decoded bitmap and submits a
 * BitmapCopyCallable to this class's executor; that task copies again and calls postToMain, which
 * runs callback.onResult on the main looper.
 */
package app.http;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.callback.UriCallback;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ImageFetcher {

    public static ImageFetcher instance;
    /**
     * A single thread, so submitted copy tasks run one at a time in submission order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ImageFetcher getInstance() {
        if (instance == null) {
            instance = new ImageFetcher();
        }
        return instance;
    }

    public final void fetchBitmapByUrl(String url, UriCallback<Bitmap> callback) {
        // A null or empty url returns without calling the callback at all.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            fetchBitmap(Uri.parse(url), callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(Uri.parse(url), e);
        }
    }

    public final void fetchBitmap(Uri uri, UriCallback<Bitmap> callback) throws Exception {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .build();
        com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getImagePipeline().fetchDecodedImage(imageRequest, null).subscribe(new FetchCallback(this, callback, uri), com.facebook.common.executors.UiThreadImmediateExecutorService.getInstance());
    }

    public final <T> void postToMain(T result, Uri uri, UriCallback<T> callback) {
        // A fresh Handler on the main looper each call; the callback runs later, after this method
        // has returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(uri, result);
            }
        });
    }

    public final <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

}
