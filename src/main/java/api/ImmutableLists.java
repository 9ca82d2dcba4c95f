/*
 * Copies an array into a read-only list; a null element throws NullPointerException while it is
 * copied.
 */
package api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {
    public static <E> List<E> fromArray(E[] elements) {
        List<E> items = new ArrayList<E>(elements.length);
        for(E element : elements) {
            items.add(Objects.requireNonNull(element));
        }
        return Collections.unmodifiableList(items);
    }
}
