package app.callback;

import android.net.Uri;

/**
 * Told how fetching an image from a uri went: onSuccess when the request is cancelled, onFailure
 * with the cause, and onResult with the bitmap on the main thread.
 * The screens name the first onCancel and the last onBitmapLoaded; each default hands on to that.
 */
public interface UriCallback<T> {

    default void onSuccess(Uri sourceUri) {
        onCancel(sourceUri);
    }

    default void onCancel(Uri sourceUri) {
    }

    void onFailure(Uri sourceUri, Throwable e);

    default void onResult(Uri sourceUri, T result) {
        onBitmapLoaded(sourceUri, result);
    }

    default void onBitmapLoaded(Uri sourceUri, T result) {
    }
}
