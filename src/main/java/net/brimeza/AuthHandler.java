package net.brimeza;

import cz.msebera.android.httpclient.auth.AuthenticationException;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;

import java.util.Map;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.auth.AuthScheme;

/**
 * Authentication handler: checks responses for authentication challenges
 * and creates the corresponding {@link AuthScheme}.
 */
@Deprecated
public interface AuthHandler {

    /**
     * Determines if authentication challenge has been requested in the response.
     */
    boolean isAuthenticationRequested(HttpResponse response,
            HttpContext context);

    /**
     * Extracts authentication challenges from the response message.
     */
    Map<String, Header> getChallenges(
            HttpResponse response,
            HttpContext context) throws MalformedChallengeException;

    /**
     * Selects one authorization challenge from the given map of authorization
     * challenges and creates {@code AuthScheme} object for it.
     */
    AuthScheme authenticate(
            Map<String, Header> challenges,
            HttpResponse response,
            HttpContext context) throws AuthenticationException;

}
