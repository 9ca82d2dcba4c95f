/*
 * Two outcomes: success with no data, or onError with no cause.
 */
package app.callback;

public interface ErrorSuccessCallback {

    void success();

    void onError();
}
