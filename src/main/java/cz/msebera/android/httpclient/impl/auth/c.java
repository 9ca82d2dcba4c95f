/*
 * Creates Digest authentication scheme objects through both provider interfaces. create, given an
 * HttpContext, builds each scheme with the charset passed to the constructor. newInstance, given
 * HttpParams, uses the no-argument DigestScheme and so ignores that charset. Neither method reads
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
 * {@link DigestScheme} authentication scheme factory.
 */
public class c implements AuthSchemeProvider, AuthSchemeFactory {

    /**
     * Null when the no-argument constructor is used; it is passed unchanged to each scheme made by
     * create.
     */
    public final Charset a;

    public c(final Charset charset) {
        super();
        this.a = charset;
    }

    public c() {
        this(null);
    }

    @Override
    public AuthScheme create(final HttpContext context) {
        return new DigestScheme(this.a);
    }

    @Override
    public AuthScheme newInstance(final HttpParams params) {
        return new DigestScheme();
    }

}
