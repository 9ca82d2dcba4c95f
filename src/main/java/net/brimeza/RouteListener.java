/*
 * Callbacks for when an HttpRoute is opened and when it is closed.
 */
package net.brimeza;

public interface RouteListener {

    void routeOpened (cz.msebera.android.httpclient.conn.routing.HttpRoute route);

    void routeClosed (cz.msebera.android.httpclient.conn.routing.HttpRoute route);

}
