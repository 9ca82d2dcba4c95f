/*
 * Two separate untyped results, delivered through onFirst and onSecond.
 */
package app.callback;

public interface ObjectPairCallback {

    void onFirst(Object object);

    void onSecond(Object object);
}
