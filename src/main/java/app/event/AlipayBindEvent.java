package app.event;

/**
 * Tells whether binding the Alipay account succeeded.
 */
public class AlipayBindEvent {

    public boolean success;

    public AlipayBindEvent(boolean success) {
        this.success = success;
    }
}
