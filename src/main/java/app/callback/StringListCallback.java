/*
 * Delivers a list of strings to the implementer through onResult.
 */
package app.callback;

import java.util.List;

public interface StringListCallback {

    void onResult(List<String> list);
}
