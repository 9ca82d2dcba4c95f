/*
 * Creates an AuthSchemeProvider for a given authentication scope.
 */
package net.brimeza;

import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.auth.AuthScope;

public interface AuthSchemeFactory {

    AuthSchemeProvider create(AuthScope authScope);

}
