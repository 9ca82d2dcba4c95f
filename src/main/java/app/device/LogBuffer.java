/*
 * Holds one StringBuffer, created by the instance initializer for each new instance.
 */
package app.device;

public class LogBuffer {
    public StringBuffer buffer;
    {
        buffer = new StringBuffer();
    }
}
