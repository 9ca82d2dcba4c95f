/*
 * Supplies one attribute value looked up from an HttpContext.
 */
package net.brimeza;

import cz.msebera.android.httpclient.protocol.HttpContext;

public interface AttributeSource {

    Object getAttribute (HttpContext context);

}
