/*
 * Builds a read-only six-element list; any null argument throws NullPointerException.
 */
package api;

import java.util.List;

public final class ListFactory {
    public static <T> List<T> of(T a, T b, T c, T d, T e,T f) {
        return ImmutableLists.fromArray((T[])new Object[]{a, b, c, d, e,f});
    }
}
