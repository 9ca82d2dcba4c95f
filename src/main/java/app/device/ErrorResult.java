/*
 * Plain holder pairing a failure message with its optional underlying throwable.
 */
package app.device;

public class ErrorResult {
    public String message;
    public Throwable cause;
}
