/*
 * Event carrying one boolean, posted through EventPoster.postVisibilityFlag.
 */
package app.event;

public class VisibilityEvent {
    
    public boolean flag;

    public VisibilityEvent(boolean flag) {
        this.flag = flag;
    }

}
