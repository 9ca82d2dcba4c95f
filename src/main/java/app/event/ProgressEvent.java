/*
 * Event whose int value is set before the one-argument EventPoster.postProgress posts it.
 */
package app.event;

public class ProgressEvent {

    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
