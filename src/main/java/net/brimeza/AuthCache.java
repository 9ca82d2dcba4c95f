package net.brimeza;

import cz.msebera.android.httpclient.HttpHost;

import cz.msebera.android.httpclient.auth.AuthScheme;

/**
 * A cache of auth objects per host.
 */
public interface AuthCache {

    /**
     * Adds an auth object for the given host.
     *
     * @param host the target host the given auth scheme applies to.
     * @param authScheme the authorization scheme to cache.
     */
    public abstract void put(HttpHost host, AuthScheme authScheme);

    /**
     * Returns an auth object for the given host.
     *
     * @param host the target host the requested auth scheme applies to.
     * @return authorization scheme for the given host if available
     *         or {@code null} otherwise.
     */
    public abstract AuthScheme get(HttpHost host);

    /**
     * Clears the authorization scheme for the given host.
     *
     * @param host
     */
    public abstract void remove(HttpHost host);

}
