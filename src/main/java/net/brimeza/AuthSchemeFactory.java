package net.brimeza;

import scheme.AuthSchemeProvider;
import scheme.AuthScope;

/**
 * Creates an AuthSchemeProvider for the given AuthScope.
 */
public interface AuthSchemeFactory {

    AuthSchemeProvider create(AuthScope authScope);

}
