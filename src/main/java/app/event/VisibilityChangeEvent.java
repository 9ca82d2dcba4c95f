package app.event;

/**
 * Tells that a view's visibility changed.
 */
public class VisibilityChangeEvent {

    public boolean isVisible;

    public VisibilityChangeEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
