package net.brimeza;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;

import java.io.IOException;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Executes requests against a host.
 */
@Deprecated
public interface RequestExecutor {

    /**
     * Executes a request.
     *
     * @param host
     *            the target host
     * @param request
     *            the {@link HttpRequest} to execute
     * @param context
     *            the {@link HttpContext} to use
     * @return the {@link HttpResponse} from the request execution
     *
     * @throws HttpException
     *             in case of an HTTP protocol violation
     * @throws IOException
     *             in case of an I/O problem
     */
     HttpResponse execute (
            HttpHost host,
            HttpRequest request,
            HttpContext context) throws HttpException, IOException;

}
