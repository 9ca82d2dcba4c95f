package app.callback;

import android.net.Uri;

/**
 * T is the output type; every stage also receives the source Uri.
 */
public interface UriCallback<T> {
    void onStart(Uri sourceUri);

    void onError(Uri sourceUri, Throwable e);

    void onSuccess(Uri sourceUri, T outputUri);
}
