/*
 * Reports a true-or-false outcome together with a float amount.
 */
package app.callback;

public interface BooleanFloatCallback {

    void onResult(boolean result, float amount);
}
