/*
 * Sends requests through two shared AsyncHttpClient instances and picks which one serves each
 * call. Every send method first reapplies the timeout and retry settings, substitutes a do-nothing
 * handler when the caller passes null, and then issues a GET or POST. Plain URLs are routed by
 * whether they contain the primary base URL, and request objects by their platform type.
 * initClients cancels what either client has in flight for a context.
 */
package app.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lorvoza.flqk.http.request.AnRequestBase;

import java.util.HashMap;

import api.ApiUrls;
import cz.msebera.android.httpclient.Header;

public class HttpRequestHelper {

    /**
     * Both clients are built with the same arguments: no workaround for missing HTTP responses,
     * port 80 for http and port 443 for https. They differ only in which calls are routed to them.
     */
    public static final AsyncHttpClient primaryClient = new AsyncHttpClient(false, 80, 443);
    public static final AsyncHttpClient secondaryClient = new AsyncHttpClient(false, 80, 443);
    public static HashMap<AnRequestBase, AsyncHttpResponseHandler> requestMap = new HashMap<>();

    public static void initClients(Context context) {
        // Cancels the requests tied to this context on both clients, and true also interrupts
        // requests that are already running.
        primaryClient.cancelRequests(context, true);
        secondaryClient.cancelRequests(context, true);
    }

    public static void sendRequest(AnRequestBase request, AsyncHttpResponseHandler callback) {
        configureClients();
        // A null callback is replaced with an empty handler so the client always has one, which
        // means the response is simply dropped.
        AsyncHttpResponseHandler handler = callback != null ? callback : new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            }
        };
        primaryClient.get(request.getUrl(), request.getRequestParams(), handler);
    }

    public static void sendUrlRequest(String url, AsyncHttpResponseHandler callback) {
        configureClients();

        AsyncHttpResponseHandler handler = callback != null ? callback : new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            }
        };
        // A URL that contains the primary base URL goes to secondaryClient, and any other URL goes
        // to primaryClient.
        if (url.contains(ApiUrls.getPrimaryBaseUrl())) {
            secondaryClient.get(url, handler);
        } else {
            primaryClient.get(url, handler);
        }
    }

    public static void sendPlatformRequest(AnRequestBase request, AsyncHttpResponseHandler callback) {
        configureClients();

        AsyncHttpResponseHandler handler = callback != null ? callback : new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            }
        };
        // Only platform type 1 uses secondaryClient; every other value posts through
        // primaryClient.
        if (request.getPlatformType() == 1) {
            secondaryClient.post(request.getUrl(), request.getRequestParams(), handler);
        } else {
            primaryClient.post(request.getUrl(), request.getRequestParams(), handler);
        }
    }

    /**
     * Runs before every send, so any timeout or retry settings changed elsewhere on either client
     * are overwritten. The timeout is 30 000 ms, and zero retries means a failure reaches the
     * handler at once.
     */
    public static void configureClients() {
        primaryClient.setTimeout(30 * 1000);
        primaryClient.setMaxRetriesAndTimeout(0, 0);
        secondaryClient.setTimeout(30 * 1000);
        secondaryClient.setMaxRetriesAndTimeout(0, 0);
    }

    public HttpRequestHelper() {

    }
}
