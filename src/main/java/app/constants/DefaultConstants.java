/*
 * Holds one public, mutable, static int shared by all callers, starting at 1.
 */
package app.constants;

public class DefaultConstants {

    public static int defaultValue = 1;
}
