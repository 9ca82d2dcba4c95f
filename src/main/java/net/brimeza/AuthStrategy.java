package net.brimeza;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;

import java.util.Map;
import java.util.Queue;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.auth.AuthOption;
import cz.msebera.android.httpclient.auth.AuthScheme;

/**
 * Authentication strategy: detects authentication challenges, selects
 * one of them and reports the result of an auth scheme.
 */
public interface AuthStrategy {

    /**
     * Determines if authentication challenge has been requested in the response.
     */
    boolean isAuthRequested(HttpHost host, HttpResponse response, HttpContext context);

    /**
     * Extracts authentication challenges from the response message.
     */
    Map<String, Header> getChallengeMap(HttpHost host,
            HttpResponse response,
            HttpContext context) throws MalformedChallengeException;

    /**
     * Selects from the given map of authorization challenges and returns
     * {@link AuthOption} objects.
     */
    Queue<AuthOption> select(Map<String, Header> challenges,
            HttpHost host,
            HttpResponse response,
            HttpContext context) throws MalformedChallengeException;

    /**
     * Notifies the strategy that the given auth scheme has succeeded.
     */
    void authSucceeded(HttpHost host, AuthScheme authScheme, HttpContext context);

    /**
     * Notifies the strategy that the given auth scheme has failed.
     */
    void authFailed(HttpHost host, AuthScheme authScheme, HttpContext context);

}
