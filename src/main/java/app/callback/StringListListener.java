/*
 * Delivers a list of strings; same shape as StringListCallback.
 */
package app.callback;

import java.util.List;

public interface StringListListener {

    void onResult(List<String> list);
}
