package net.brimeza;

import java.io.IOException;

import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Called after an I/O failure with the number of executions so far, so implementations can cap
 * retries.
 */
public interface RetryHandler {

    /**
     * Determines if a request should be retried after an I/O exception.
     * @param exception the exception that occurred
     * @param executionCount the execution count
     * @param context the context for the request execution
     *
     * @return {@code true} if the request should be retried, {@code false}
     * otherwise
     */
    boolean retryRequest(IOException exception, int executionCount, HttpContext context);

}
