/*
 * Creates Basic authentication scheme objects through both provider interfaces. create, given an
 * HttpContext, builds each scheme with the charset passed to the constructor. newInstance, given
 * HttpParams, uses the no-argument BasicScheme and so ignores that charset. Neither method reads
 * its argument.
 */
package cz.msebera.android.httpclient.impl.auth;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthSchemeFactory;
import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.nio.charset.Charset;

/**
 * {@link BasicScheme} authentication scheme factory.
 */
public class b implements AuthSchemeProvider, AuthSchemeFactory {

    /**
     * Null when the no-argument constructor is used; it is passed unchanged to each scheme made by
     * create.
     */
    public final Charset a;

    public b(final Charset charset) {
        super();
        this.a = charset;
    }

    public b() {
        this(null);
    }

    @Override
    public AuthScheme create(final HttpContext context) {
        return new BasicScheme(this.a);
    }

    @Override
    public AuthScheme newInstance(final HttpParams params) {
        return new BasicScheme();
    }

}
