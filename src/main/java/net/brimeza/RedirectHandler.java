package net.brimeza;

import cz.msebera.android.httpclient.ProtocolException;

import java.net.URI;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Decides whether or where to redirect.
 */
@Deprecated
public interface RedirectHandler {

    /**
     * Determines if a redirect is required.
     *
     * @param response
     *            the response from the request that is being evaluated
     * @param context
     *            the context to be used for evaluation
     *
     * @return {@code true} if the request should be redirected, {@code false}
     *         otherwise
     */
    public boolean isRedirectRequested(final HttpResponse response,
            final HttpContext context);

    /**
     * Determines the location to redirect to.
     *
     * @param response
     *            the response from the request that is being evaluated
     * @param context
     *            the context to be used for evaluation
     *
     * @return the location as a {@link URI}
     * @throws ProtocolException
     *             if the location cannot be determined
     */
    public URI getLocationUri(final HttpResponse response, final HttpContext context)
            throws ProtocolException;

}
