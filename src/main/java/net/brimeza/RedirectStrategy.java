package net.brimeza;

import cz.msebera.android.httpclient.ProtocolException;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;

/**
 * Decides whether or where to redirect.
 */
public interface RedirectStrategy {

    /**
     * Determines if a request should be redirected to a new location
     * given the response from the target server.
     * @param request the executed request
     * @param response the response received from the target server
     * @param context the context for the request execution
     * @return {@code true} if the request should be redirected, {@code false}
     * otherwise
     * @throws ProtocolException in case of a protocol error
     */
    boolean isRedirected(
            HttpRequest request,
            HttpResponse response,
            HttpContext context) throws ProtocolException;

    /**
     * Builds the follow-up request for a response that isRedirected accepted. Protocol errors
     * surface as ProtocolException.
     */
    HttpUriRequest getRedirect(
            HttpRequest request,
            HttpResponse response,
            HttpContext context) throws ProtocolException;

}
