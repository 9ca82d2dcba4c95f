/*
 * Typed result callback: subclasses implement onResult for the value type T.
 */
package app.callback;

public abstract class GenericCallback<T> {

    public abstract void onResult(T t);
}
