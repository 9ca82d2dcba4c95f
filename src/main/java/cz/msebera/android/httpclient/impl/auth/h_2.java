/*
 * Creates NTLM authentication scheme objects through both provider interfaces. Each method ignores
 * its argument and returns a new no-argument NTLMScheme, and the factory itself holds no fields.
 */
package cz.msebera.android.httpclient.impl.auth;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthSchemeFactory;
import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * {@link NTLMScheme} authentication scheme factory.
 */
public class h_2 implements AuthSchemeProvider, AuthSchemeFactory {

    /**
     * Default constructor
     */
    public h_2() {
        super();
    }

    @Override
    public AuthScheme create(final HttpContext context) {
        // Each call returns a separate scheme object, so no scheme instance is shared between
        // callers.
        return new NTLMScheme();
    }

    @Override
    public AuthScheme newInstance(final HttpParams params) {
        return new NTLMScheme();
    }

}
