package net.brimeza;

import cz.msebera.android.httpclient.HttpResponse;

/**
 * Decides whether a request that resulted in an exception or in a
 * given response should be retried.
 */
public interface RetryStrategy {

    /**
     * Consulted for thrown failures; the response variant decides on received responses.
     */
    boolean shouldRetryOnException(Throwable throwable);

    boolean shouldRetryOnResponse(HttpResponse response);
}
